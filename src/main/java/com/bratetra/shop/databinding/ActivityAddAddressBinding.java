/*
 * Gives the address entry layout typed access to its three text inputs, its area row and its
 * labels, and ties them to an AddAddressActivity through mActivity. Bindings come from inflating
 * R.layout.activity_add_address with one of the inflate overloads or from wrapping an existing
 * root with bind. Each short overload adds DataBindingUtil's default component and calls the
 * deprecated overload that takes a component. The views are fixed at construction by a concrete
 * subclass, which also implements setActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.AddAddressActivity;

/**
 * Holds the views of activity_add_address by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddNum;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvArea;

    /**
     * Null until setActivity is called on the implementing class; getActivity returns it as it
     * stands.
     */
    @Bindable
    protected AddAddressActivity mActivity;

    /**
     * Arguments follow the field names alphabetically; etAddNum, etName and etPhone share one
     * type, as do tvAdd and tvArea, so a reordering would compile without an error and swap which
     * input each field reads.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAddNum, EditText etName, EditText etPhone, ImageView ivBack,
        LinearLayout llArea, TextView tvAdd, TextView tvArea) {
        // Runs first because Java requires the superclass constructor before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddNum = etAddNum;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.llArea = llArea;
        this.tvAdd = tvAdd;
        this.tvArea = tvArea;
    }

    /**
     * Left abstract; the concrete class writes the activity into mActivity.
     */
    public abstract void setActivity(@Nullable AddAddressActivity activity);

    /**
     * May return null before setActivity runs.
     */
    @Nullable
    public AddAddressActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the inflated views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_add_address, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_add_address.
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
