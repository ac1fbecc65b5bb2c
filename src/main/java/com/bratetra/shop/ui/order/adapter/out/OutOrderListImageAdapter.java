/*
 * Shows up to four goods of one order, each as a picture and a name; it serves as the nested grid
 * inside an order row. A null goods list is replaced by an empty one. Each picture comes from the
 * first comma-separated entry of the goods picture URL and is loaded with Glide. An optional
 * callback receives the tapped goods item.
 */
package com.bratetra.shop.ui.order.adapter.out;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.OrderGoodsDto;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单商品展示
 */
public class OutOrderListImageAdapter extends RecyclerView.Adapter<OutOrderListImageAdapter.ViewHolder> {
    private List<OrderGoodsDto> list;
    private Activity context;
    private CallBack<OrderGoodsDto> onItemClickListener;


    public OutOrderListImageAdapter(List<OrderGoodsDto> list, Activity context) {

        // Null becomes an empty list, so getItemCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public OutOrderListImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OutOrderListImageAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_out_order_list_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OutOrderListImageAdapter.ViewHolder holder, int position) {
        OrderGoodsDto orderGoodsDto = list.get(position);
        holder.tvName.setText(StringUtils.removeNull(orderGoodsDto.getGoodsName()));
        String picUrl = StringUtils.removeNull(orderGoodsDto.getPicUrl());
        // Only the first comma-separated piece is loaded. For example, "a.jpg,b.jpg" loads
        // "a.jpg", and a value with no comma is loaded whole.
        Glide.with(context).load(picUrl.split(",")[0]).into(holder.img);

        // Set on each bind so the lambda carries the goods item shown now, not one from a recycled
        // holder.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.callBack(orderGoodsDto);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the grid at four cells, one row of the parent's four-column grid; for example, six
        // goods show only the first four.
        return Math.min(list.size(), 4);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(CallBack<OrderGoodsDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
