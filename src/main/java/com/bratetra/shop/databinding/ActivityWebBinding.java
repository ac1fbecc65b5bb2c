/*
 * Exposes layout activity_web as four typed fields: an ImageView, the ConstraintLayout passed as
 * rootView, a TextView and a WebView, plus a bindable WebActivity. The static inflate and bind
 * methods resolve the layout through ViewDataBinding, with the component-free ones adding
 * DataBindingUtil.getDefaultComponent(). ActivityWebBindingImpl supplies the views from a mapped
 * array, and its setActivity stores the value that getActivity returns.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.WebActivity;

/**
 * Holds the views of activity_web by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * In ActivityWebBindingImpl this is bindings[0], the root view of the layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    @Bindable
    protected WebActivity mActivity;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ConstraintLayout rootView, TextView tvTitle, WebView webView) {
        // ActivityWebBindingImpl passes zero here, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable WebActivity activity);

    @Nullable
    public WebActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters; attachToRoot true also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and false, for use as a content view.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // Same as the deprecated overload, with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_web.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
