/*
 * Holds the classification editing layout's back icon, list and two action labels as typed fields,
 * and links them to an EditClassifyActivity through mActivity. A binding is made by inflating
 * R.layout.activity_edit_classify with an inflate overload or by wrapping an existing root with
 * bind. Each short overload adds DataBindingUtil's default component and calls the deprecated
 * variant. The concrete subclass sets the views through the constructor and implements
 * setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.goods.EditClassifyActivity;

/**
 * Holds the views of activity_edit_classify by field name. Each field is set once in the constructor
 * and is never null after that.
 */
public abstract class ActivityEditClassifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * A plain RecyclerView; this layout has no pull-to-refresh container.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDetermine;

    /**
     * Null until setActivity assigns it; getActivity returns the current value.
     */
    @Bindable
    protected EditClassifyActivity mActivity;

    /**
     * tvAdd and tvDetermine share a type, so only the order of the arguments tells the two labels
     * apart.
     */
    protected ActivityEditClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView rvList, TextView tvAdd, TextView tvDetermine) {
        // Java requires the superclass constructor to run before any assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvAdd = tvAdd;
        this.tvDetermine = tvDetermine;
    }

    /**
     * The implementing class stores the activity in mActivity.
     */
    public abstract void setActivity(@Nullable EditClassifyActivity activity);

    /**
     * Returns null until an activity has been set.
     */
    @Nullable
    public EditClassifyActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditClassifyBinding>inflateInternal(inflater, R.layout.activity_edit_classify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<ActivityEditClassifyBinding>inflateInternal(inflater, R.layout.activity_edit_classify, null, false, component);
    }

    @NonNull
    public static ActivityEditClassifyBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_edit_classify and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_edit_classify.
        return (ActivityEditClassifyBinding)bind(component, view, R.layout.activity_edit_classify);
    }
}
