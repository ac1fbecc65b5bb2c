/*
 * Declares the typed view holder for the order-details layout: thirty-four final view fields and
 * the bound activity reference. The static inflate and bind methods all route into
 * ViewDataBinding, which looks up the binding class registered for the layout id and returns it
 * typed as this class. That subclass's constructor passes every view to the protected constructor
 * here, in the declaration order of the fields. setActivity is left abstract so the subclass
 * controls how the activity is stored, while getActivity only reads mActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.order.OrderDetailsActivity;

/**
 * Typed holder for R.layout.activity_order_details. The status actions (tvOk, tvRefuseCancel,
 * tvGoVerification) sit in the bottom bar; the rest are the order rows shown by config().
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactCustomer;

  @NonNull
  public final LinearLayout llContactRider;

  @NonNull
  public final LinearLayout llMJ;

  @NonNull
  public final LinearLayout llPYH;

  @NonNull
  public final LinearLayout llQuhuo;

  @NonNull
  public final LinearLayout llYH;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * Only the view is held; rows appear after outside code sets a layout manager and adapter on it,
   * and the same holds for rvImg.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoVerification;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMjjePrice;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPsPrice;

  @NonNull
  public final TextView tvPtCouponPrice;

  @NonNull
  public final TextView tvRefuseCancel;

  @NonNull
  public final TextView tvShopCouponPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected OrderDetailsActivity mActivity;

  /**
   * Parameters follow the alphabetical field order, not the layout's id order, so the subclass
   * must pass each view in the matching position. Two swapped TextViews would compile and silently
   * land in each other's fields.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llApply, LinearLayout llContact, LinearLayout llContactCustomer,
      LinearLayout llContactRider, LinearLayout llMJ, LinearLayout llPYH, LinearLayout llQuhuo,
      LinearLayout llYH, RelativeLayout rlCancel, RecyclerView rvGoods, RecyclerView rvImg,
      TextView tvActualPrice, TextView tvAddress, TextView tvArrTime, TextView tvCancel,
      TextView tvDescribe, TextView tvGoVerification, TextView tvMessage, TextView tvMjjePrice,
      TextView tvNameAndPhone, TextView tvOk, TextView tvOrderNo, TextView tvOriginalPrice,
      TextView tvPayPrice, TextView tvPayTime, TextView tvPayType, TextView tvPsPrice,
      TextView tvPtCouponPrice, TextView tvRefuseCancel, TextView tvShopCouponPrice,
      TextView tvStatus, TextView tvTime, TextView tvTotalPrice) {
    // Must come first; the superclass stores the root and component before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored as given with no null check, so the NonNull promise depends on every
    // id being present in the inflated layout.
    this.ivBack = ivBack;
    this.llApply = llApply;
    this.llContact = llContact;
    this.llContactCustomer = llContactCustomer;
    this.llContactRider = llContactRider;
    this.llMJ = llMJ;
    this.llPYH = llPYH;
    this.llQuhuo = llQuhuo;
    this.llYH = llYH;
    this.rlCancel = rlCancel;
    this.rvGoods = rvGoods;
    this.rvImg = rvImg;
    this.tvActualPrice = tvActualPrice;
    this.tvAddress = tvAddress;
    this.tvArrTime = tvArrTime;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvGoVerification = tvGoVerification;
    this.tvMessage = tvMessage;
    this.tvMjjePrice = tvMjjePrice;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvOk = tvOk;
    this.tvOrderNo = tvOrderNo;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPsPrice = tvPsPrice;
    this.tvPtCouponPrice = tvPtCouponPrice;
    this.tvRefuseCancel = tvRefuseCancel;
    this.tvShopCouponPrice = tvShopCouponPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setActivity(@Nullable OrderDetailsActivity activity);

  /**
   * Returns null until setActivity stores a value, since the constructor leaves mActivity unset.
   */
  @Nullable
  public OrderDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root; a non-null root also supplies
   * LayoutParams for the inflated root.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root view are dropped and the caller
   * attaches the view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast succeeds only when the view was inflated from
    // activity_order_details.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
