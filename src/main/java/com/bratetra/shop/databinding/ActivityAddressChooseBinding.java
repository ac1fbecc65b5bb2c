/*
 * Exposes the views of the address-choosing layout and holds the bindable screen variable. The
 * views are a map view with a centre-point image, a search field with a clear icon, a refreshable
 * list with an empty-state layout, and top-bar cancel, back and confirm controls. A subclass
 * passes the mapped views to the protected constructor, which stores each in a final field. The
 * static inflate and bind overloads either load R.layout.activity_address_choose or adopt a view
 * already inflated from it, and the short forms supply DataBindingUtil's default component.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.AddressChooseActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actShopAddressChooseCenterPointImg;

  @NonNull
  public final TextView btnCancel;

  /**
   * Unlike the other screens' top bars, this one is a RelativeLayout, so code moving it between
   * layouts must keep that type.
   */
  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The map is reached only through this field; the binding itself does nothing with the view's
   * lifecycle.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView removeTextImg;

  @NonNull
  public final RelativeLayout rootMap;

  /**
   * The layout's top-level container here is a LinearLayout, the view a subclass would take from
   * slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEnsure;

  @Bindable
  protected AddressChooseActivity mActivity;

  /**
   * The constructor takes fourteen views in alphabetical field order; a subclass must match this
   * sequence, because a swap between views of the same type would compile and bind the wrong view.
   */
  protected ActivityAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actShopAddressChooseCenterPointImg, TextView btnCancel, RelativeLayout clTop,
      EditText editSearch, EmptyLayout emptyLayout, ImageView ivBack, LinearLayout llContent,
      MapView mMapView, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      ImageView removeTextImg, RelativeLayout rootMap, LinearLayout rootView, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actShopAddressChooseCenterPointImg = actShopAddressChooseCenterPointImg;
    this.btnCancel = btnCancel;
    this.clTop = clTop;
    this.editSearch = editSearch;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.mMapView = mMapView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.removeTextImg = removeTextImg;
    this.rootMap = rootMap;
    this.rootView = rootView;
    this.tvEnsure = tvEnsure;
  }

  /**
   * Abstract so a subclass's setVariable can route the screen variable here and decide whether
   * setting it schedules a rebind.
   */
  public abstract void setActivity(@Nullable AddressChooseActivity activity);

  @Nullable
  public AddressChooseActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the address-choosing layout into an optional parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, null, false, component);
  }

  public static ActivityAddressChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id, and the cast assumes the view
    // came from activity_address_choose.
    return (ActivityAddressChooseBinding)bind(component, view, R.layout.activity_address_choose);
  }
}
