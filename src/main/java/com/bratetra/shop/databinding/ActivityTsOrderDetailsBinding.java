/*
 * Gives typed access to the views of the activity_ts_order_details layout and holds the
 * TSOrderDetailsActivity value that layout declares as its activity variable. Callers get an
 * instance through the static inflate or bind methods. These delegate to ViewDataBinding, with the
 * default binding component unless one is passed. The concrete ActivityTsOrderDetailsBindingImpl
 * locates each view and fills the final fields through the protected constructor. The activity
 * reference is stored by the subclass's setActivity and returned by getActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.order.TSOrderDetailsActivity;

/**
 * Abstract because setActivity and the rebinding logic are supplied by
 * ActivityTsOrderDetailsBindingImpl; the factories return that subclass, built by the library.
 */
public abstract class ActivityTsOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout ddPriceLinear;

  @NonNull
  public final LinearLayout goShopGoodsLinear;

  @NonNull
  public final TextView goShopPackageTotalPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView liveZxSubsidyPrice;

  @NonNull
  public final LinearLayout liveZxSubsidyPriceLine;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout packageLinear;

  /**
   * One of four RecyclerView fields, with rvImg, tsGoodsRecycle and vipPackageRecycle; this
   * binding attaches no adapter to any of them, so lists stay empty until the owner of the binding
   * sets one.
   */
  @NonNull
  public final RecyclerView packageRecycle;

  @NonNull
  public final TextView remarkInfoTextView;

  @NonNull
  public final TextView reservationName;

  @NonNull
  public final TextView reservationPeopleSum;

  @NonNull
  public final TextView reservationPhone;

  @NonNull
  public final TextView reservationRemark;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final LinearLayout reservationView;

  /**
   * The layout's outermost ConstraintLayout; the subclass passes the root slot of its bindings
   * array here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * RecyclerView exposed as-is; nothing in this binding configures it.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView sendMsg;

  /**
   * RecyclerView exposed without an adapter or data from this binding.
   */
  @NonNull
  public final RecyclerView tsGoodsRecycle;

  @NonNull
  public final TextView tsGoodsTotalPrice;

  @NonNull
  public final LinearLayout tsGoodsTotalPriceLinear;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancelDesc;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvGoVerification;

  @NonNull
  public final TextView tvMjjePrice;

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
  public final TextView tvPtCouponPrice;

  @NonNull
  public final TextView tvRefuseCancel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvShopCouponPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView useFoodTime;

  @NonNull
  public final LinearLayout vipPackageLinear;

  /**
   * RecyclerView exposed as-is, like the other three list fields.
   */
  @NonNull
  public final RecyclerView vipPackageRecycle;

  /**
   * Null until setActivity stores a value; getActivity hands back whatever was last stored, null
   * included.
   */
  @Bindable
  protected TSOrderDetailsActivity mActivity;

  /**
   * The parameter order is fixed by the subclass, which passes its cast binding slots
   * positionally. Many parameters share the TextView type, so reordering them here without the
   * subclass would compile but attach the wrong TextView to fields such as tvPayPrice or
   * tvPayTime.
   */
  protected ActivityTsOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelOrder, ConstraintLayout clTop, LinearLayout ddPriceLinear,
      LinearLayout goShopGoodsLinear, TextView goShopPackageTotalPrice, ImageView ivBack,
      View line1, TextView liveZxSubsidyPrice, LinearLayout liveZxSubsidyPriceLine,
      LinearLayout llApply, LinearLayout packageLinear, RecyclerView packageRecycle,
      TextView remarkInfoTextView, TextView reservationName, TextView reservationPeopleSum,
      TextView reservationPhone, TextView reservationRemark, TextView reservationTime,
      LinearLayout reservationView, ConstraintLayout rootView, RecyclerView rvImg,
      TextView sendMsg, RecyclerView tsGoodsRecycle, TextView tsGoodsTotalPrice,
      LinearLayout tsGoodsTotalPriceLinear, TextView tv1, TextView tvActualPrice,
      TextView tvApplyTime, TextView tvCancelDesc, TextView tvCancelReason,
      TextView tvGoVerification, TextView tvMjjePrice, TextView tvOk, TextView tvOrderNo,
      TextView tvOriginalPrice, TextView tvPayPrice, TextView tvPayTime, TextView tvPayType,
      TextView tvPtCouponPrice, TextView tvRefuseCancel, TextView tvRoom,
      TextView tvShopCouponPrice, TextView tvStatus, TextView tvTime, TextView useFoodTime,
      LinearLayout vipPackageLinear, RecyclerView vipPackageRecycle) {
    // The subclass supplies 0 as the local field count, so the library tracks no observable fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so the view set is fixed for the binding's lifetime; re-inflating the
    // layout needs a new binding.
    this.cancelOrder = cancelOrder;
    this.clTop = clTop;
    this.ddPriceLinear = ddPriceLinear;
    this.goShopGoodsLinear = goShopGoodsLinear;
    this.goShopPackageTotalPrice = goShopPackageTotalPrice;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.liveZxSubsidyPrice = liveZxSubsidyPrice;
    this.liveZxSubsidyPriceLine = liveZxSubsidyPriceLine;
    this.llApply = llApply;
    this.packageLinear = packageLinear;
    this.packageRecycle = packageRecycle;
    this.remarkInfoTextView = remarkInfoTextView;
    this.reservationName = reservationName;
    this.reservationPeopleSum = reservationPeopleSum;
    this.reservationPhone = reservationPhone;
    this.reservationRemark = reservationRemark;
    this.reservationTime = reservationTime;
    this.reservationView = reservationView;
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.sendMsg = sendMsg;
    this.tsGoodsRecycle = tsGoodsRecycle;
    this.tsGoodsTotalPrice = tsGoodsTotalPrice;
    this.tsGoodsTotalPriceLinear = tsGoodsTotalPriceLinear;
    this.tv1 = tv1;
    this.tvActualPrice = tvActualPrice;
    this.tvApplyTime = tvApplyTime;
    this.tvCancelDesc = tvCancelDesc;
    this.tvCancelReason = tvCancelReason;
    this.tvGoVerification = tvGoVerification;
    this.tvMjjePrice = tvMjjePrice;
    this.tvOk = tvOk;
    this.tvOrderNo = tvOrderNo;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPtCouponPrice = tvPtCouponPrice;
    this.tvRefuseCancel = tvRefuseCancel;
    this.tvRoom = tvRoom;
    this.tvShopCouponPrice = tvShopCouponPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.useFoodTime = useFoodTime;
    this.vipPackageLinear = vipPackageLinear;
    this.vipPackageRecycle = vipPackageRecycle;
  }

  /**
   * Implemented by the subclass, which only stores the reference and requests no rebind.
   */
  public abstract void setActivity(@Nullable TSOrderDetailsActivity activity);

  @Nullable
  public TSOrderDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component installed through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ts_order_details under root, attaching only when attachToRoot is true, and
    // returns the binding of the new tree.
    return ViewDataBinding.<ActivityTsOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_ts_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout params are not resolved against a
    // parent; the caller adds the root view to a container.
    return ViewDataBinding.<ActivityTsOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_ts_order_details, null, false, component);
  }

  public static ActivityTsOrderDetailsBinding bind(@NonNull View view) {
    // Uses the default component for views that were already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTsOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_ts_order_details; the cast relies
    // on the library returning this layout's binding type.
    return (ActivityTsOrderDetailsBinding)bind(component, view, R.layout.activity_ts_order_details);
  }
}
