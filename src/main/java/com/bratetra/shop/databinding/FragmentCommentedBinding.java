/*
 * Exposes the four views of the fragment_commented layout as final fields, one of them a
 * SwipeRecyclerView list. It also holds one bindable variable of type CommentedFragment, kept in a
 * field named mActivity. Instances come from the static inflate and bind methods, which hand the
 * layout resource to the data binding library. The library creates the concrete subclass, and that
 * subclass's constructor feeds the located views into this constructor.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.fragment.CommentedFragment;
import com.bratetra.shop.utils.widgets.EmptyLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentCommentedBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Although the type is CommentedFragment, the getter and setter use the name activity, so
   * callers reach this variable through setActivity and the BR.activity id.
   */
  @Bindable
  protected CommentedFragment mActivity;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping arguments of the same
   * type would compile but bind the wrong views.
   */
  protected FragmentCommentedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, ConstraintLayout rootView, SwipeRecyclerView rvList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setActivity(@Nullable CommentedFragment activity);

  @Nullable
  public CommentedFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When it is true, the inflated tree is added to
    // root; when it is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentCommentedBinding>inflateInternal(inflater, R.layout.fragment_commented, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCommentedBinding>inflateInternal(inflater, R.layout.fragment_commented, null, false, component);
  }

  @NonNull
  public static FragmentCommentedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentedBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view that already exists and is expected to come from
    // fragment_commented.
    return (FragmentCommentedBinding)bind(component, view, R.layout.fragment_commented);
  }
}
