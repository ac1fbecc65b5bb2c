/*
 * Exposes the appeal screen's two views as final fields and offers static factories. The inflate
 * overloads lead to inflateInternal with the activity_appeal layout id, and the bind overloads
 * lead to ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default
 * component. The activity variable lives in mActivity, which only a subclass's setActivity writes.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.order.AppealActivity;

/**
 * Typed holder for R.layout.activity_appeal: the back button and the appeal timeline list.
 */
public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appealRecycleView;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected AppealActivity mActivity;

  /**
   * The two views have different types, so passing them in swapped order does not compile.
   */
  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appealRecycleView, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealRecycleView = appealRecycleView;
    this.ivBack = ivBack;
  }

  /**
   * The subclass decides how the value is stored. getActivity reads mActivity, which stays null
   * until this is called.
   */
  public abstract void setActivity(@Nullable AppealActivity activity);

  @Nullable
  public AppealActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, set elsewhere in the app or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View view) {
    // For a view inflated without this class, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_appeal.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
