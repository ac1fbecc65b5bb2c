/*
 * Maps the coupon screen layout to typed fields, namely a back icon, a root container, a swipeable
 * list inside a pull-to-refresh container and an add label, and links them to a CouponActivity
 * through mActivity. Bindings are made by the inflate overloads, which inflate
 * R.layout.activity_coupon, or by bind on an existing root. The short overloads pass
 * DataBindingUtil's default component on to the deprecated ones. The view references are set once
 * by a concrete subclass, which also implements setActivity.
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
import com.bratetra.shop.ui.home.CouponActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of activity_coupon by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * Held in its own field, apart from the binding's getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAdd;

    /**
     * Null until setActivity assigns an activity.
     */
    @Bindable
    protected CouponActivity mActivity;

    /**
     * The arguments must come in the same order as the parameters; rvList and swipeRefresh have
     * different types, so mixing those two up would not compile.
     */
    protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ConstraintLayout rootView, SwipeRecyclerView rvList,
        SwipeRefreshLayout swipeRefresh, TextView tvAdd) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvAdd = tvAdd;
    }

    /**
     * Left to the concrete class, which stores the activity in mActivity.
     */
    public abstract void setActivity(@Nullable CouponActivity activity);

    /**
     * Returns null if no activity has been set yet.
     */
    @Nullable
    public CouponActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true receives the inflated layout as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Called with no parent, so the inflated root is returned detached.
        return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        // Only valid for a view inflated from activity_coupon; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_coupon.
        return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
    }
}
