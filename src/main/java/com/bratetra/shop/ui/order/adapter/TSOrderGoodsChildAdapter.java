/*
 * Shows one specification entry per row, with a fixed quantity of "X1". TSOrderGoodsAdapter builds
 * it from a goods item's comma-separated specifications string, so each entry becomes one row.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class TSOrderGoodsChildAdapter extends RecyclerView.Adapter<TSOrderGoodsChildAdapter.ViewHolder> {

    private List<String> list;
    private Activity context;

    public TSOrderGoodsChildAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_ts_good_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String item = list.get(position);
        // Each entry passes through StringUtils.removeNull before it is displayed.
        holder.goodsChildName.setText(StringUtils.removeNull(item));
        // Every row shows "X1" whatever the entry, so "Large,Hot" shows two rows of one each.
        holder.goodsChildSum.setText("X" + 1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's three text views once when the row is inflated. goodsChildPrice is found
     * here, but no bind writes to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView goodsChildName;
        TextView goodsChildPrice;
        TextView goodsChildSum;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsChildName = itemView.findViewById(R.id.goodsChildName);
            goodsChildPrice = itemView.findViewById(R.id.goodsChildPrice);
            goodsChildSum = itemView.findViewById(R.id.goodsChildSum);
        }
    }
}
