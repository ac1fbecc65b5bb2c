/*
 * Declares the typed holder for the out-order sub-layout: an ImageView, two LinearLayouts, a
 * TabLayout and a ViewPager. The layout has no variable, so there is no getter or setter. The
 * parent order binding reaches it through its fragmentOrderOutView field, and the static inflate
 * and bind overloads let it be created or attached on its own as well.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.bratetra.shop.R;

/**
 * Typed holder for R.layout.fragment_order_out_view, included by fragment_order. outRootView is
 * the root of the layout; llOut holds the auto-accept switch ivSelectOut. The layout has no variable.
 */
public abstract class FragmentOrderOutViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectOut;

  @NonNull
  public final LinearLayout llOut;

  /**
   * outRootView is the root itself, the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout outRootView;

  @NonNull
  public final TabLayout outTabLayout;

  /**
   * outTabLayout and outViewpager are only located; this binding does not link the tabs to the
   * pager.
   */
  @NonNull
  public final ViewPager outViewpager;

  protected FragmentOrderOutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectOut, LinearLayout llOut, LinearLayout outRootView, TabLayout outTabLayout,
      ViewPager outViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectOut = ivSelectOut;
    this.llOut = llOut;
    this.outRootView = outRootView;
    this.outTabLayout = outTabLayout;
    this.outViewpager = outViewpager;
  }

  @NonNull
  public static FragmentOrderOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_out_view through DataBindingUtil and
    // returns the binding made for its root.
    return ViewDataBinding.<FragmentOrderOutViewBinding>inflateInternal(inflater, R.layout.fragment_order_out_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent.
    return ViewDataBinding.<FragmentOrderOutViewBinding>inflateInternal(inflater, R.layout.fragment_order_out_view, null, false, component);
  }

  @NonNull
  public static FragmentOrderOutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderOutViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_order_out_view; inside fragment_order
    // the parent binding creates this binding itself.
    return (FragmentOrderOutViewBinding)bind(component, view, R.layout.fragment_order_out_view);
  }
}
