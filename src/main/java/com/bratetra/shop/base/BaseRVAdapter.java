/*
 * RecyclerView adapter whose subclasses name a layout for each view type and fill a BaseViewHolder
 * for each position; it inflates that layout and counts items straight from the list it was given.
 */
package com.bratetra.shop.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over the caller's own list: the caller changes that list and calls
 * notifyDataSetChanged.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mList;

    public BaseRVAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Reads the shared list directly, so a position outside it throws IndexOutOfBoundsException.
     */
    public T getData(int position) {
        return mList.get(position);
    }

    public abstract int getLayoutId(int viewType);

    public abstract void onBind(BaseViewHolder holder, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent without attaching lets the row keep the layout params from its XML, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so the adapter can be set before data arrives.
        return mList == null ? 0 : mList.size();
    }
}
