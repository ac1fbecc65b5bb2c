/*
 * Shows each shop category with its name and a status label in an editing list, and hands the
 * tapped category to a CallBack. A status of exactly "0" gets the in-use label in a fixed ARGB
 * colour literal. Any other value, null included, gets the disabled label in main_color.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class EditClassifyAdapter extends RecyclerView.Adapter<EditClassifyAdapter.ViewHolder> {

    private List<ShopCategoryDto> list;
    private Activity context;
    private CallBack<ShopCategoryDto> onItemClickListener;

    public EditClassifyAdapter(List<ShopCategoryDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvState;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvState = view.findViewById(R.id.tv_state);
        }
    }

    @Override
    public EditClassifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_classify, parent, false);
        return new EditClassifyAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final EditClassifyAdapter.ViewHolder holder, final int position) {
        final ShopCategoryDto item = list.get(position);

        holder.tvName.setText(StringUtils.removeNull(item.getCategoryName()));
        L.w(item.getCategoryStatus());
        // Comparing from the literal keeps a null status from throwing and sends it to the
        // disabled branch.
        if ("0".equals(item.getCategoryStatus())) {
            holder.tvState.setText("使用中");
            holder.tvState.setTextColor(0xff00A61C);
        } else {
            holder.tvState.setText("禁用中");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.main_color));
        }

        // The listener receives the element fetched from list by the bound position at tap time,
        // not the item captured above. With no listener set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener)
                onItemClickListener.callBack(list.get(position));
        });
    }




    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A null listener simply disables row clicks.
     */
    public void setOnItemClickListener(CallBack<ShopCategoryDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
