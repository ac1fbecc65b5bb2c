/*
 * Binds the capture layout's barcode scanner view, flashlight and album labels and back icon to
 * typed fields, and links them to a CustomCaptureActivity through mActivity. A binding is produced
 * either by inflating R.layout.activity_custom_capture through an inflate overload or by bind on a
 * view that is already inflated. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones. A concrete subclass provides the views to the
 * constructor and implements setActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.CustomCaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Holds the views of activity_custom_capture by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityCustomCaptureBinding extends ViewDataBinding {

    @NonNull
    public final DecoratedBarcodeView dbvCustom;

    /**
     * Typed as a TextView rather than an image or a toggle.
     */
    @NonNull
    public final TextView flashlight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAlbum;

    /**
     * Stays null until setActivity is called.
     */
    @Bindable
    protected CustomCaptureActivity mActivity;

    /**
     * flashlight and tvAlbum are both TextViews, so reordering those two arguments would compile
     * and swap the fields.
     */
    protected ActivityCustomCaptureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DecoratedBarcodeView dbvCustom, TextView flashlight,
        ImageView ivBack, TextView tvAlbum) {
        // Java requires the superclass constructor to run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dbvCustom = dbvCustom;
        this.flashlight = flashlight;
        this.ivBack = ivBack;
        this.tvAlbum = tvAlbum;
    }

    /**
     * Implemented by the concrete class, which stores the activity in mActivity.
     */
    public abstract void setActivity(@Nullable CustomCaptureActivity activity);

    /**
     * Null before any activity is set.
     */
    @Nullable
    public CustomCaptureActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomCaptureBinding>inflateInternal(inflater, R.layout.activity_custom_capture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view comes back unattached.
        return ViewDataBinding.<ActivityCustomCaptureBinding>inflateInternal(inflater, R.layout.activity_custom_capture, null, false, component);
    }

    @NonNull
    public static ActivityCustomCaptureBinding bind(@NonNull View view) {
        // view must already come from activity_custom_capture; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_custom_capture.
        return (ActivityCustomCaptureBinding)bind(component, view, R.layout.activity_custom_capture);
    }
}
