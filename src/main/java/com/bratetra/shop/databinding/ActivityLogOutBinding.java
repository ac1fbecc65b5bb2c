/*
 * Exposes the views of the activity_log_out layout as typed fields and holds the LoginOutActivity
 * that a subclass stores through setActivity. tvContent is typed as a WebView despite its prefix.
 * Instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_log_out to ViewDataBinding; it inflates or walks the tree, builds the
 * subclass, and that subclass hands each found view to the constructor here. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.login.LoginOutActivity;

/**
 * Holds the views of activity_log_out by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityLogOutBinding extends ViewDataBinding {

    @NonNull
    public final Button btLogout;

    @NonNull
    public final CheckBox cbAgreementSelect;

    @NonNull
    public final ImageView ivBack;

    /**
     * A WebView, not a TextView; code that treats it as text needs the WebView API.
     */
    @NonNull
    public final WebView tvContent;

    @NonNull
    public final TextView tvLoginAgreement;

    @Bindable
    protected LoginOutActivity mActivity;

    /**
     * A subclass passes the views in this order by position, so both sides must change together.
     * _localFieldCount goes on to ViewDataBinding.
     */
    protected ActivityLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btLogout, CheckBox cbAgreementSelect, ImageView ivBack, WebView tvContent,
        TextView tvLoginAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogout = btLogout;
        this.cbAgreementSelect = cbAgreementSelect;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvLoginAgreement = tvLoginAgreement;
    }

    /**
     * The subclass for this layout implements it.
     */
    public abstract void setActivity(@Nullable LoginOutActivity activity);

    @Nullable
    public LoginOutActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_log_out and returns its binding as this type.
        return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the root view unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, null, false, component);
    }

    @NonNull
    public static ActivityLogOutBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_log_out.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_log_out.
        return (ActivityLogOutBinding)bind(component, view, R.layout.activity_log_out);
    }
}
