package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.ReplyActivity;

/**
 * Holds the views of activity_reply by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView addPhotoRecyclerView;

    @NonNull
    public final EditText groupDescEdit;

    @NonNull
    public final TextView groupDescTotalTxt;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSave;

    @Bindable
    protected ReplyActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView addPhotoRecyclerView, EditText groupDescEdit, TextView groupDescTotalTxt,
        ImageView ivBack, ConstraintLayout rootView, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotoRecyclerView = addPhotoRecyclerView;
        this.groupDescEdit = groupDescEdit;
        this.groupDescTotalTxt = groupDescTotalTxt;
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.tvSave = tvSave;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable ReplyActivity activity);

    @Nullable
    public ReplyActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
    }

    @NonNull
    public static ActivityReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_reply.
        return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
    }
}
