/*
 * Gives typed access to the three views of fragment_order_ts_view and creates or attaches bindings
 * for that layout. The views are a LinearLayout root, a TabLayout and a ViewPager. Each inflate or
 * bind overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin then hands this layout id to ViewDataBinding. No
 * variable or observable field is declared, so a binding of this type only exposes views and
 * carries no data.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.bratetra.shop.R;

/**
 * Typed holder for R.layout.fragment_order_ts_view, included by fragment_order. tsRootView is
 * the root of the layout. The layout has no variable.
 */
public abstract class FragmentOrderTsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tsRootView;

  @NonNull
  public final TabLayout tsTabLayout;

  @NonNull
  public final ViewPager tsViewpager;

  /**
   * Subclasses pass the views in field order: root, tab strip, then pager. Each view is stored
   * once in a final field and never replaced.
   */
  protected FragmentOrderTsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tsRootView, TabLayout tsTabLayout, ViewPager tsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tsRootView = tsRootView;
    this.tsTabLayout = tsTabLayout;
    this.tsViewpager = tsViewpager;
  }

  @NonNull
  public static FragmentOrderTsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params and the view stays detached.
    return ViewDataBinding.<FragmentOrderTsViewBinding>inflateInternal(inflater, R.layout.fragment_order_ts_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentOrderTsViewBinding>inflateInternal(inflater, R.layout.fragment_order_ts_view, null, false, component);
  }

  @NonNull
  public static FragmentOrderTsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_order_ts_view for this cast to hold.
    return (FragmentOrderTsViewBinding)bind(component, view, R.layout.fragment_order_ts_view);
  }
}
