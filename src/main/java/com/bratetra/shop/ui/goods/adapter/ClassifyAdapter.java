/*
 * Lists shop categories as single-choice rows in a RecyclerView, highlighting the row whose index
 * equals select and reporting taps through OnFunctionClickListener. A tap stores the new index,
 * rebinds every row so the old highlight clears, then tells the listener which category and index
 * were tapped.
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

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {

    private List<ShopCategoryDto> list;
    public OnFunctionClickListener onFunctionClickListener;
    private Activity context;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any tap. A value beyond the list, e.g. 10 with three items, matches no position and leaves
     * no row highlighted.
     */
    private int select = 0;

    public ClassifyAdapter(List<ShopCategoryDto> list, Activity context) {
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
    public ClassifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false);
        return new ClassifyAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ClassifyAdapter.ViewHolder holder, final int position) {
        final ShopCategoryDto item = list.get(position);

        holder.tvName.setText(item.getCategoryName());
        // Both branches set the text colour and the background, because a recycled holder may
        // still carry the selected look from another row.
        if (select == position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setBackgroundResource(R.color.main_color);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvName.setBackgroundResource(R.color.fa);
        }

        holder.itemView.setOnClickListener(v -> {
            select = position;
            // A full rebind is what removes the highlight from the previously selected row, since
            // only the new index is kept.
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
     * Only stores the index. The caller must refresh the adapter for the highlight to move.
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
