/*
 * Declares the typed holder for the order screen layout, whose two bar text views sit beside two
 * included sub-layouts exposed as their own bindings rather than as views. The concrete subclass
 * fills the four fields and stores the OrderFragment variable. The static inflate and bind
 * overloads are the entry points, and each one without a component forwards the default component
 * to its deprecated twin.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.order.OrderFragment;

/**
 * Typed holder for R.layout.fragment_order: the TS/Out switch bar and the two included pager
 * views, each with its own binding.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * Included layouts are held as bindings, so their views are reached through the child, for
   * example fragmentOrderOutView.outViewpager.
   */
  @NonNull
  public final FragmentOrderOutViewBinding fragmentOrderOutView;

  @NonNull
  public final FragmentOrderTsViewBinding fragmentOrderTsView;

  @NonNull
  public final TextView outBarView;

  @NonNull
  public final TextView tsBarView;

  @Bindable
  protected OrderFragment mFragment;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentOrderOutViewBinding fragmentOrderOutView,
      FragmentOrderTsViewBinding fragmentOrderTsView, TextView outBarView, TextView tsBarView) {
    // The base constructor runs before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOrderOutView = fragmentOrderOutView;
    this.fragmentOrderTsView = fragmentOrderTsView;
    this.outBarView = outBarView;
    this.tsBarView = tsBarView;
  }

  public abstract void setFragment(@Nullable OrderFragment fragment);

  @Nullable
  public OrderFragment getFragment() {
    // Null until setFragment or setVariable with BR.fragment has run.
    return mFragment;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order through DataBindingUtil; the child bindings
    // of both includes are built in the same step.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_order.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
