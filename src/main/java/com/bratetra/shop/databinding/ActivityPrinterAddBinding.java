/*
 * Exposes the five views of layout activity_printer_add, namely two EditTexts, two ImageViews and
 * a TextView, as final fields, together with a bindable AddPrinterActivity. Instances come only
 * from the static inflate and bind methods, which resolve the layout through ViewDataBinding. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones. setActivity is abstract, and getActivity just reads mActivity, so whether it
 * returns anything depends on the subclass storing the value.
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
import com.bratetra.shop.ui.home.AddPrinterActivity;

/**
 * Holds the views of activity_printer_add by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityPrinterAddBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPrinterId;

    @NonNull
    public final EditText etPrinterName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView tvAdd;

    /**
     * Stays null until setActivity runs in a subclass; getActivity returns it as is.
     */
    @Bindable
    protected AddPrinterActivity mActivity;

    protected ActivityPrinterAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPrinterId, EditText etPrinterName, ImageView ivBack, ImageView ivScan,
        TextView tvAdd) {
        // The super call must come first, so the views are assigned only after ViewDataBinding has
        // recorded the root and component.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrinterId = etPrinterId;
        this.etPrinterName = etPrinterName;
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.tvAdd = tvAdd;
    }

    public abstract void setActivity(@Nullable AddPrinterActivity activity);

    @Nullable
    public AddPrinterActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree under root; false uses root only for its layout
        // parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrinterAddBinding>inflateInternal(inflater, R.layout.activity_printer_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives a detached root view, which suits an activity's content
        // view.
        return ViewDataBinding.<ActivityPrinterAddBinding>inflateInternal(inflater, R.layout.activity_printer_add, null, false, component);
    }

    @NonNull
    public static ActivityPrinterAddBinding bind(@NonNull View view) {
        // bind wraps a view that was already inflated from activity_printer_add instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_printer_add.
        return (ActivityPrinterAddBinding)bind(component, view, R.layout.activity_printer_add);
    }
}
