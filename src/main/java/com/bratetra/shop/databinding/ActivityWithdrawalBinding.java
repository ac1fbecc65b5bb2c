/*
 * Gives typed access to the views of the activity_withdrawal layout and to the WithdrawalActivity
 * variable its expressions read. The static inflate methods create the views, and bind wraps a
 * root that is already inflated. Each of them ends in ViewDataBinding, which builds the concrete
 * subclass and hands the found views to the constructor. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.WithdrawalActivity;

/**
 * Holds the views of activity_withdrawal by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvWithdrawal;

    /**
     * Null until a value is stored; getActivity returns it unchanged.
     */
    @Bindable
    protected WithdrawalActivity mActivity;

    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAmount, ImageView ivBack, ConstraintLayout rootView, TextView tvAccount,
        TextView tvBalance, TextView tvWithdrawal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvBalance = tvBalance;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * The body comes from the concrete subclass that ViewDataBinding creates; null is accepted.
     */
    public abstract void setActivity(@Nullable WithdrawalActivity activity);

    @Nullable
    public WithdrawalActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view itself; with true the view is added to root.
     */
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the root gets no parent layout params; suited to
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
    }

    /**
     * For a view already inflated from activity_withdrawal; no new views are created.
     */
    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_withdrawal.
        return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
    }
}
