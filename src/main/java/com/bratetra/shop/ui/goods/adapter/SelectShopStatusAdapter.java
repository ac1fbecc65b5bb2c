/*
 * Lists plain status strings in rows of the same item_select_classify layout the category picker
 * uses, and passes the tapped string to the click listener.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;

import java.util.List;

public class SelectShopStatusAdapter extends RecyclerView.Adapter<SelectShopStatusAdapter.ViewHolder> {
    private List<String> list;
    private Activity context;
    /**
     * Optional. Taps are ignored while this is null.
     */
    private CallBack<String> onItemClickListener;

    public SelectShopStatusAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_classify
                , parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String bean = list.get(position);
        holder.tvName.setText(bean);
        holder.itemView.setOnClickListener(view -> {
            // A tap requests a rebind of all rows before reporting the string at the position
            // captured when this row was bound.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.callBack(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
