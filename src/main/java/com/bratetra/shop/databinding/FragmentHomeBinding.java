/*
 * Gives typed access to the twenty-four views of the fragment_home layout and holds one bindable
 * HomeFragment variable. The views are mostly clickable row containers and TextViews, plus a
 * custom UnreadCountTextView. The static inflate and bind methods pass the fragment_home resource
 * to the data binding library. The library builds a concrete subclass, which calls the protected
 * constructor with every located view in a fixed order. The public view fields never change after
 * construction, while the fragment variable is set through the abstract setFragment and read
 * through getFragment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.HomeFragment;
import com.bratetra.shop.utils.view.UnreadCountTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed as the app's own UnreadCountTextView rather than a plain TextView, so code can use that
   * class's methods without a cast.
   */
  @NonNull
  public final UnreadCountTextView commentCountUnread;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCapital;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCustomerService;

  /**
   * Unlike the neighbouring fields with the same prefix, this one is a RelativeLayout. Any code
   * that treats all of them as LinearLayout must handle it separately.
   */
  @NonNull
  public final RelativeLayout llEvaluate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFullMinus;

  @NonNull
  public final LinearLayout llGoPrinter;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderHx;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShopSetting;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An ImageView despite its short name; use it as the layout declares it.
   */
  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvThisMonthCount;

  @NonNull
  public final TextView tvThisMonthOrderCapital;

  @NonNull
  public final TextView tvThisYearCount;

  @NonNull
  public final TextView tvThisYearOrderCapital;

  @NonNull
  public final TextView tvTodayOrderCapital;

  @NonNull
  public final TextView tvTodayOrderCount;

  @Bindable
  protected HomeFragment mFragment;

  /**
   * The subclass must pass all twenty-four views in this exact order. Many share a type, for
   * example thirteen LinearLayouts and seven TextViews, so a swap would compile but bind the wrong
   * view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnreadCountTextView commentCountUnread, ImageView ivHead, LinearLayout llCapital,
      LinearLayout llCoupon, LinearLayout llCustomerService, RelativeLayout llEvaluate,
      LinearLayout llFeedback, LinearLayout llFullMinus, LinearLayout llGoPrinter,
      LinearLayout llOrder, LinearLayout llOrderHx, LinearLayout llRoom, LinearLayout llSetting,
      LinearLayout llShopSetting, LinearLayout llStatistics, ConstraintLayout rootView, ImageView tb,
      TextView tvShopState, TextView tvThisMonthCount, TextView tvThisMonthOrderCapital,
      TextView tvThisYearCount, TextView tvThisYearOrderCapital, TextView tvTodayOrderCapital,
      TextView tvTodayOrderCount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountUnread = commentCountUnread;
    this.ivHead = ivHead;
    this.llCapital = llCapital;
    this.llCoupon = llCoupon;
    this.llCustomerService = llCustomerService;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llFullMinus = llFullMinus;
    this.llGoPrinter = llGoPrinter;
    this.llOrder = llOrder;
    this.llOrderHx = llOrderHx;
    this.llRoom = llRoom;
    this.llSetting = llSetting;
    this.llShopSetting = llShopSetting;
    this.llStatistics = llStatistics;
    this.rootView = rootView;
    this.tb = tb;
    this.tvShopState = tvShopState;
    this.tvThisMonthCount = tvThisMonthCount;
    this.tvThisMonthOrderCapital = tvThisMonthOrderCapital;
    this.tvThisYearCount = tvThisYearCount;
    this.tvThisYearOrderCapital = tvThisYearOrderCapital;
    this.tvTodayOrderCapital = tvTodayOrderCapital;
    this.tvTodayOrderCount = tvTodayOrderCount;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the new tree to root, false uses a
    // non-null root only for layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view starts without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists and is expected to come from fragment_home; nothing is
    // inflated.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
