/*
 * Exposes the views of the activity_full_minus layout as typed fields, including a
 * SwipeRecyclerView from com.yanzhenjie.recyclerview inside a SwipeRefreshLayout, and keeps the
 * FullMinusActivity that a subclass stores via setActivity. Bindings come from the static inflate
 * and bind methods alone: these give the layout id to ViewDataBinding, which inflates or scans the
 * view tree and builds the subclass, and the subclass passes the found views up to the constructor
 * here. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.FullMinusActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of activity_full_minus by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityFullMinusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvSave;

    @Bindable
    protected FullMinusActivity mActivity;

    /**
     * The subclass supplies the six views positionally in this order, and two are TextViews, so
     * swapping tvAdd and tvSave would still compile. _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected ActivityFullMinusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ConstraintLayout rootView, SwipeRecyclerView rvList,
        SwipeRefreshLayout swipeRefresh, TextView tvAdd, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvAdd = tvAdd;
        this.tvSave = tvSave;
    }

    /**
     * Each layout's subclass implements this.
     */
    public abstract void setActivity(@Nullable FullMinusActivity activity);

    @Nullable
    public FullMinusActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityFullMinusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the
        // inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullMinusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_full_minus and casts the resulting binding to
        // this type.
        return ViewDataBinding.<ActivityFullMinusBinding>inflateInternal(inflater, R.layout.activity_full_minus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFullMinusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullMinusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout parameters.
        return ViewDataBinding.<ActivityFullMinusBinding>inflateInternal(inflater, R.layout.activity_full_minus, null, false, component);
    }

    @NonNull
    public static ActivityFullMinusBinding bind(@NonNull View view) {
        // Takes a view already inflated from activity_full_minus and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullMinusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_full_minus.
        return (ActivityFullMinusBinding)bind(component, view, R.layout.activity_full_minus);
    }
}
