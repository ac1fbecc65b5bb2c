/*
 * Exposes the eleven views of the fragment_goods layout, among them two RecyclerViews inside a
 * SwipeRefreshLayout and several TextViews. It holds one bindable GoodsFragment variable. The
 * static inflate and bind methods route the layout resource through the data binding library,
 * which instantiates the concrete subclass. That subclass's constructor calls this one with the
 * located views in a fixed order, after which the view fields never change. The fragment variable
 * is set through setFragment and read through getFragment.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.goods.GoodsFragment;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView outBarView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tsBarView;

  @NonNull
  public final TextView tvEditClassify;

  @NonNull
  public final TextView viewLine;

  @Bindable
  protected GoodsFragment mFragment;

  /**
   * Seven of these parameters are TextViews and two are RecyclerViews, so arguments of the same
   * type swapped on either side would still compile. The order must match the slot casts in the
   * subclass constructor.
   */
  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barView, ConstraintLayout clTop, TextView outBarView, ConstraintLayout rootView,
      RecyclerView rvClassification, RecyclerView rvGoods, SwipeRefreshLayout swipeRefresh,
      TextView top, TextView tsBarView, TextView tvEditClassify, TextView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.clTop = clTop;
    this.outBarView = outBarView;
    this.rootView = rootView;
    this.rvClassification = rvClassification;
    this.rvGoods = rvGoods;
    this.swipeRefresh = swipeRefresh;
    this.top = top;
    this.tsBarView = tsBarView;
    this.tvEditClassify = tvEditClassify;
    this.viewLine = viewLine;
  }

  public abstract void setFragment(@Nullable GoodsFragment fragment);

  @Nullable
  public GoodsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics: true adds the inflated tree to root, false
    // uses a non-null root only for layout parameters.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the top view gets no parent layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and is expected to come from fragment_goods; no
    // inflation happens.
    return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
  }
}
