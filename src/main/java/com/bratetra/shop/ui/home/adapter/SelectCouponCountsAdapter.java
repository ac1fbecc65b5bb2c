/*
 * Lists coupon count choices as plain strings. A tap on a row's text is forwarded to the
 * registered OnSelectCouponCountsItemListener with that string and its position. Both setter
 * methods write the same listener field, so whichever was called last receives the taps.
 */
package com.bratetra.shop.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;

import java.util.List;

public class SelectCouponCountsAdapter extends RecyclerView.Adapter<SelectCouponCountsAdapter.ViewHolder> {

    private List<String> list;
    private Activity context;
    private OnSelectCouponCountsItemListener listener;

    /**
     * 适配器
     * @param context
     * @param countList
     */
    public SelectCouponCountsAdapter(Activity context, List<String> countList){
        // The list is kept by reference, and rows read from it at bind time and again at tap time.
        this.list = countList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_coupon_use_counts, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.userCountsTxt.setText(list.get(position));

        // item控件点击事件
        holder.userCountsTxt.setOnClickListener(v -> {
            // The listener is read when the tap happens, so a tap with no listener set does
            // nothing.
            if (listener != null) {
                listener.onItemClick(list.get(position), position);
            }
        });
    }

    public void setOnSelectCouponCountsItemListener(OnSelectCouponCountsItemListener listener){
        this.listener = listener;
    }

    /**
     * 内部接口
     */
    public interface OnSelectCouponCountsItemListener {

        /**
         * couponCount is the row's text exactly as it appears in the list.
         */
        void onItemClick(String couponCount, int position);
    }

    /**
     * Has the same effect as setOnSelectCouponCountsItemListener and replaces any listener set
     * through it.
     */
    public void setOnItemClickListener(OnSelectCouponCountsItemListener mItemClickListener) {
        this.listener = mItemClickListener;
    }
    /**
     * ViewHolder 类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView userCountsTxt;

        public ViewHolder(View view){
            super(view);
            userCountsTxt = view.findViewById(R.id.userCountsTxt);
        }
    }
}
