/*
 * Shows one category name per row in item_select_classify and passes the tapped ShopCategoryDto to
 * the listener set through setOnItemClickListener.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.ShopCategoryDto;

import java.util.List;

public class SelectClassifyAdapter extends RecyclerView.Adapter<SelectClassifyAdapter.ViewHolder> {
    private List<ShopCategoryDto> list;
    private Activity context;
    /**
     * Optional. Taps are ignored while this is null.
     */
    private CallBack<ShopCategoryDto> onItemClickListener;

    public SelectClassifyAdapter(List<ShopCategoryDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_classify
                , parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ShopCategoryDto shopCategoryDto = list.get(position);
        holder.tvName.setText(shopCategoryDto.getCategoryName());

        holder.itemView.setOnClickListener(view -> {
            // A tap first asks for every row to be rebound, then hands the listener the category
            // at the position captured when this row was bound.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.callBack(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<ShopCategoryDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
