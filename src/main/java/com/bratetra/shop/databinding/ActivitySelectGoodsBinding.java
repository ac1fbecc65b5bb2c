/*
 * Maps layout activity_select_goods onto final view fields, namely an ImageView, an EmptyLayout, a
 * ConstraintLayout named rootView, a RecyclerView, a SwipeRefreshLayout and a TextView, and it
 * carries one bindable SelectGoodsActivity. All creation goes through the static inflate or bind
 * methods, which ask ViewDataBinding to inflate or wrap this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. getActivity reads
 * mActivity, which only a subclass's setActivity can fill.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.SelectGoodsActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;

/**
 * Holds the views of activity_select_goods by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivitySelectGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EmptyLayout layoutRecyclerEmptyLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvSave;

    @Bindable
    protected SelectGoodsActivity mActivity;

    protected ActivitySelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, EmptyLayout layoutRecyclerEmptyLayout, ConstraintLayout rootView,
        RecyclerView rvList, SwipeRefreshLayout swipeRefresh, TextView tvSave) {
        // The observed-field count goes to ViewDataBinding unchanged, and the six views are then
        // stored in constructor-argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvSave = tvSave;
    }

    public abstract void setActivity(@Nullable SelectGoodsActivity activity);

    @Nullable
    public SelectGoodsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the new view is added to root; otherwise root, which may be
        // null, only shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectGoodsBinding>inflateInternal(inflater, R.layout.activity_select_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated detached from any parent, so the caller decides where it goes.
        return ViewDataBinding.<ActivitySelectGoodsBinding>inflateInternal(inflater, R.layout.activity_select_goods, null, false, component);
    }

    @NonNull
    public static ActivitySelectGoodsBinding bind(@NonNull View view) {
        // Used when activity_select_goods is already inflated; the default component may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_select_goods.
        return (ActivitySelectGoodsBinding)bind(component, view, R.layout.activity_select_goods);
    }
}
