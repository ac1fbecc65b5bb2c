/*
 * Wraps the views of the account management layout in typed fields and links them to an
 * AccountManageActivity through the bindable mActivity field. A binding is made either by the
 * static inflate methods, which inflate R.layout.activity_account_manage, or by bind, which wraps
 * a root view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that takes one. A concrete
 * subclass hands the views to the constructor and implements setActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.AccountManageActivity;

/**
 * Holds the views of activity_account_manage by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityAccountManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final LinearLayout llChangeHead;

    @NonNull
    public final LinearLayout llChangePassword;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvState;

    /**
     * Stays null until the concrete subclass's setActivity stores an activity here; getActivity
     * reads it back.
     */
    @Bindable
    protected AccountManageActivity mActivity;

    /**
     * Views arrive in field-name order (ivBack, ivHeadImg, llChangeHead, llChangePassword,
     * tvPhone, tvState), so swapping two arguments of the same type, such as the two
     * LinearLayouts, would still compile but point each field at the other view.
     */
    protected ActivityAccountManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivHeadImg, LinearLayout llChangeHead,
        LinearLayout llChangePassword, TextView tvPhone, TextView tvState) {
        // Java requires the superclass constructor to run before the fields are assigned;
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHeadImg = ivHeadImg;
        this.llChangeHead = llChangeHead;
        this.llChangePassword = llChangePassword;
        this.tvPhone = tvPhone;
        this.tvState = tvState;
    }

    /**
     * Abstract here, so the implementing class decides how the activity is stored in mActivity.
     */
    public abstract void setActivity(@Nullable AccountManageActivity activity);

    /**
     * Returns null if setActivity has not been called yet or was given null.
     */
    @Nullable
    public AccountManageActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // the binding is returned in both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout comes back detached from any container.
        return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
    }

    @NonNull
    public static ActivityAccountManageBinding bind(@NonNull View view) {
        // view must already have been inflated from this layout; only the default component is
        // filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_account_manage.
        return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
    }
}
