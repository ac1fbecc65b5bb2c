/*
 * Exposes the bank card layout's back icon, root container and three text labels as typed fields
 * and links them to a BankCardActivity through mActivity. Bindings come from the inflate
 * overloads, which inflate R.layout.activity_bank_card, or from bind on a root that is already
 * inflated. Overloads lacking a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated variants. The views are fixed in the constructor; setActivity is left
 * for a concrete subclass to implement.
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
import com.bratetra.shop.ui.home.BankCardActivity;

/**
 * Holds the views of activity_bank_card by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityBankCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * A ConstraintLayout held in its own field, separate from the binding's getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCardId;

    @NonNull
    public final TextView tvService;

    /**
     * Remains null until setActivity stores an activity.
     */
    @Bindable
    protected BankCardActivity mActivity;

    /**
     * tvBankName, tvCardId and tvService all share one type, so only the order of the arguments
     * decides which label each field refers to.
     */
    protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ConstraintLayout rootView, TextView tvBankName, TextView tvCardId,
        TextView tvService) {
        // Java requires the superclass constructor to run before the assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.tvBankName = tvBankName;
        this.tvCardId = tvCardId;
        this.tvService = tvService;
    }

    /**
     * The concrete class writes the activity into mActivity.
     */
    public abstract void setActivity(@Nullable BankCardActivity activity);

    /**
     * Returns null before setActivity is called.
     */
    @Nullable
    public BankCardActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
    }

    @NonNull
    public static ActivityBankCardBinding bind(@NonNull View view) {
        // view must already be inflated from activity_bank_card; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_bank_card.
        return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
    }
}
