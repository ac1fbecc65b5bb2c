/*
 * Declares the typed view holder for the withdrawal details screen: twelve public view fields, one
 * activity variable, and static factories that inflate or bind the activity_withdrawal_details
 * layout. Callers normally get an instance from inflate or bind, which return the concrete
 * subclass. That subclass fills the fields in its constructor and implements setActivity. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the work.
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.WithdrawalDetailsActivity;

/**
 * Holds the views of activity_withdrawal_details by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityWithdrawalDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * rootView is the layout's root ConstraintLayout, the same view the base class holds as its
     * root, so it can be handed to a window or parent directly.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvApproveTime;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvEndState;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWithdrawalAmount;

    @NonNull
    public final TextView tvWithdrawalCode;

    @Bindable
    protected WithdrawalDetailsActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityWithdrawalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ConstraintLayout rootView, TextView tvAccount, TextView tvApproveTime,
        TextView tvBalance, TextView tvCreateTime, TextView tvEndState, TextView tvEndTime,
        TextView tvOk, TextView tvTime, TextView tvWithdrawalAmount, TextView tvWithdrawalCode) {
        // The base constructor records the root and binding component before any field here is
        // assigned, so the fields are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvApproveTime = tvApproveTime;
        this.tvBalance = tvBalance;
        this.tvCreateTime = tvCreateTime;
        this.tvEndState = tvEndState;
        this.tvEndTime = tvEndTime;
        this.tvOk = tvOk;
        this.tvTime = tvTime;
        this.tvWithdrawalAmount = tvWithdrawalAmount;
        this.tvWithdrawalCode = tvWithdrawalCode;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable WithdrawalDetailsActivity activity);

    @Nullable
    public WithdrawalDetailsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) takes layout params from parent without adding
        // the new view to it, so the caller attaches the root later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_withdrawal_details through DataBindingUtil
        // and returns the binding made for the new root; with attachToRoot true that root is also
        // added to root.
        return ViewDataBinding.<ActivityWithdrawalDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's XML layout params are not
        // resolved against any parent; the caller must attach the view itself.
        return ViewDataBinding.<ActivityWithdrawalDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_details, null, false, component);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_withdrawal_details.
        return (ActivityWithdrawalDetailsBinding)bind(component, view, R.layout.activity_withdrawal_details);
    }
}
