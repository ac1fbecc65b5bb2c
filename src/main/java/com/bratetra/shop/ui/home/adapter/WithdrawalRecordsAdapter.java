/*
 * Lists withdrawal records. Each row shows the time, the withdrawal number, the amount and a
 * colored status label, plus optional tax rate and tax amount rows and, for status "5", a reason
 * line. Only the first row shows the top spacer view. Tapping a row opens
 * WithdrawalDetailsActivity with the record's withdrawalId as an extra.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.WithdrawalDto;
import com.bratetra.shop.ui.home.WithdrawalDetailsActivity;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class WithdrawalRecordsAdapter extends RecyclerView.Adapter<WithdrawalRecordsAdapter.ViewHolder> {
    private List<WithdrawalDto> list;
    private Activity context;

    public WithdrawalRecordsAdapter(List<WithdrawalDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdrawal_records, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawalDto dto = list.get(position);
        // A null or empty creation time is shown as an empty string.
        holder.time_value.setText(TextUtils.isEmpty(dto.getCreateTime()) ? "" : dto.getCreateTime());
        // The number line is the txdh string resource followed by the withdrawal id, turned into a
        // string and passed through removeZeros.
        holder.on_number.setText(context.getResources().getString(R.string.txdh) + StringUtils.removeZeros(dto.getWithdrawalId() + ""));
        // The amount is turned into a string before removeZeros, so getWithdrawalAmount must not
        // be null here.
        holder.moneyvalue.setText("¥" + StringUtils.removeZeros(dto.getWithdrawalAmount().toString() + ""));

        //审核失败信息
        holder.sh_desc.setVisibility(View.GONE);

        // Only position 0 shows top_view. Every other position hides it explicitly, because
        // holders move between positions.
        if (position == 0) {
            holder.top_view.setVisibility(View.VISIBLE);

        }
        else {
            holder.top_view.setVisibility(View.GONE);
        }

        // Stays empty for any status outside "1" to "5", which blanks the label, and in that case
        // the label keeps its previous color.
        String shValue = "";

        // Status codes: "1" uses string_examineing, "2" string_withdrawaling, "3"
        // string_withdrawa_sucess, "4" string_withdrawa_false and "5" string_examine_no_pass. Each
        // code also has its own color, and only "5" shows the reason line.
        switch (dto.getStatus()) {
            case "1":
                shValue =context.getString(R.string.string_examineing);
                holder.sh_value.setTextColor(context.getResources().getColor(R.color.color_ff7a59));
                break;

            case "2":
                shValue = context.getString(R.string.string_withdrawaling);
                holder.sh_value.setTextColor(context.getResources().getColor(R.color.color_green_51ef2c));
                break;
            case "3":
                shValue=context.getString(R.string.string_withdrawa_sucess);
                holder.sh_value.setTextColor( context.getResources().getColor(R.color._99));
                break;
            case "4":
                shValue=context.getString(R.string.string_withdrawa_false);
                holder.sh_value.setTextColor( context.getResources().getColor(R.color.color_red_ff5050));
                break;
            case "5":
                shValue=context.getString(R.string.string_examine_no_pass);
                holder.sh_value.setTextColor( context.getResources().getColor(R.color.color_red_3d3d));

                // 审批失败原因
                if (!TextUtils.isEmpty(dto.getRemark())) {
                    // The reason text is the no_tg_yy prefix followed by the remark.
                    holder.sh_desc.setText(context.getResources().getString(R.string.no_tg_yy) + dto.getRemark());
                    holder.sh_desc.setVisibility(View.VISIBLE);
                } else {
                    // With no remark, the prefix is shown alone. Either way, the line below makes
                    // the reason line visible for status "5".
                    holder.sh_desc.setText(context.getResources().getString(R.string.no_tg_yy));
                }

                holder.sh_desc.setVisibility(View.VISIBLE);
                break;
        }

        // The tax rows appear only when the DTO carries a non-empty tax rate or tax amount.
        // Otherwise they are hidden, so recycled rows do not show stale values.
        if (!TextUtils.isEmpty(dto.getTaxRate())) {
            holder.taxRateLayout.setVisibility(View.VISIBLE);
            holder.taxRateValue.setText(dto.getTaxRate());
        }else {
            holder.taxRateLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dto.getTaxMoney())) {
            holder.taxMoneyLayout.setVisibility(View.VISIBLE);
            holder.taxMoneyValue.setText("￥" + dto.getTaxMoney());
        }else {
            holder.taxMoneyLayout.setVisibility(View.GONE);
        }

        // Set after the switch so every path, including an unmatched status, writes the label
        // exactly once.
        holder.sh_value.setText(shValue);


        holder.itemView.setOnClickListener(v -> {
            // The detail screen is started from the adapter's activity, with the id put under the
            // key "withdrawalId".
            Intent intent = new Intent(context, WithdrawalDetailsActivity.class);
            intent.putExtra("withdrawalId", dto.getWithdrawalId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        public TextView time_value, on_number, moneyvalue, sh_desc;
        public View top_view;
        public TextView sh_value;

        public RelativeLayout taxRateLayout;
        public TextView taxRateValue;
        public RelativeLayout taxMoneyLayout;
        public TextView taxMoneyValue;

        /**
         * Looks up every row view once per inflated item, including both tax layouts and their
         * value views.
         */
        public ViewHolder(View _view) {
            super(_view);
            parent = _view;
            time_value = _view.findViewById(R.id.time_value);
            on_number = _view.findViewById(R.id.on_number);
            moneyvalue = _view.findViewById(R.id.moneyvalue);
            sh_desc = _view.findViewById(R.id.sh_desc);
            top_view = _view.findViewById(R.id.top_view);
            sh_value = _view.findViewById(R.id.sh_value);

            taxRateLayout = _view.findViewById(R.id.taxRateLayout);
            taxRateValue = _view.findViewById(R.id.taxRateValue);
            taxMoneyLayout = _view.findViewById(R.id.taxMoneyLayout);
            taxMoneyValue = _view.findViewById(R.id.taxMoneyValue);
        }
    }
}
