/*
 * Gives typed access to the eleven views of activity_setting and to a SettingActivity reference.
 * Instances come from the static factories, which either inflate the layout or bind a root that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which hand R.layout.activity_setting to ViewDataBinding. A concrete
 * subclass supplies the views through the constructor and stores the activity; the final fields
 * can't be repointed afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.SettingActivity;

/**
 * Holds the views of activity_setting by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * Nine fields share the LinearLayout type, so two of them swapped in a subclass's constructor
     * call would compile and run with a view under the wrong name; only the argument order keeps
     * them apart.
     */
    @NonNull
    public final LinearLayout llAboutUs;

    @NonNull
    public final LinearLayout llAuth;

    @NonNull
    public final LinearLayout llBusinessCode;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llUpdate;

    @NonNull
    public final LinearLayout llUserAgreement;

    /**
     * Both TextView fields come last and in alphabetical order like the rest, so tvCancellation
     * precedes tvLogout in the constructor.
     */
    @NonNull
    public final TextView tvCancellation;

    @NonNull
    public final TextView tvLogout;

    /**
     * Protected, so only the subclass's setActivity writes it. The subclass's setVariable reaches
     * it through the BR.activity id.
     */
    @Bindable
    protected SettingActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout llAboutUs, LinearLayout llAuth, LinearLayout llBusinessCode,
        LinearLayout llClearCache, LinearLayout llPassword, LinearLayout llPrivacyPolicy,
        LinearLayout llUpdate, LinearLayout llUserAgreement, TextView tvCancellation,
        TextView tvLogout) {
        // _localFieldCount is the number of observable fields the base class tracks;
        // ActivitySettingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llAboutUs = llAboutUs;
        this.llAuth = llAuth;
        this.llBusinessCode = llBusinessCode;
        this.llClearCache = llClearCache;
        this.llPassword = llPassword;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llUpdate = llUpdate;
        this.llUserAgreement = llUserAgreement;
        this.tvCancellation = tvCancellation;
        this.tvLogout = tvLogout;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable SettingActivity activity);

    /**
     * Returns whatever was last stored, null included if setActivity was passed null.
     */
    @Nullable
    public SettingActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true the inflated tree is added to root and root's LayoutParams apply to
     * it.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * For a tree inflated elsewhere, for example through setContentView, where view is that
     * layout's root.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
