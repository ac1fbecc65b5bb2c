/*
 * Lists spend-and-save promotions, one line of text per rule built from its full price and minus
 * price.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.ActivityDto;
import com.bratetra.shop.utils.IntUtils;

import java.util.List;

public class FullMinusAdapter  extends  RecyclerView.Adapter<FullMinusAdapter.ViewHolder> {
    private List<ActivityDto> list;
    private Activity context;
    public FullMinusAdapter(List<ActivityDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_minus,parent,false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivityDto dto = list.get(position);
        // A rule with fullPrice 100 and minusPrice 10 reads "满100减10"; both values pass through
        // IntUtils.removedNull first.
        holder.tvName.setText("满"+IntUtils.removedNull(dto.getFullPrice())
                +"减"+IntUtils.removedNull(dto.getMinusPrice()));
    }
    public static class ViewHolder extends  RecyclerView.ViewHolder {
        View parent;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            this.parent = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
