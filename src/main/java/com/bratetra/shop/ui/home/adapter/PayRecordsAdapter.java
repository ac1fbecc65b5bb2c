/*
 * Binds payment records into item_pay_record rows, one row per PayListDto at the same index. Each
 * row shows the order number and the creation time. It also shows a signed amount, and the order
 * type picks both the sign and the caption.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.PayListDto;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class PayRecordsAdapter extends RecyclerView.Adapter<PayRecordsAdapter.ViewHolder> {
    private List<PayListDto> list;
    private Activity context;

    public PayRecordsAdapter(List<PayListDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row reads the list when it binds, so later changes to the list appear only after the
        // adapter is notified.
        PayListDto dto = list.get(position);
        holder.tvName.setText(dto.orderSn);
        holder.tvTime.setText(StringUtils.removeNull(dto.createTime));
        // Order type "0" is a delivery-order payment, shown as money out with "-" before the
        // amount after StringUtils.removeZeros. Type "1" is a delivery-order cancellation, shown
        // as money back with "+".
        switch (dto.orderType) {
            case "0":
                holder.tvAmount.setText("-" + StringUtils.removeZeros(dto.amount));
                holder.tvDesc.setText("配送订单支付");
                break;
            case "1":
                holder.tvAmount.setText("+" + StringUtils.removeZeros(dto.amount));
                holder.tvDesc.setText("配送订单取消");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        TextView tvName, tvAmount, tvTime,tvDesc;

        /**
         * Looks up the four text views once per inflated row, so binding does no view searches.
         */
        public ViewHolder(View _view) {
            super(_view);
            parent = _view;
            tvName = _view.findViewById(R.id.tv_name);
            tvAmount = _view.findViewById(R.id.tv_amount);
            tvTime = _view.findViewById(R.id.tv_time);
            tvDesc = _view.findViewById(R.id.tvDesc);
        }
    }
}
