/*
 * Gives field access to the eight views of layout activity_update_password, namely a Button, four
 * EditTexts, an ImageView, a TextView and a WebView, and holds one bindable
 * UpdatePasswordActivity. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, and every overload that lacks a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated partner. getActivity returns
 * mActivity, which stays null unless a subclass's setActivity writes it.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.UpdatePasswordActivity;

/**
 * Holds the views of activity_update_password by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btOk;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordTwo;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final WebView webView;

    /**
     * Written only by the subclass's setActivity; getActivity returns null before that.
     */
    @Bindable
    protected UpdatePasswordActivity mActivity;

    protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btOk, EditText etCode, EditText etPassword,
        EditText etPasswordTwo, EditText etPhone, ImageView ivBack, TextView tvGetCode,
        WebView webView) {
        // The super call must come before the eight assignments; it records the root, the
        // component and the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordTwo = etPasswordTwo;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvGetCode = tvGetCode;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable UpdatePasswordActivity activity);

    @Nullable
    public UpdatePasswordActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the view out of root, and root may be null, in which case no
        // parent layout parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without a parent and without attaching it.
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        // The default component comes from DataBindingUtil and may be null; view must already be
        // this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_update_password.
        return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
    }
}
