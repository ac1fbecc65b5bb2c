/*
 * Shows a list of picture urls as thumbnails loaded by Glide, one cell per url, with no click
 * handling. The list is kept by reference, so the caller must notify the adapter after changing
 * it.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.utils.GlideUtils;

import java.util.List;

/**
 * 取消申请、审核凭证图片
 */
public class CancelImgAdapter extends RecyclerView.Adapter<CancelImgAdapter.ViewHolder> {

    /**
     * Owned by the caller; getItemCount reads its size on every layout.
     */
    private List<String> list;
    private Activity context;

    public CancelImgAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cancel_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The options from GlideUtils.getFilletOptions(3) are applied on top of the load, with 3
        // passed through unchanged.
        Glide.with(context).load(list.get(position)).apply(GlideUtils.getFilletOptions(3)).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_img);
        }
    }
}
