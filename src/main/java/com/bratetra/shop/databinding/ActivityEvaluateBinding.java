/*
 * Gives typed access to the views of the activity_evaluate layout and to an EvaluateActivity
 * variable. Instances come from inflating that layout or from binding a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 * Because this class is abstract, what they return is a subclass instance, and that subclass fills
 * the view fields through the protected constructor. Call setActivity before relying on
 * getActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.EvaluateActivity;

/**
 * Holds the views of activity_evaluate by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentCountUnread;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View leftSelectLine;

    @NonNull
    public final TextView leftSelectText;

    @NonNull
    public final LinearLayout leftSelectView;

    @NonNull
    public final LinearLayout llEndDate;

    @NonNull
    public final LinearLayout llStartDate;

    @NonNull
    public final View rightSelectLine;

    @NonNull
    public final TextView rightSelectText;

    @NonNull
    public final LinearLayout rightSelectView;

    /**
     * The layout's root. The subclass clears its tag before attaching the binding to it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final ViewPager vpView;

    /**
     * Protected so the subclass's setActivity can write it. It holds only the reference to the
     * activity.
     */
    @Bindable
    protected EvaluateActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentCountUnread, ImageView ivBack, View leftSelectLine, TextView leftSelectText,
        LinearLayout leftSelectView, LinearLayout llEndDate, LinearLayout llStartDate,
        View rightSelectLine, TextView rightSelectText, LinearLayout rightSelectView,
        ConstraintLayout rootView, TextView tvEndDate, TextView tvStartDate, ViewPager vpView) {
        // The parent is set up with the root and local field count before any view field is
        // assigned. The fields are final, so each is written exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCountUnread = commentCountUnread;
        this.ivBack = ivBack;
        this.leftSelectLine = leftSelectLine;
        this.leftSelectText = leftSelectText;
        this.leftSelectView = leftSelectView;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.rightSelectLine = rightSelectLine;
        this.rightSelectText = rightSelectText;
        this.rightSelectView = rightSelectView;
        this.rootView = rootView;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.vpView = vpView;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable EvaluateActivity activity);

    @Nullable
    public EvaluateActivity getActivity() {
        return mActivity;
    }

    /**
     * With root null, LayoutInflater ignores attachToRoot and the tree has no parent to join.
     */
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, so a component set later through
        // DataBindingUtil is picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root, typed as this
        // class.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and the caller must add
        // getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, null, false, component);
    }

    @NonNull
    public static ActivityEvaluateBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_evaluate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_evaluate.
        return (ActivityEvaluateBinding)bind(component, view, R.layout.activity_evaluate);
    }
}
