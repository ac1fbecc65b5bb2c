/*
 * Lists shop categories as single-choice rows. The row at index select gets the _33 text colour on
 * a white background, and the others get _99 on f7. A tap stores its index, rebinds all rows so
 * the previous highlight clears, then passes the category and index to OnFunctionClickListener.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.ShopCategoryDto;

import java.util.List;

public class OutClassifyAdapter extends RecyclerView.Adapter<OutClassifyAdapter.ViewHolder> {

    private List<ShopCategoryDto> list;
    public OnFunctionClickListener onFunctionClickListener;
    private Activity context;
    /**
     * Highlighted index. It is 0 by default, so the first row is highlighted at first. A value
     * beyond the list leaves no row highlighted.
     */
    private int select = 0;

    public OutClassifyAdapter(List<ShopCategoryDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    @Override
    public OutClassifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_out_classify, parent, false);
        return new OutClassifyAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final OutClassifyAdapter.ViewHolder holder, final int position) {
        final ShopCategoryDto item = list.get(position);

        holder.tvName.setText(item.getCategoryName());
        // Each branch resets both the text colour and the background, since holders are recycled
        // across positions.
        if (select == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color._33));
            holder.tvName.setBackgroundResource(R.color.white);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color._99));
            holder.tvName.setBackgroundResource(R.color.f7);
        }

        holder.itemView.setOnClickListener(v -> {
            select = position;
            // Rebinding everything is what clears the old row, whose index is not kept.
            this.notifyDataSetChanged();
            if (null != onFunctionClickListener)
                onFunctionClickListener.onClickListener(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Stores the index without notifying. Call notifyDataSetChanged afterwards for the change to
     * show.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    public interface OnFunctionClickListener {

        void onClickListener(ShopCategoryDto bean, int position);
    }
}
