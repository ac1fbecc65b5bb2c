/*
 * Gives typed access to the full-minus layout's views (top bar, two price inputs, back icon and
 * confirm text) and holds the bindable screen variable. A subclass fills the final view fields
 * through the protected constructor. The static inflate and bind overloads either load
 * R.layout.activity_add_full_minus or adopt an existing view, and the short forms supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.AddFullMinusActivity;

public abstract class ActivityAddFullMinusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etFullPrice;

  @NonNull
  public final EditText etMinusPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOk;

  @Bindable
  protected AddFullMinusActivity mActivity;

  /**
   * Parameters follow alphabetical order, and the subclass relies on it: etFullPrice comes before
   * etMinusPrice here, although the slot table puts the minus price in slot 3 and the full price
   * in slot 4.
   */
  protected ActivityAddFullMinusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EditText etFullPrice, EditText etMinusPrice, ImageView ivBack,
      ConstraintLayout rootView, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etFullPrice = etFullPrice;
    this.etMinusPrice = etMinusPrice;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  /**
   * Left to the subclass, whose setVariable forwards BR.activity here.
   */
  public abstract void setActivity(@Nullable AddFullMinusActivity activity);

  @Nullable
  public AddFullMinusActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddFullMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFullMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the full-minus layout, adding it to root only when attachToRoot is true; otherwise
    // root just supplies layout params.
    return ViewDataBinding.<ActivityAddFullMinusBinding>inflateInternal(inflater, R.layout.activity_add_full_minus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFullMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFullMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root into a
    // container.
    return ViewDataBinding.<ActivityAddFullMinusBinding>inflateInternal(inflater, R.layout.activity_add_full_minus, null, false, component);
  }

  public static ActivityAddFullMinusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFullMinusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_full_minus.
    return (ActivityAddFullMinusBinding)bind(component, view, R.layout.activity_add_full_minus);
  }
}
