/*
 * Gives typed access to the views of the activity_withdrawal_records layout and holds one bindable
 * variable of type WithdrawalRecordsActivity. Callers get an instance from the static inflate or
 * bind methods, which hand the layout resource to the data binding library. The library builds the
 * concrete subclass, and that subclass's constructor passes the views it found up to this
 * constructor. After that the public view fields never change, and the activity variable is
 * written through setActivity and read through getActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.WithdrawalRecordsActivity;
import com.bratetra.shop.utils.widgets.EmptyLayout;

public abstract class ActivityWithdrawalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EmptyLayout layoutRecyclerEmptyLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected WithdrawalRecordsActivity mActivity;

  /**
   * Stores the view references the library located in the inflated tree. The subclass supplies
   * them in exactly this parameter order, so reordering either side would put views into the wrong
   * fields.
   */
  protected ActivityWithdrawalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, EmptyLayout layoutRecyclerEmptyLayout,
      ConstraintLayout rootView, RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setActivity(@Nullable WithdrawalRecordsActivity activity);

  @Nullable
  public WithdrawalRecordsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component, which is null unless one was
    // registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true, the inflated tree is added to root;
    // with false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, which is expected to come from
    // activity_withdrawal_records; no new views are created.
    return (ActivityWithdrawalRecordsBinding)bind(component, view, R.layout.activity_withdrawal_records);
  }
}
