/*
 * Gives typed access to the views of the activity_trans_order layout and holds the
 * TransOrderActivity value that layout declares as its activity variable. Callers get an instance
 * through the static inflate or bind methods. These go through ViewDataBinding, using the default
 * binding component unless a component is passed. The concrete ActivityTransOrderBindingImpl finds
 * the views and fills every final field through the protected constructor. The activity reference
 * is stored by the subclass's setActivity and read back through getActivity.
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.TransOrderActivity;

/**
 * Abstract because setActivity and the rebinding logic live in ActivityTransOrderBindingImpl; the
 * static factories still return the concrete subclass, built by the library.
 */
public abstract class ActivityTransOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivEnd1;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStart1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final LinearLayout rlEndEmpty;

  @NonNull
  public final RelativeLayout rlEndInfo;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * The layout's outermost LinearLayout; the subclass passes the root slot of its bindings array
   * here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceMy;

  @NonNull
  public final TextView tvEndAdd;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPDesc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAdd;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final TextView tvYunFei;

  /**
   * Null until setActivity stores a value; getActivity returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected TransOrderActivity mActivity;

  /**
   * Parameter order must match the order in which ActivityTransOrderBindingImpl passes its cast
   * binding slots; swapping two parameters of the same type would silently attach the wrong view
   * to a field.
   */
  protected ActivityTransOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clTop, EditText etMessage, ImageView ivBack, ImageView ivEnd, ImageView ivEnd1,
      ImageView ivStart, ImageView ivStart1, View line1, View line2, LinearLayout llContent,
      RelativeLayout rlEnd, LinearLayout rlEndEmpty, RelativeLayout rlEndInfo,
      RelativeLayout rlStart, LinearLayout rootView, TextView tvDistance, TextView tvDistanceMy,
      TextView tvEndAdd, TextView tvEndInfo, TextView tvGoods, TextView tvPDesc, TextView tvPay,
      TextView tvPrice, TextView tvStartAdd, TextView tvStartInfo, TextView tvYunFei) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivEnd1 = ivEnd1;
    this.ivStart = ivStart;
    this.ivStart1 = ivStart1;
    this.line1 = line1;
    this.line2 = line2;
    this.llContent = llContent;
    this.rlEnd = rlEnd;
    this.rlEndEmpty = rlEndEmpty;
    this.rlEndInfo = rlEndInfo;
    this.rlStart = rlStart;
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvDistanceMy = tvDistanceMy;
    this.tvEndAdd = tvEndAdd;
    this.tvEndInfo = tvEndInfo;
    this.tvGoods = tvGoods;
    this.tvPDesc = tvPDesc;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStartAdd = tvStartAdd;
    this.tvStartInfo = tvStartInfo;
    this.tvYunFei = tvYunFei;
  }

  public abstract void setActivity(@Nullable TransOrderActivity activity);

  @Nullable
  public TransOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTransOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so any component set through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_trans_order under root, attaching the result only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityTransOrderBinding>inflateInternal(inflater, R.layout.activity_trans_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout root keeps no parent layout params, and the
    // caller must add binding's root view to a container itself.
    return ViewDataBinding.<ActivityTransOrderBinding>inflateInternal(inflater, R.layout.activity_trans_order, null, false, component);
  }

  public static ActivityTransOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_trans_order; the cast assumes the
    // library returns this layout's binding type.
    return (ActivityTransOrderBinding)bind(component, view, R.layout.activity_trans_order);
  }
}
