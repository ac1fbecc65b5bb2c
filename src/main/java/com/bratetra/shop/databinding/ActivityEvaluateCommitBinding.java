/*
 * Exposes the views of the activity_evaluate_commit layout as typed fields and holds the
 * EvaluateCommitActivity that a generated subclass stores through setActivity. Instances come only
 * from the static inflate and bind methods, which hand the layout id to ViewDataBinding; it builds
 * or walks the view tree and runs the subclass constructor, which passes the found views to the
 * constructor here. The overloads without a component argument all delegate to the
 * component-taking ones with DataBindingUtil.getDefaultComponent().
 */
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

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.EvaluateCommitActivity;

/**
 * Holds the views of activity_evaluate_commit by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityEvaluateCommitBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentBtn;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textSum;

    @Bindable
    protected EvaluateCommitActivity mActivity;

    /**
     * A subclass passes the views positionally in this order, so reordering these parameters means
     * changing that call too. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityEvaluateCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentBtn, EditText inputView, ImageView ivBack, ConstraintLayout rootView,
        TextView textSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBtn = commentBtn;
        this.inputView = inputView;
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.textSum = textSum;
    }

    /**
     * What storing the activity triggers is decided by the subclass for this layout.
     */
    public abstract void setActivity(@Nullable EvaluateCommitActivity activity);

    @Nullable
    public EvaluateCommitActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityEvaluateCommitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root, if given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateCommitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEvaluateCommitBinding>inflateInternal(inflater, R.layout.activity_evaluate_commit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEvaluateCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityEvaluateCommitBinding>inflateInternal(inflater, R.layout.activity_evaluate_commit, null, false, component);
    }

    @NonNull
    public static ActivityEvaluateCommitBinding bind(@NonNull View view) {
        // The view must already be inflated from activity_evaluate_commit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateCommitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_evaluate_commit.
        return (ActivityEvaluateCommitBinding)bind(component, view, R.layout.activity_evaluate_commit);
    }
}
