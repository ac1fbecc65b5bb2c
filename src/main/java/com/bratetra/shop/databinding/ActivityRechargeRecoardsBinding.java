package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.RechargeRecordsActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;

/**
 * Holds the views of activity_recharge_recoards by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityRechargeRecoardsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EmptyLayout layoutRecyclerEmptyLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFlowingWater;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected RechargeRecordsActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityRechargeRecoardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, EmptyLayout layoutRecyclerEmptyLayout, ConstraintLayout rootView,
        RecyclerView rvFlowingWater, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
        this.rootView = rootView;
        this.rvFlowingWater = rvFlowingWater;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable RechargeRecordsActivity activity);

    @Nullable
    public RechargeRecordsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityRechargeRecoardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeRecoardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeRecoardsBinding>inflateInternal(inflater, R.layout.activity_recharge_recoards, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeRecoardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeRecoardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeRecoardsBinding>inflateInternal(inflater, R.layout.activity_recharge_recoards, null, false, component);
    }

    @NonNull
    public static ActivityRechargeRecoardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeRecoardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_recharge_recoards.
        return (ActivityRechargeRecoardsBinding)bind(component, view, R.layout.activity_recharge_recoards);
    }
}
