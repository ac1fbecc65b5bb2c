/*
 * Binds income and expense records to rows with name, remark, amount and creation time, where some
 * record types open order details or are hidden. Text views are filled for every row, hidden or
 * not.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.IncomeexpendDto;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class FlowingWaterAdapter extends  RecyclerView.Adapter<FlowingWaterAdapter.ViewHolder> {
    private List<IncomeexpendDto> list;
    private Activity context;
    public FlowingWaterAdapter(List<IncomeexpendDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flowing_water,parent,false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IncomeexpendDto dto=list.get(position);
        // Type "1" rows open OrderDetailsActivity with the record's orderId as the "orderId"
        // extra. Type "2" rows are set to GONE but still count in getItemCount. Other rows are
        // plain, also in a holder that showed an order row before.
        holder.itemView.setVisibility(View.VISIBLE);
        // The listener is cleared before the type checks, so only type "1" rows end up clickable.
        holder.itemView.setOnClickListener(null);
        if("1".equals(dto.getLsoiType())){
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // The extra holds getOrderId() as returned, so OrderDetailsActivity must read it
                // under the key "orderId" with the same type.
                intent.putExtra("orderId", dto.getOrderId());
                context.startActivity(intent);
            });
        }else if("2".equals(dto.getLsoiType())){
            // Text is still set below for hidden rows.
            holder.itemView.setVisibility(View.GONE);
        }
        holder.tvName.setText(StringUtils.removeNull(dto.getLsoiName()));
        holder.tvDetails.setText(StringUtils.removeNull(dto.getRemark()));
        // The amount is shown through toString() of the removedNull result, with no currency sign
        // or formatting.
        holder.tvAmount.setText(IntUtils.removedNull(dto.getAmount()).toString());
        holder.tvTime.setText(StringUtils.removeNull(dto.getCreateTime()));
    }
    public static class ViewHolder extends  RecyclerView.ViewHolder {
        public View parent;
        TextView tvName;
        TextView tvDetails;
        TextView tvAmount;
        TextView tvTime;
        public ViewHolder(View itemView) {
            super(itemView);
            this.parent = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            tvDetails = itemView.findViewById(R.id.tv_details);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
}
