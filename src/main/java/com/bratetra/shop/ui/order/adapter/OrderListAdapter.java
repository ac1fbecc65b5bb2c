/*
 * Binds each order to a row that shows its status, creation time, price, total item count and a
 * four-column grid of goods pictures. Only orders whose status is "1" show the take-order button,
 * and tapping it passes the order to the receiving callback. A tap anywhere else on the row opens
 * OrderDetailsActivity with the order id. The list and the callback are held by reference, and the
 * callback is read at click time, so it may be set after rows are bound.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.OrderGoodsDto;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.ui.order.adapter.out.OutOrderListImageAdapter;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

/**
 * 订单列表（接单）
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * Owned by the caller; any change must be followed by a notify call before it shows.
     */
    private List<OrderDto> list;
    private Activity context;
    /**
     * Optional. When it is null the take-order button still shows, but tapping it does nothing.
     */
    private CallBack<OrderDto> receivingOrderCalBack;

    public OrderListAdapter(List<OrderDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDto orderDto = list.get(position);
        // Only status "1" waits for the merchant, so only it shows the take-order button.
        if ("1".equals(orderDto.getOrderStatus())) {
            holder.tvState.setText("待接单");
            holder.tvTakeOrder.setVisibility(View.VISIBLE);
        } else {
            // Any other status shows its raw code text through StringUtils.removeNull instead of a
            // label.
            holder.tvState.setText(StringUtils.removeNull(orderDto.getOrderStatus()));
            holder.tvTakeOrder.setVisibility(View.GONE);
        }
        // Hidden on every bind, so a recycled row never keeps it visible.
        holder.tvPrinter.setVisibility(View.GONE);
        holder.tvTime.setText(StringUtils.removeNull(orderDto.getCreateTime()));
        holder.tvAmount.setText("¥" + StringUtils.removeZeros(orderDto.getActualPrice()));
        holder.tvNum.setText("共" + getNum(orderDto) + "件");
        // A new layout manager and image adapter are built on every bind, so a recycled row shows
        // the goods of the order now bound, not those of the order it showed before.
        holder.rvImg.setLayoutManager(new GridLayoutManager(context, 4));
        holder.rvImg.setAdapter(new OutOrderListImageAdapter(orderDto.getShopOrderGoodsList(), context));
        // Both listeners are reset on each bind and capture this orderDto, so a reused holder
        // always reports the order it currently shows.
        holder.tvTakeOrder.setOnClickListener(v -> {
            if (receivingOrderCalBack != null) {
                receivingOrderCalBack.callBack(orderDto);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("orderId", orderDto.getOrderId());
            context.startActivity(intent);
        });
    }

    /**
     * 商品数量
     */
    private int getNum(OrderDto orderDto) {
        // Sums each goods line's number after IntUtils.removedNull and returns 0 when the goods
        // list is null; for example, lines of 2 and 3 give the text "共5件".
        int num = 0;
        List<OrderGoodsDto> goodsList = orderDto.getShopOrderGoodsList();
        if (goodsList == null) {
            return num;
        }
        for (OrderGoodsDto item : goodsList) {
            num += IntUtils.removedNull(item.getNumber());
        }
        return num;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvImg;
        TextView tvState;
        TextView tvTime;
        TextView tvNum;
        TextView tvTakeOrder;
        TextView tvAmount;
        TextView tvPrinter;

        public ViewHolder(View itemView) {
            super(itemView);
            rvImg = itemView.findViewById(R.id.rv_img);
            tvState = itemView.findViewById(R.id.tv_state);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTakeOrder = itemView.findViewById(R.id.tv_take_order);
            tvPrinter = itemView.findViewById(R.id.tvPrinter);
        }
    }

    /**
     * Because the field is read only when the button is tapped, this may be called before or after
     * the adapter is attached.
     */
    public void setReceivingOrderCalBack(CallBack<OrderDto> receivingOrderCalBack) {
        this.receivingOrderCalBack = receivingOrderCalBack;
    }
}
