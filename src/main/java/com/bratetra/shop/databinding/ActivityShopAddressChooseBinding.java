/*
 * Provides typed fields for layout activity_shop_address_choose, namely two ImageViews, a MapView
 * and a TextView, plus a bindable ShopAddressChooseActivity. Static inflate and bind methods are
 * the only way to get an instance, and they route through ViewDataBinding with this layout id. The
 * component-free methods insert DataBindingUtil.getDefaultComponent() and call the deprecated
 * versions. setActivity is abstract, and getActivity returns whatever the subclass stored in
 * mActivity.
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

import com.amap.api.maps.MapView;
import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.ShopAddressChooseActivity;

/**
 * Holds the views of activity_shop_address_choose by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityShopAddressChooseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actShopAddressChooseCenterPointImg;

    @NonNull
    public final ImageView ivBack;

    /**
     * The map view's own lifecycle calls are not made here; this field only gives access to it.
     */
    @NonNull
    public final MapView mMapView;

    @NonNull
    public final TextView tvEnsure;

    @Bindable
    protected ShopAddressChooseActivity mActivity;

    protected ActivityShopAddressChooseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView actShopAddressChooseCenterPointImg, ImageView ivBack,
        MapView mMapView, TextView tvEnsure) {
        // ViewDataBinding receives the component, root and observed-field count before the four
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actShopAddressChooseCenterPointImg = actShopAddressChooseCenterPointImg;
        this.ivBack = ivBack;
        this.mMapView = mMapView;
        this.tvEnsure = tvEnsure;
    }

    public abstract void setActivity(@Nullable ShopAddressChooseActivity activity);

    @Nullable
    public ShopAddressChooseActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityShopAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters; attachToRoot also makes the new view its
        // child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopAddressChooseBinding>inflateInternal(inflater, R.layout.activity_shop_address_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a root that belongs to no view group yet.
        return ViewDataBinding.<ActivityShopAddressChooseBinding>inflateInternal(inflater, R.layout.activity_shop_address_choose, null, false, component);
    }

    @NonNull
    public static ActivityShopAddressChooseBinding bind(@NonNull View view) {
        // view has to be the root of activity_shop_address_choose; the component may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_shop_address_choose.
        return (ActivityShopAddressChooseBinding)bind(component, view, R.layout.activity_shop_address_choose);
    }
}
