/*
 * Gives typed access to the views of layout activity_pay_success and to one bindable
 * PaySuccessActivity variable. The static inflate and bind methods build an instance through
 * ViewDataBinding for that layout id. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setActivity, and getActivity returns mActivity, so it sees a value only once a subclass stores
 * one there.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.PaySuccessActivity;

/**
 * Holds the views of activity_pay_success by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvOrderDetails;

    @Bindable
    protected PaySuccessActivity mActivity;

    protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, TextView tvBackHome, TextView tvOrderDetails) {
        // _localFieldCount is the number of observable fields the subclass watches; it is passed
        // on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvBackHome = tvBackHome;
        this.tvOrderDetails = tvOrderDetails;
    }

    public abstract void setActivity(@Nullable PaySuccessActivity activity);

    @Nullable
    public PaySuccessActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root has no parent, so the caller must place
        // it, for example with setContentView.
        return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it
        // may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_pay_success.
        return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
    }
}
