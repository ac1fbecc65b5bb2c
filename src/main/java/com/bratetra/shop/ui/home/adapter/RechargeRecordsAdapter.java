/*
 * Renders recharge history rows from RechargeListDto items. Each row carries a fixed recharge
 * caption, the pay amount and the creation time. The pay status code picks the status text and its
 * color, and a successful recharge also tints the amount.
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
import com.bratetra.shop.dto.RechargeListDto;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class RechargeRecordsAdapter extends RecyclerView.Adapter<RechargeRecordsAdapter.ViewHolder> {
    private List<RechargeListDto> list;
    private Activity context;

    public RechargeRecordsAdapter(List<RechargeListDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeListDto dto = list.get(position);
        // The caption is the same for every row, whatever its status.
        holder.tvName.setText("充值");
        holder.tvAmount.setText(StringUtils.removeZeros(dto.getPayAmount()));
        holder.tvTime.setText(StringUtils.removeNull(dto.getCreateTime()));

        // The amount color is reset to _99 on every bind, because only status "1" overrides it.
        // Without this reset, a recycled row that once showed a successful recharge would keep the
        // color_409eff amount for an unpaid or failed one.
        holder.tvAmount.setTextColor(holder.itemView.getContext().getResources().getColor(R.color._99));

        // Status codes: "0" unpaid and "3" paying both use color_f9c528, "1" recharge succeeded
        // uses color_409eff, and "2" recharge failed uses color_ff5159. Only "1" changes the
        // amount color as well as the status label.
        switch (dto.getPayStatus()) {
            case "0":
                holder.payStatus.setText("未支付");
                holder.payStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_f9c528));
                break;
            case "1":
                holder.payStatus.setText("充值成功");
                holder.payStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_409eff));

                holder.tvAmount.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_409eff));
                break;
            case "2":
                holder.payStatus.setText("充值失败");
                holder.payStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_ff5159));
                break;
            case "3":
                holder.payStatus.setText("支付中");
                holder.payStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_f9c528));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        TextView tvName, tvAmount, tvTime, payStatus;

        /**
         * Caches the name, amount, time and status views once per inflated row, so binding only
         * sets text and colors.
         */
        public ViewHolder(View _view) {
            super(_view);
            parent = _view;
            tvName = _view.findViewById(R.id.tv_name);
            tvAmount = _view.findViewById(R.id.tv_amount);
            tvTime = _view.findViewById(R.id.tv_time);
            payStatus = _view.findViewById(R.id.payStatus);
        }
    }
}
