/*
 * Binds each OrderDto into one row of R.layout.item_ts_order, showing a colored status label, the
 * first goods picture, the creation time, the paid amount and the item count. Besides the
 * always-visible print button, a row can show a remark button chosen by remarkSource, a
 * send-confirmation button for status "5" orders of type "6", and a cancel button for status "0".
 * A row tap opens TSOrderDetailsActivity with the order id. Print and remark taps go to CallBack
 * fields, while send and cancel taps go to an OnFunctionClickListener. Each bind first resets the
 * views it toggles, so recycled holders carry nothing over.
 */
package com.bratetra.shop.ui.order.adapter.ts;

import android.app.Activity;
import android.content.Intent;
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
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.OrderGoodsDto;
import com.bratetra.shop.ui.order.TSOrderDetailsActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

/**
 * 订单列表
 */
public class TSOrderListAdapter extends RecyclerView.Adapter<TSOrderListAdapter.ViewHolder> {
    /**
     * Caller's list, held by reference; it must not be null, since getItemCount reads its size.
     */
    private List<OrderDto> list;
    private Activity context;
    private CallBack<OrderDto> receivingOrderCalBack;
    /**
     * Optional; while null, a print tap does nothing.
     */
    private CallBack<OrderDto> printerCalBack;
    private CallBack<OrderDto> sendMsgCalBack;
    /**
     * Receives remark taps when remarkSource is neither "1" nor "2"; while null, those taps do
     * nothing.
     */
    private CallBack<OrderDto> lookRemarkCalBack;
    /**
     * Public, so it can be set directly or through setOnFunctionClickListener; while null, send
     * and cancel taps do nothing.
     */
    public OnFunctionClickListener onFunctionClickListener;

    public TSOrderListAdapter(List<OrderDto> list, Activity context) {

        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public TSOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself while the row still
        // takes its layout params.
        return new TSOrderListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ts_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TSOrderListAdapter.ViewHolder holder, int position) {
        OrderDto orderDto = list.get(position);
        // Placeholder; the switch below always overwrites it.
        holder.tvState.setText(StringUtils.removeNull(orderDto.getOrderStatus()));
        // A printed value of "1" gives the reprint label "补打"; any other value, null included,
        // gives "打印".
        if ("1".equals(orderDto.printed)) {
            holder.tvPrinter.setText("补打");
        } else {
            holder.tvPrinter.setText("打印");
        }
        // Unlike the out-order list, the print button here shows for every status.
        holder.tvPrinter.setVisibility(View.VISIBLE);
        // remarkSource picks the remark button. "0" shows "添加备注", "1" shows "查看备注", and "2" or
        // any other value hides it; the reset below covers the values not listed.
        holder.lookRemarks.setVisibility(View.GONE);
        if ("0".equals(orderDto.remarkSource)){
            holder.lookRemarks.setVisibility(View.VISIBLE);
            holder.lookRemarks.setText("添加备注");
        }else if ("1".equals(orderDto.remarkSource)){
            holder.lookRemarks.setVisibility(View.VISIBLE);
            holder.lookRemarks.setText("查看备注");
        }else if ("2".equals(orderDto.remarkSource)){

            holder.lookRemarks.setVisibility(View.GONE);

        }
        // Runs after the remarkSource block, so receipt type "4" hides the remark button whatever
        // the source is.
        if ("4".equals(orderDto.getReceiptType())){
            holder.lookRemarks.setVisibility(View.GONE);
        }
        // 预约订单不需要看备注
        if (orderDto.getOrderSubscribe() != null){
            // Any non-null subscription object hides the button; its contents are not checked.
            holder.lookRemarks.setVisibility(View.GONE);
        }

        // Resets these buttons for recycled holders. In the switch below, only status "0" shows
        // cancelOrder again, and only status "5" with order type "6" shows sendMsg again.
        holder.tvTakeOrder.setVisibility(View.GONE);
        holder.sendMsg.setVisibility(View.GONE);
        holder.cancelOrder.setVisibility(View.GONE);
        // Red is set as the default before the switch, so only statuses "0", "5" and "6" need
        // their own color and a recycled row never keeps an old color.
        holder.tvState.setTextColor(context.getResources().getColor(R.color.color_fa4e57));
        // Statuses "1" to "4" have no case here, so they fall to default and show "未知状态".
        switch (StringUtils.removeNull(orderDto.getOrderStatus())) {
            case "0":
                holder.tvState.setText("待结账");
                holder.cancelOrder.setVisibility(View.VISIBLE);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_edd00c));
                break;
            case "5":
                holder.tvState.setText("待使用");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_edd00c));
                // The send button appears only for order type "6". An smsSend of "2" gives the
                // resend wording, and any other value gives the first-send wording.
                if ("6".equals(orderDto.getOrderType())) {
                    holder.sendMsg.setVisibility(View.VISIBLE);
                    if ("2".equals(orderDto.getSmsSend())) {
                        holder.sendMsg.setText("再次发送确认信息");
                    } else {
                        holder.sendMsg.setText("发送确认信息");
                    }
                }
                break;
            case "6":
                holder.tvState.setText("已完成");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_09cd77));
                break;
            case "7":
                holder.tvState.setText("已取消");
                break;
            // These three codes share one label: a refund status of "2" reads as refunded ("已退款"),
            // and any other value reads as cancelled.
            case "8":
            case "13":
            case "20":
                if ("2".equals(orderDto.getRefundStatus())) {
                    holder.tvState.setText("已退款");
                } else {
                    holder.tvState.setText("已取消");
                }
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
            case "21":
                holder.tvState.setText("取消申诉");
                break;
            default:
                // An unlisted code is logged with the whole order as JSON, so the code and its
                // data can be found in the log.
                L.e("未知状态：");
                L.e(GsonUtils.getInstance().toJson(orderDto));
                holder.tvState.setText("未知状态");
                break;
        }
        holder.downTime.setText(StringUtils.removeNull(orderDto.getCreateTime()));
        holder.priceView.setText("实付款：¥" + StringUtils.removeZeros(orderDto.getActualPrice()));
        // Example: goods with numbers 3 and 1 give "共4件".
        holder.tvNum.setText("共" + getNum(orderDto) + "件");
        holder.tvTakeOrder.setOnClickListener(v -> {
            if (receivingOrderCalBack != null) {
                receivingOrderCalBack.callBack(orderDto);
            }
        });
        // The same details screen also opens from a remark tap when remarkSource is "1".
        holder.itemView.setOnClickListener(v -> onItemClick(orderDto));
        // Shows the first goods item's picture. When the goods list is null or empty the row's
        // picture is cleared.
        if (orderDto.getShopOrderGoodsList() != null && orderDto.getShopOrderGoodsList().size() > 0) {
            Glide.with(context).load(orderDto.getShopOrderGoodsList().get(0).getPicUrl()).into(holder.img);
        } else {
            Glide.with(context).clear(holder.img);
        }
        holder.sendMsg.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                // The button's own view is passed, so the listener can change its text or state
                // after sending.
                onFunctionClickListener.onSendClickListener(orderDto, holder.sendMsg);
            }
        });

        holder.cancelOrder.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                // position is the adapter position captured at this bind and is handed over so the
                // listener knows which row the cancel belongs to.
                onFunctionClickListener.onCancelClickListener(orderDto, position);
            }
        });

        holder.tvPrinter.setOnClickListener(v -> {
            if (printerCalBack != null) {
                printerCalBack.callBack(orderDto);
            }
        });

        // A remark tap with source "1" opens the details screen and with "2" does nothing. Any
        // other source, including "0", goes to lookRemarkCalBack.
        holder.lookRemarks.setOnClickListener(v -> {
            if ("1".equals(orderDto.remarkSource)){
                onItemClick(orderDto);
            }else if ("2".equals(orderDto.remarkSource)){
            }else {

                if (lookRemarkCalBack != null) {
                    lookRemarkCalBack.callBack(orderDto);
                }
            }

        });

    }

    /**
     * Passes only the order id, under the "orderId" extra, to TSOrderDetailsActivity.
     */
    private void onItemClick(OrderDto orderDto) {
        Intent intent = new Intent(context, TSOrderDetailsActivity.class);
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
        // Adds each item's number as returned by IntUtils.removedNull; for example, numbers 2, 2
        // and 5 give 9.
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
     * Finds every row view once on creation. tvPrinter is bound to the printerView id, and
     * downTime receives the order's creation time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parent;
        ImageView img;
        TextView tvState;
        TextView tvNum;
        TextView tvTakeOrder;
        TextView priceView;
        TextView tvPrinter;
        TextView downTime;
        TextView sendMsg;
        TextView lookRemarks;
        TextView cancelOrder;

        public ViewHolder(View parent) {
            super(parent);
            this.parent = parent;
            img = parent.findViewById(R.id.iv_img);
            tvState = parent.findViewById(R.id.tv_state);
            priceView = parent.findViewById(R.id.priceView);
            tvNum = parent.findViewById(R.id.tv_num);
            tvTakeOrder = parent.findViewById(R.id.tv_take_order);
            tvPrinter = parent.findViewById(R.id.printerView);
            downTime = parent.findViewById(R.id.downTime);
            sendMsg = parent.findViewById(R.id.sendMsg);
            lookRemarks = parent.findViewById(R.id.lookRemarks);
            cancelOrder = parent.findViewById(R.id.cancelOrder);
        }
    }

    public void setReceivingOrderCalBack(CallBack<OrderDto> receivingOrderCalBack) {
        this.receivingOrderCalBack = receivingOrderCalBack;
    }

    public void setPrinterCalBack(CallBack<OrderDto> printerCalBack) {
        this.printerCalBack = printerCalBack;
    }

    public void setSendMsgCalBack(CallBack<OrderDto> sendMsgCalBack) {
        this.sendMsgCalBack = sendMsgCalBack;
    }

    /**
     * Replaces any earlier remark callback; passing null makes later remark taps with remarkSource
     * "0" or an unlisted value do nothing.
     */
    public void setLookRemarkCalBack(CallBack<OrderDto> lookRemarkCalBack) {
        this.lookRemarkCalBack = lookRemarkCalBack;
    }

    /**
     * Writes the same public field; a later call replaces the earlier listener.
     */
    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * Callbacks for the two row buttons that need more than the order itself: the send button also
     * passes its own TextView, and cancel passes the row position taken at bind time.
     */
    public interface OnFunctionClickListener {
        void onSendClickListener(OrderDto orderDto, TextView sendView);

        void onCancelClickListener(OrderDto orderDto, int pos);
    }

}
