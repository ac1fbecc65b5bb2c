/*
 * Declares the binding type for the start-up layout, which exposes no view fields and a single
 * layout variable, the StartUpActivity. Every inflate and bind factory ends in inflateInternal or
 * ViewDataBinding.bind with the activity_start_up layout id. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The data-binding runtime chooses the concrete
 * subclass that is returned.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.login.StartUpActivity;

/**
 * Holds the views of activity_start_up by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityStartUpBinding extends ViewDataBinding {

    @Bindable
    protected StartUpActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The shown subclass
     * passes 0.
     */
    protected ActivityStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable StartUpActivity activity);

    @Nullable
    public StartUpActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters
        // for the inflated view.
        return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view has no parent and takes no layout
        // parameters from one.
        return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, null, false, component);
    }

    @NonNull
    public static ActivityStartUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_start_up.
        return (ActivityStartUpBinding)bind(component, view, R.layout.activity_start_up);
    }
}
