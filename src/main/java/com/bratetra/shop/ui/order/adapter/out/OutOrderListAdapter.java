/*
 * Binds each OrderDto into one row of R.layout.item_order. It turns the order status code into a
 * label and decides whether the take-order and print buttons show. Each row holds a four-column
 * grid of goods pictures, driven by OutOrderListImageAdapter, and touches on that grid are
 * forwarded to the row so they count as row taps. A row tap opens OrderDetailsActivity with the
 * order id, while take-order and print taps go to callbacks that the host sets through the two
 * setters. The adapter reads the caller's list directly, so the list must be non-null.
 */
package com.bratetra.shop.ui.order.adapter.out;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.OrderGoodsDto;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

/**
 * 订单列表
 */
public class OutOrderListAdapter extends RecyclerView.Adapter<OutOrderListAdapter.ViewHolder> {
    /**
     * Caller's list, held by reference and read on every getItemCount and bind, so it must not be
     * null and the host must notify the adapter after changing it.
     */
    private List<OrderDto> list;
    /**
     * Used to inflate rows, as the context of the nested image grid and to start the details
     * screen. Being an Activity lets startActivity run without a new-task flag.
     */
    private Activity context;
    /**
     * Optional; while null, a take-order tap does nothing.
     */
    private CallBack<OrderDto> receivingOrderCalBack;
    /**
     * Optional; while null, a print tap does nothing.
     */
    private CallBack<OrderDto> printerCalBack;

    public OutOrderListAdapter(List<OrderDto> list, Activity context) {

        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public OutOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets layout params from the RecyclerView but is not
        // added to it; the RecyclerView attaches the row itself.
        return new OutOrderListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OutOrderListAdapter.ViewHolder holder, int position) {
        OrderDto orderDto = list.get(position);
        // Raw status placeholder; the switch below always replaces it, with "未知状态" for any code it
        // does not list.
        holder.tvState.setText(StringUtils.removeNull(orderDto.getOrderStatus()));
        // Holders are recycled, so the take-order button is hidden here and shown again only by
        // the status "1" case. Without this reset, a reused row could keep the button from an
        // earlier order.
        holder.tvTakeOrder.setVisibility(View.GONE);

        // A printed value of "1" gives the reprint label "补打"; any other value, null included,
        // gives "打印".
        if ("1".equals(orderDto.printed)) {
            holder.tvPrinter.setText("补打");
        } else {
            holder.tvPrinter.setText("打印");
        }
        // Statuses 0, 1, 7 and 8 hide the print button, and every other status, unknown ones
        // included, shows it. Both branches set the visibility, so a recycled row never keeps the
        // previous order's state.
        if ("0".equals(orderDto.getOrderStatus()) || "1".equals(orderDto.getOrderStatus()) || "7".equals(orderDto.getOrderStatus()) || "8".equals(orderDto.getOrderStatus())) {
            holder.tvPrinter.setVisibility(View.GONE);
        } else {
            holder.tvPrinter.setVisibility(View.VISIBLE);
        }

        // removeNull is applied first because a switch on a null String throws
        // NullPointerException.
        switch (StringUtils.removeNull(orderDto.getOrderStatus())) {
            case "0":
                holder.tvState.setText("待付款");
                break;
            case "1":
                holder.tvState.setText("待接单");
                holder.tvTakeOrder.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.tvState.setText("待骑手接单");
                break;
            case "3":
                holder.tvState.setText("骑手已接单取货中");
                break;
            case "4":
                holder.tvState.setText("配送中");
                break;
            case "5":
                holder.tvState.setText("待使用");
                break;
            case "6":
                holder.tvState.setText("已完成");
                break;
            case "7":
                holder.tvState.setText("已取消");
                break;
            case "8":
                holder.tvState.setText("已取消");
                break;
            case "9":
                holder.tvState.setText("取消待审核");
                break;
            case "10":
                holder.tvState.setText("商家拒绝取消");
                break;
            case "11":
                holder.tvState.setText("平台申诉中");
                break;
            case "12":
                holder.tvState.setText("平台申诉失败");
                break;
            case "13":
                holder.tvState.setText("已取消");
                break;
            case "14":
                holder.tvState.setText("银行卡支付中");
                break;
            case "15":
                holder.tvState.setText("支付失败");
                break;
            case "16":
                holder.tvState.setText("平台申诉成功");
                break;
            case "17":
                holder.tvState.setText("待收回");
                break;
            case "18":
                holder.tvState.setText("商家拒绝取消");
                break;
            case "19":
                holder.tvState.setText("已收回");
                break;
            case "20":
                holder.tvState.setText("已取消");
                break;
            case "21":
                holder.tvState.setText("取消申诉");
                break;
            default:
                // An unlisted code is logged together with the whole order as JSON, so both the
                // code and its data appear in the log.
                L.e("未知状态：");
                L.e(GsonUtils.getInstance().toJson(orderDto));
                holder.tvState.setText("未知状态");
                break;
        }
        holder.tvTime.setText(StringUtils.removeNull(orderDto.getCreateTime()));
        holder.tvAmount.setText("¥" + StringUtils.removeZeros(orderDto.getActualPrice()));
        // Example: goods with numbers 2 and 3 give "共5件".
        holder.tvNum.setText("共" + getNum(orderDto) + "件");
        // Listeners are set on every bind so that each one captures the order shown now, not the
        // order the recycled holder showed before.
        holder.tvTakeOrder.setOnClickListener(v -> {
            if (receivingOrderCalBack != null) {
                receivingOrderCalBack.callBack(orderDto);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(orderDto);
            }
        });
        // A new image adapter is built on each bind. That adapter shows at most four goods, which
        // fills exactly the four columns set on the next line.
        OutOrderListImageAdapter imageAdapter = new OutOrderListImageAdapter(orderDto.getShopOrderGoodsList(), context);
        holder.rvImg.setLayoutManager(new GridLayoutManager(context, 4));
        holder.rvImg.setAdapter(imageAdapter);
        holder.rvImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the row's onTouchEvent result passes taps on the picture grid to the
                // row's click listener instead of letting the inner RecyclerView keep them.
                return holder.itemView.onTouchEvent(event);
            }
        });
        holder.tvPrinter.setOnClickListener(v -> {
            if (printerCalBack != null) {
                printerCalBack.callBack(orderDto);
            }
        });

    }

    /**
     * Passes only the order id, under the "orderId" extra, not the whole OrderDto.
     */
    private void onItemClick(OrderDto orderDto) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderDto.getOrderId());
        context.startActivity(intent);

    }

    /**
     * 商品数量
     */
    private int getNum(OrderDto orderDto) {
        int num = 0;
        List<OrderGoodsDto> list = orderDto.getShopOrderGoodsList();
        // A null or empty goods list gives 0, so the row reads "共0件".
        if (list == null || list.size() == 0) {
            return num;
        }
        // Adds each item's number as returned by IntUtils.removedNull; for example, numbers 1, 2
        // and 4 give 7.
        for (OrderGoodsDto item : list) {
            num += IntUtils.removedNull(item.getNumber());
        }
        return num;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds every row view once when the holder is created, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parent;
        RecyclerView rvImg;
        TextView tvState;
        TextView tvTime;
        TextView tvNum;
        TextView tvTakeOrder;
        TextView tvAmount;
        TextView tvPrinter;
        ConstraintLayout itemLayout;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            rvImg = parent.findViewById(R.id.rv_img);
            tvState = parent.findViewById(R.id.tv_state);
            tvTime = parent.findViewById(R.id.tv_time);
            tvAmount = parent.findViewById(R.id.tv_amount);
            tvNum = parent.findViewById(R.id.tv_num);
            tvTakeOrder = parent.findViewById(R.id.tv_take_order);
            itemLayout = parent.findViewById(R.id.item_layout);
            tvPrinter = parent.findViewById(R.id.tvPrinter);
        }
    }

    /**
     * Replaces any earlier callback; passing null makes later take-order taps do nothing.
     */
    public void setReceivingOrderCalBack(CallBack<OrderDto> receivingOrderCalBack) {
        this.receivingOrderCalBack = receivingOrderCalBack;
    }

    public void setPrinterCalBack(CallBack<OrderDto> printerCalBack) {
        this.printerCalBack = printerCalBack;
    }
}
