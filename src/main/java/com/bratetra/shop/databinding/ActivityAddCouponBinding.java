/*
 * Holds direct references to the id-bearing views of the add-coupon layout and the bindable screen
 * variable. It offers static entry points that either inflate R.layout.activity_add_coupon or
 * attach to a view already inflated from it. A subclass maps the views into an array and passes
 * them to the protected constructor, which copies each into a final field so callers reach views
 * without lookups. The overloads without a component argument forward to those that take one,
 * supplying DataBindingUtil's default component, so every path ends in ViewDataBinding's
 * inflateInternal or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.AddCouponActivity;

/**
 * The view fields are final and set once in the constructor, so a view reference taken from this
 * binding stays the same for the binding's whole life.
 */
public abstract class ActivityAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RelativeLayout couponNameLinear;

  @NonNull
  public final TextView couponNewTime;

  @NonNull
  public final ImageView couponNewTimeIcon;

  @NonNull
  public final LinearLayout couponNewTimeLayout;

  @NonNull
  public final LinearLayout couponNewTimeLinear;

  @NonNull
  public final LinearLayout couponOldTimeEndLinear;

  @NonNull
  public final LinearLayout couponOldTimeStartLinear;

  @NonNull
  public final ImageView couponSelectGoodsIcon;

  @NonNull
  public final LinearLayout couponSelectGoodsLayout;

  @NonNull
  public final TextView couponSelectGoodsText;

  @NonNull
  public final LinearLayout couponSelectGoodsView;

  @NonNull
  public final TextView couponTypeCounts;

  @NonNull
  public final ImageView couponTypeForShopIcon;

  @NonNull
  public final LinearLayout couponTypeForShopLayout;

  @NonNull
  public final TextView couponTypeForShopText;

  @NonNull
  public final ImageView couponTypeIcon;

  @NonNull
  public final LinearLayout couponTypeLayout;

  @NonNull
  public final TextView couponUseCounts;

  @NonNull
  public final LinearLayout couponUseCountsLayout;

  @NonNull
  public final LinearLayout couponUseCountsView;

  @NonNull
  public final ImageView couponUseIcon;

  @NonNull
  public final EditText etCouponMin;

  @NonNull
  public final EditText etCouponSum;

  @NonNull
  public final LinearLayout etCouponSumLinear;

  @NonNull
  public final EditText etCouponXlSum;

  @NonNull
  public final LinearLayout etCouponXlSumLinear;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etNameLeansText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * The layout's top-level container, which the subclass reads from slot 0 of its bindings array
   * rather than from an id slot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setActivity and read back by getActivity; it stays null until a
   * caller sets it, and null may be set again later.
   */
  @Bindable
  protected AddCouponActivity mActivity;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass views
   * in exactly this sequence; swapping two views of the same type would still compile but fill the
   * wrong fields. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, RelativeLayout couponNameLinear, TextView couponNewTime,
      ImageView couponNewTimeIcon, LinearLayout couponNewTimeLayout,
      LinearLayout couponNewTimeLinear, LinearLayout couponOldTimeEndLinear,
      LinearLayout couponOldTimeStartLinear, ImageView couponSelectGoodsIcon,
      LinearLayout couponSelectGoodsLayout, TextView couponSelectGoodsText,
      LinearLayout couponSelectGoodsView, TextView couponTypeCounts,
      ImageView couponTypeForShopIcon, LinearLayout couponTypeForShopLayout,
      TextView couponTypeForShopText, ImageView couponTypeIcon, LinearLayout couponTypeLayout,
      TextView couponUseCounts, LinearLayout couponUseCountsLayout,
      LinearLayout couponUseCountsView, ImageView couponUseIcon, EditText etCouponMin,
      EditText etCouponSum, LinearLayout etCouponSumLinear, EditText etCouponXlSum,
      LinearLayout etCouponXlSumLinear, EditText etDiscount, EditText etName,
      TextView etNameLeansText, ImageView ivBack, LinearLayout llEndDate,
      LinearLayout llStartDate, ConstraintLayout rootView, TextView tvEndDate, TextView tvOk,
      TextView tvStartDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.couponNameLinear = couponNameLinear;
    this.couponNewTime = couponNewTime;
    this.couponNewTimeIcon = couponNewTimeIcon;
    this.couponNewTimeLayout = couponNewTimeLayout;
    this.couponNewTimeLinear = couponNewTimeLinear;
    this.couponOldTimeEndLinear = couponOldTimeEndLinear;
    this.couponOldTimeStartLinear = couponOldTimeStartLinear;
    this.couponSelectGoodsIcon = couponSelectGoodsIcon;
    this.couponSelectGoodsLayout = couponSelectGoodsLayout;
    this.couponSelectGoodsText = couponSelectGoodsText;
    this.couponSelectGoodsView = couponSelectGoodsView;
    this.couponTypeCounts = couponTypeCounts;
    this.couponTypeForShopIcon = couponTypeForShopIcon;
    this.couponTypeForShopLayout = couponTypeForShopLayout;
    this.couponTypeForShopText = couponTypeForShopText;
    this.couponTypeIcon = couponTypeIcon;
    this.couponTypeLayout = couponTypeLayout;
    this.couponUseCounts = couponUseCounts;
    this.couponUseCountsLayout = couponUseCountsLayout;
    this.couponUseCountsView = couponUseCountsView;
    this.couponUseIcon = couponUseIcon;
    this.etCouponMin = etCouponMin;
    this.etCouponSum = etCouponSum;
    this.etCouponSumLinear = etCouponSumLinear;
    this.etCouponXlSum = etCouponXlSum;
    this.etCouponXlSumLinear = etCouponXlSumLinear;
    this.etDiscount = etDiscount;
    this.etName = etName;
    this.etNameLeansText = etNameLeansText;
    this.ivBack = ivBack;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvOk = tvOk;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass's setVariable can route BR.activity through it, and so the subclass
   * decides whether a new value triggers a rebind.
   */
  public abstract void setActivity(@Nullable AddCouponActivity activity);

  @Nullable
  public AddCouponActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates into an optional parent with the default component; with attachToRoot false the
   * parent only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and wraps the resulting tree in this layout's
    // binding type, fixed by the explicit type argument.
    return ViewDataBinding.<ActivityAddCouponBinding>inflateInternal(inflater, R.layout.activity_add_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityAddCouponBinding>inflateInternal(inflater, R.layout.activity_add_coupon, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_add_coupon instead of inflating a new one.
   */
  public static ActivityAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind builds or finds the binding for the given layout id; the cast
    // assumes the view really came from this layout.
    return (ActivityAddCouponBinding)bind(component, view, R.layout.activity_add_coupon);
  }
}
