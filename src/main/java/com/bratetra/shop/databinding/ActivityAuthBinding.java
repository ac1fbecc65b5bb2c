/*
 * Binds the authentication layout's two inputs, back icon and submit label to typed fields and
 * links them to an AuthActivity through mActivity. A binding is created by inflating
 * R.layout.activity_auth through an inflate overload or by bind on an existing root. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones. A concrete subclass passes the views to the constructor and implements setActivity.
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.AuthActivity;

/**
 * Holds the views of activity_auth by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Null until the subclass's setActivity assigns it.
     */
    @Bindable
    protected AuthActivity mActivity;

    /**
     * etCode and etName have the same type, so the order of the arguments alone decides which
     * field gets which input.
     */
    protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, EditText etName, ImageView ivBack, TextView tvSubmit) {
        // Java requires the superclass constructor to run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etName = etName;
        this.ivBack = ivBack;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by the concrete class, which stores the activity in mActivity.
     */
    public abstract void setActivity(@Nullable AuthActivity activity);

    /**
     * Returns null if no activity has been set.
     */
    @Nullable
    public AuthActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true with a non-null root adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View view) {
        // The view must already be inflated from activity_auth.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_auth.
        return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
    }
}
