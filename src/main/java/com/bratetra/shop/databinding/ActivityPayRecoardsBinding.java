/*
 * Exposes the views of the activity_pay_recoards layout as typed fields, including the app's own
 * EmptyLayout, a RecyclerView and a SmartRefreshLayout, and holds the PayRecordsActivity that a
 * subclass stores through setActivity. Bindings come only from the static inflate and bind
 * methods, which hand R.layout.activity_pay_recoards to ViewDataBinding; it inflates or scans the
 * tree and constructs the subclass, which forwards each found view to the constructor here. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * taking it.
 */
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.PayRecordsActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_pay_recoards by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityPayRecoardsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EmptyLayout layoutRecyclerEmptyLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFlowingWater;

    @NonNull
    public final SmartRefreshLayout srl;

    @Bindable
    protected PayRecordsActivity mActivity;

    /**
     * The subclass calls this with the five views by position in this order; each has a different
     * type, so a swapped pair would fail to compile. _localFieldCount is passed on to
     * ViewDataBinding.
     */
    protected ActivityPayRecoardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, EmptyLayout layoutRecyclerEmptyLayout, ConstraintLayout rootView,
        RecyclerView rvFlowingWater, SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
        this.rootView = rootView;
        this.rvFlowingWater = rvFlowingWater;
        this.srl = srl;
    }

    /**
     * Implemented by the subclass for this layout.
     */
    public abstract void setActivity(@Nullable PayRecordsActivity activity);

    @Nullable
    public PayRecordsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityPayRecoardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false, a non-null root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayRecoardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pay_recoards and returns the binding cast to
        // this type.
        return ViewDataBinding.<ActivityPayRecoardsBinding>inflateInternal(inflater, R.layout.activity_pay_recoards, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayRecoardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayRecoardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityPayRecoardsBinding>inflateInternal(inflater, R.layout.activity_pay_recoards, null, false, component);
    }

    @NonNull
    public static ActivityPayRecoardsBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated activity_pay_recoards; the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayRecoardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_pay_recoards.
        return (ActivityPayRecoardsBinding)bind(component, view, R.layout.activity_pay_recoards);
    }
}
