/*
 * Binds layout activity_printer_list to typed fields: an EmptyLayout, an ImageView, a
 * SwipeRecyclerView, a SwipeRefreshLayout and a TextView, plus a bindable PrinterListActivity.
 * Callers obtain an instance only through the static inflate or bind methods, which pass the
 * layout id to ViewDataBinding. Each component-free method repeats its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). The activity variable is written by a subclass's
 * setActivity and read back by getActivity.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.PrinterListActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of activity_printer_list by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityPrinterListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout empty;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SwipeRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAdd;

    @Bindable
    protected PrinterListActivity mActivity;

    protected ActivityPrinterListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyLayout empty, ImageView ivBack, SwipeRecyclerView rvList,
        SwipeRefreshLayout swipeRefresh, TextView tvAdd) {
        // The count of locally observed fields goes to ViewDataBinding before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvAdd = tvAdd;
    }

    public abstract void setActivity(@Nullable PrinterListActivity activity);

    @Nullable
    public PrinterListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters to the inflated view, and attachToRoot decides whether
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_printer_list and returns the binding created for its
        // root.
        return ViewDataBinding.<ActivityPrinterListBinding>inflateInternal(inflater, R.layout.activity_printer_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached anywhere.
        return ViewDataBinding.<ActivityPrinterListBinding>inflateInternal(inflater, R.layout.activity_printer_list, null, false, component);
    }

    @NonNull
    public static ActivityPrinterListBinding bind(@NonNull View view) {
        // The view must be the root of activity_printer_list; the default component, possibly
        // null, is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrinterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_printer_list.
        return (ActivityPrinterListBinding)bind(component, view, R.layout.activity_printer_list);
    }
}
