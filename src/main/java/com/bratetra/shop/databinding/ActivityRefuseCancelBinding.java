package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.order.RefuseCancelActivity;

/**
 * Typed holder for R.layout.activity_refuse_cancel: the refusal reason (tvSelect), the typed
 * description (tvApproveDesc, an EditText) and the evidence pictures (rvImg).
 */
public abstract class ActivityRefuseCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final EditText tvApproveDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  @Bindable
  protected RefuseCancelActivity mActivity;

  protected ActivityRefuseCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvImg, EditText tvApproveDesc, TextView tvOk,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvImg = rvImg;
    this.tvApproveDesc = tvApproveDesc;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
  }

  public abstract void setActivity(@Nullable RefuseCancelActivity activity);

  @Nullable
  public RefuseCancelActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRefuseCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseCancelBinding>inflateInternal(inflater, R.layout.activity_refuse_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefuseCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseCancelBinding>inflateInternal(inflater, R.layout.activity_refuse_cancel, null, false, component);
  }

  @NonNull
  public static ActivityRefuseCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefuseCancelBinding)bind(component, view, R.layout.activity_refuse_cancel);
  }
}
