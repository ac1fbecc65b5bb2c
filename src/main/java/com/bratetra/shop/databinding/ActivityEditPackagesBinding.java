/*
 * Exposes the ten id-bearing views of activity_edit_packages as named, typed fields, plus static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * one to the deprecated overloads, which inflate or bind R.layout.activity_edit_packages. A
 * concrete subclass maps each view from its slot array into the protected constructor and alone
 * decides how setActivity stores mActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.goods.EditPackagesActivity;

/**
 * Holds the views of activity_edit_packages by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityEditPackagesBinding extends ViewDataBinding {

    @NonNull
    public final EditText etGoodsName;

    @NonNull
    public final EditText etMarketPrice;

    @NonNull
    public final EditText etSalesPrice;

    @NonNull
    public final EditText etStock;

    /**
     * etUseTime, etYxEndTime and etYxStartTime are TextView while the other et fields are
     * EditText, so EditText-only calls on these three need a cast.
     */
    @NonNull
    public final TextView etUseTime;

    /**
     * etYxEndTime and etYxStartTime share a type and sit side by side in the constructor, so
     * passing them in swapped order would compile and bind each to the other view.
     */
    @NonNull
    public final TextView etYxEndTime;

    @NonNull
    public final TextView etYxStartTime;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvSave;

    /**
     * Null until the subclass setActivity stores a value, and getActivity returns it as is.
     */
    @Bindable
    protected EditPackagesActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityEditPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etGoodsName, EditText etMarketPrice, EditText etSalesPrice, EditText etStock,
        TextView etUseTime, TextView etYxEndTime, TextView etYxStartTime, ImageView ivBack,
        RecyclerView rvImg, TextView tvSave) {
        // The base constructor runs before any field is assigned, and each final field is then set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoodsName = etGoodsName;
        this.etMarketPrice = etMarketPrice;
        this.etSalesPrice = etSalesPrice;
        this.etStock = etStock;
        this.etUseTime = etUseTime;
        this.etYxEndTime = etYxEndTime;
        this.etYxStartTime = etYxStartTime;
        this.ivBack = ivBack;
        this.rvImg = rvImg;
        this.tvSave = tvSave;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable EditPackagesActivity activity);

    @Nullable
    public EditPackagesActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityEditPackagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Both public inflate overloads use the default component, so no custom component reaches
        // the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPackagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditPackagesBinding>inflateInternal(inflater, R.layout.activity_edit_packages, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root that the caller must
        // place itself.
        return ViewDataBinding.<ActivityEditPackagesBinding>inflateInternal(inflater, R.layout.activity_edit_packages, null, false, component);
    }

    @NonNull
    public static ActivityEditPackagesBinding bind(@NonNull View view) {
        // The view passed in must be the root of activity_edit_packages for the cast below to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_edit_packages.
        return (ActivityEditPackagesBinding)bind(component, view, R.layout.activity_edit_packages);
    }
}
