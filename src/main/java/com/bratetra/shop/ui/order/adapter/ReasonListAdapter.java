/*
 * Offers a single-choice list of reason texts. select holds the chosen text, starting with the
 * first entry. Tapping a row stores its text in select and redraws every row so exactly the
 * matching rows show the selected icon. getSelect returns the current choice to the caller.
 */
package com.bratetra.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;

import java.util.List;

public class ReasonListAdapter extends RecyclerView.Adapter<ReasonListAdapter.ViewHolder> {

    private List<String> list;
    private Context context;
    private String select;

    public ReasonListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        // The list must not be empty, or list.get(0) throws IndexOutOfBoundsException. The first
        // reason is preselected.
        select = list.get(0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_life_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String item = list.get(position);
        holder.tvReason.setText(item);
        // The selection is matched by string value. If the list has two identical reason texts,
        // both rows show as selected.
        if (item.equals(select)) {
            holder.ivSelect.setImageResource(R.mipmap.ic_35_select);
        } else {
            holder.ivSelect.setImageResource(R.drawable.bg_circular_1);
        }
        holder.itemView.setOnClickListener(view -> {
            select = item;
            // A full rebind is needed so the previously selected row switches back to the plain
            // circle icon.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSelect;
        TextView tvReason;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvReason = itemView.findViewById(R.id.tv_reason);
        }

    }

    public String getSelect() {
        return select;
    }
}
