/*
 * Declares the typed view fields and the activity variable for the building list layout, and gives
 * static ways to create them. Each inflate overload inflates activity_building_list through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * The view fields are set once in the constructor, which a concrete subclass calls with the views
 * it has found, and setActivity is left to that subclass.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.BuildingListActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;

public abstract class ActivityBuildingListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EmptyLayout empty;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBuilding;

    /**
     * Holds the value of the activity variable, read back by getActivity; it stays null until a
     * subclass stores one.
     */
    @Bindable
    protected BuildingListActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must come in the same order as the fields they fill.
     */
    protected ActivityBuildingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTop, EmptyLayout empty, ImageView ivBack, ConstraintLayout rootView,
        RecyclerView rvList, SwipeRefreshLayout swipeRefresh, TextView tvAdd, TextView tvBuilding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.empty = empty;
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvAdd = tvAdd;
        this.tvBuilding = tvBuilding;
    }

    /**
     * Subclasses decide whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable BuildingListActivity activity);

    @Nullable
    public BuildingListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it also supplies layout parameters for the inflated tree; with
        // attachToRoot true the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuildingListBinding>inflateInternal(inflater, R.layout.activity_building_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuildingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuildingListBinding>inflateInternal(inflater, R.layout.activity_building_list, null, false, component);
    }

    @NonNull
    public static ActivityBuildingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuildingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so view must be the root of an
        // activity_building_list layout.
        return (ActivityBuildingListBinding)bind(component, view, R.layout.activity_building_list);
    }
}
