/*
 * Exposes the views of the activity_main layout as typed fields: a FrameLayout, a RadioGroup and
 * three RadioButtons. It also holds the MainActivity that a subclass stores via setActivity. The
 * static inflate and bind methods give R.layout.activity_main to ViewDataBinding, which inflates
 * or walks the tree and builds the subclass, and that subclass passes the found views to the
 * constructor here. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.main.MainActivity;

/**
 * Holds the views of activity_main by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RadioButton rbGoods;

    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RadioButton rbOrder;

    @NonNull
    public final RadioGroup rg;

    @Bindable
    protected MainActivity mActivity;

    /**
     * A subclass passes these positionally. The three RadioButtons share a type, so mixing their
     * order compiles but binds the wrong button. _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, RadioButton rbGoods, RadioButton rbHome, RadioButton rbOrder,
        RadioGroup rg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rbGoods = rbGoods;
        this.rbHome = rbHome;
        this.rbOrder = rbOrder;
        this.rg = rg;
    }

    /**
     * The layout's subclass implements this.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main and casts the binding to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view already inflated from activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
