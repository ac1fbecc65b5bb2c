/*
 * Declares the typed view fields and the activity variable for the cancel details layout, and
 * gives static ways to create them. Fifteen views, among them two RecyclerViews and a plain View,
 * are handed in once through the constructor and exposed as final fields. Each inflate overload
 * builds activity_cancel_details through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. Storing the activity is left abstract for a subclass.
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.order.CancelDetailsActivity;

public abstract class ActivityCancelDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout jujueView;

    /**
     * Typed only as View, so callers can use just the base View methods on it without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvApplyImg;

    @NonNull
    public final RecyclerView rvCancelImg;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvApproveDesc;

    @NonNull
    public final TextView tvApproveMsg;

    @NonNull
    public final TextView tvCancelDesc;

    @NonNull
    public final TextView tvCancelReason;

    @NonNull
    public final TextView tvCreateTime;

    /**
     * Holds the value of the activity variable, returned by getActivity; it stays null until a
     * subclass stores one.
     */
    @Bindable
    protected CancelDetailsActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The fifteen view
     * arguments follow the order of the field assignments below, so swapping two arguments of the
     * same type would quietly bind the wrong views.
     */
    protected ActivityCancelDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, LinearLayout jujueView,
        View line1, ConstraintLayout rootView, RecyclerView rvApplyImg, RecyclerView rvCancelImg,
        TextView tv1, TextView tv2, TextView tvApplyTime, TextView tvApproveDesc,
        TextView tvApproveMsg, TextView tvCancelDesc, TextView tvCancelReason,
        TextView tvCreateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.jujueView = jujueView;
        this.line1 = line1;
        this.rootView = rootView;
        this.rvApplyImg = rvApplyImg;
        this.rvCancelImg = rvCancelImg;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvApplyTime = tvApplyTime;
        this.tvApproveDesc = tvApproveDesc;
        this.tvApproveMsg = tvApproveMsg;
        this.tvCancelDesc = tvCancelDesc;
        this.tvCancelReason = tvCancelReason;
        this.tvCreateTime = tvCreateTime;
    }

    /**
     * Subclasses decide whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable CancelDetailsActivity activity);

    @Nullable
    public CancelDetailsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCancelDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it also supplies layout parameters; with attachToRoot true the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelDetailsBinding>inflateInternal(inflater, R.layout.activity_cancel_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelDetailsBinding>inflateInternal(inflater, R.layout.activity_cancel_details, null, false, component);
    }

    @NonNull
    public static ActivityCancelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so view must be the root of an
        // activity_cancel_details layout.
        return (ActivityCancelDetailsBinding)bind(component, view, R.layout.activity_cancel_details);
    }
}
