/*
 * Exposes the views of the activity_login layout as typed fields: a Button, a CheckBox, two
 * EditTexts and three TextViews. It also keeps the LoginActivity a subclass stores via
 * setActivity. Objects are built only through the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding; it inflates or scans the view tree and constructs the subclass,
 * which forwards the found views to the constructor here. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and call the component-taking ones.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.login.LoginActivity;

/**
 * Holds the views of activity_login by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btLogin;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvRegistrationAgreement;

    @Bindable
    protected LoginActivity mActivity;

    /**
     * Views arrive positionally from a subclass. The two EditTexts and the three TextViews each
     * share a type, so a swap within a group compiles and silently binds the wrong view.
     * _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btLogin, CheckBox cbAgree, EditText etAccount, EditText etPassword,
        TextView tvForgotPassword, TextView tvPrivacyAgreement, TextView tvRegistrationAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.cbAgree = cbAgree;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvRegistrationAgreement = tvRegistrationAgreement;
    }

    /**
     * Implemented in the subclass for this layout.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_login and returns the binding cast to this
        // type.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent, so its root gets no parent layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from activity_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
