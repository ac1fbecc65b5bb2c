/*
 * Loads each url of the given list into its own cell with Glide and reports taps on a picture by
 * position to an optional listener. The list is kept by reference, so the caller owns it and must
 * notify the adapter after changing it. The listener is read when a click happens, so it may be
 * set before or after binding.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;

import java.util.List;

/**
 * Picture grid: one cell per picture url. A tap hands the cell's position to the listener.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * The constructor stores this reference as passed, and getItemCount reads its size on every
     * layout.
     */
    private List<String> list;
    private Activity context;
    private OnItemImageClickListener onItemImageClickListener;

    public ImageAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.ivImg);
        holder.ivImg.setOnClickListener(v -> {
            if (onItemImageClickListener != null) {
                // getAdapterPosition is read at click time rather than using the bound position,
                // so the index stays right after items move; while the holder is being removed it
                // can be RecyclerView.NO_POSITION (-1).
                onItemImageClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    public interface OnItemImageClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
