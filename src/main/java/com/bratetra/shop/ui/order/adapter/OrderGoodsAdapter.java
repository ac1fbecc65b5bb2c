/*
 * Binds each order line to its first picture, name, price and quantity. For ticket packages that
 * carry seat details, it also shows a seat line. Each row reads only its own OrderGoodsDto, and
 * the seat line is set visible or hidden on every bind, so recycled rows do not carry a stale
 * seat.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.dto.OrderGoodsDto;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    private List<OrderGoodsDto> list;
    private Activity context;

    public OrderGoodsAdapter(List<OrderGoodsDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OrderGoodsDto item = list.get(position);
        // getPicUrl holds comma-separated URLs. Only the first is loaded, so "a.jpg,b.jpg" shows
        // a.jpg.
        String[] split = StringUtils.removeNull(item.getPicUrl()).split(",");
        String pic = split[0];
        // GlideUtils.getFilletOptions(3) supplies the request options for this image load.
        Glide.with(context).load(pic).apply(GlideUtils.getFilletOptions(3)).into(holder.iv);
        holder.tvGoodsName.setText(StringUtils.removeNull(item.getGoodsName()));
        holder.tvPrice.setText("¥" + StringUtils.removeZeros(item.getPrice().toString()));
        holder.tvNum.setText("X" + IntUtils.removedNull(item.getNumber()));
        //门票类型
        if (item.getPackageType() == 11 && item.getTicketDetail() != null) {
            holder.tvSeatNumber.setText(item.getTicketDetail().getAreaText() + item.getTicketDetail().getRowNum() + "排" + item.getTicketDetail().getColumnNum() + "号");
            holder.tvSeatNumber.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so a recycled view from a ticket row does not keep showing a seat.
            holder.tvSeatNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvGoodsName;
        TextView tvPrice;
        TextView tvNum;
        TextView tvSeatNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvSeatNumber = itemView.findViewById(R.id.tv_seatNumber);
        }
    }
}
