/*
 * Row holder that caches child views by id, so each id is found with findViewById only once per
 * holder.
 */
package com.bratetra.shop.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up once and keeps it for the next bind.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        // If the id is missing, null is stored, and the lookup runs again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked: asking for the wrong view type throws ClassCastException at the caller.
        return (V) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }
}
