/*
 * Declares the typed view fields and the activity variable for the capital layout, and gives
 * static ways to create them. Nineteen views, among them a SwipeRefreshLayout and a RecyclerView,
 * are handed in once through the constructor and exposed as final fields, so callers never look
 * views up by id. Each inflate overload builds activity_capital through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Storing the activity is left abstract for a subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.CapitalActivity;

public abstract class ActivityCapitalBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btRecharge;

    @NonNull
    public final TextView btRechargeRecord;

    @NonNull
    public final LinearLayout btWithdrawal;

    @NonNull
    public final TextView btWithdrawalRecord;

    @NonNull
    public final ConstraintLayout clBalance;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llEndDate;

    @NonNull
    public final LinearLayout llStartDate;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFlowingWater;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBankCard;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Holds the value of the activity variable, returned by getActivity; it stays null until a
     * subclass stores one.
     */
    @Bindable
    protected CapitalActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The nineteen view
     * arguments must follow the order of the assignments below. Many share a type (seven TextViews
     * and five LinearLayouts, for example), so a swapped argument compiles but binds the wrong
     * view.
     */
    protected ActivityCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btRecharge, TextView btRechargeRecord, LinearLayout btWithdrawal,
        TextView btWithdrawalRecord, ConstraintLayout clBalance, ConstraintLayout clTop,
        ImageView ivBack, LinearLayout ll, LinearLayout llEndDate, LinearLayout llStartDate,
        ConstraintLayout rootView, RecyclerView rvFlowingWater,
        SwipeRefreshLayout swipeRefresh, TextView tv1, TextView tvBalance, TextView tvBankCard,
        TextView tvEndDate, TextView tvPay, TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRecharge = btRecharge;
        this.btRechargeRecord = btRechargeRecord;
        this.btWithdrawal = btWithdrawal;
        this.btWithdrawalRecord = btWithdrawalRecord;
        this.clBalance = clBalance;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ll = ll;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.rootView = rootView;
        this.rvFlowingWater = rvFlowingWater;
        this.swipeRefresh = swipeRefresh;
        this.tv1 = tv1;
        this.tvBalance = tvBalance;
        this.tvBankCard = tvBankCard;
        this.tvEndDate = tvEndDate;
        this.tvPay = tvPay;
        this.tvStartDate = tvStartDate;
    }

    /**
     * Subclasses decide whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable CapitalActivity activity);

    @Nullable
    public CapitalActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCapitalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it also supplies layout parameters; with attachToRoot true the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCapitalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCapitalBinding>inflateInternal(inflater, R.layout.activity_capital, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCapitalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false here gives the same result as the four-argument overload called
        // with no parent.
        return ViewDataBinding.<ActivityCapitalBinding>inflateInternal(inflater, R.layout.activity_capital, null, false, component);
    }

    @NonNull
    public static ActivityCapitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCapitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so view must be the root of an
        // activity_capital layout.
        return (ActivityCapitalBinding)bind(component, view, R.layout.activity_capital);
    }
}
