/*
 * Gives typed access to the views of fragment_un_comment (an empty-state layout, a
 * SwipeRecyclerView list inside a SwipeRefreshLayout) and to the UnCommentFragment variable its
 * expressions read. Every inflate overload passes R.layout.fragment_un_comment to
 * ViewDataBinding.inflateInternal, which creates the concrete subclass and passes the views to the
 * constructor. bind instead wraps a root that was inflated elsewhere. The overloads without a
 * component only add DataBindingUtil's default component.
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
import com.bratetra.shop.ui.home.fragment.UnCommentFragment;
import com.bratetra.shop.utils.widgets.EmptyLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of fragment_un_comment by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class FragmentUnCommentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Holds an UnCommentFragment despite its name; it stays null until the subclass's setActivity
     * stores one.
     */
    @Bindable
    protected UnCommentFragment mActivity;

    protected FragmentUnCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, ConstraintLayout rootView, SwipeRecyclerView rvList,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setActivity(@Nullable UnCommentFragment activity);

    @Nullable
    public UnCommentFragment getActivity() {
        return mActivity;
    }

    /**
     * In a fragment's onCreateView, pass the container as root with attachToRoot false: the
     * fragment adds the view itself.
     */
    @NonNull
    public static FragmentUnCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnCommentBinding>inflateInternal(inflater, R.layout.fragment_un_comment, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no layout params from a container.
     */
    @NonNull
    public static FragmentUnCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnCommentBinding>inflateInternal(inflater, R.layout.fragment_un_comment, null, false, component);
    }

    /**
     * The view must be the root of fragment_un_comment; the existing views are reused.
     */
    @NonNull
    public static FragmentUnCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of fragment_un_comment.
        return (FragmentUnCommentBinding)bind(component, view, R.layout.fragment_un_comment);
    }
}
