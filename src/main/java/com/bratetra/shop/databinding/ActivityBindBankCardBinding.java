/*
 * Gives typed access to the views of the activity_bind_bank_card layout and offers three ways to
 * get an instance: inflate into an optional parent, inflate with no parent, or bind a view that
 * already holds the layout. The short overloads each pass DataBindingUtil.getDefaultComponent() to
 * a deprecated overload, and only those deprecated overloads name
 * R.layout.activity_bind_bank_card. No @Bindable variable is declared, so there is no setter or
 * getter and subclasses only supply views.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;
import com.bratetra.shop.utils.view.state.StateLinearLayout;

/**
 * Holds the views of activity_bind_bank_card by field name. Each field is set once in the constructor and
 * is never null after that.
 */
public abstract class ActivityBindBankCardBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountName;

    /**
     * approvedLayout, inReviewLayout and reviewFailedLayout share the project's StateLinearLayout
     * type; nothing in this class sets their visibility or content.
     */
    @NonNull
    public final StateLinearLayout approvedLayout;

    @NonNull
    public final EditText bankCardNumber;

    @NonNull
    public final EditText bankName;

    @NonNull
    public final ImageView bindBusinessLicense;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final TextView cardTypeButton;

    @NonNull
    public final StateLinearLayout inReviewLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StateLinearLayout reviewFailedLayout;

    @NonNull
    public final TextView reviewFailedReason;

    /**
     * rootContentLayout, rootLayout and titleBarLayout are all ConstraintLayouts, so the compiler
     * cannot catch two of them being passed to the constructor in swapped positions.
     */
    @NonNull
    public final ConstraintLayout rootContentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView tipTxt;

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final LinearLayoutCompat unBindBankCardLayout;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText accountName, StateLinearLayout approvedLayout, EditText bankCardNumber,
        EditText bankName, ImageView bindBusinessLicense, LinearLayout bottomButtonLayout,
        TextView cardTypeButton, StateLinearLayout inReviewLayout, ImageView ivBack,
        StateLinearLayout reviewFailedLayout, TextView reviewFailedReason,
        ConstraintLayout rootContentLayout, ConstraintLayout rootLayout, TextView submitButton,
        TextView tipTxt, ConstraintLayout titleBarLayout, LinearLayoutCompat unBindBankCardLayout) {
        // _localFieldCount goes straight to ViewDataBinding; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.approvedLayout = approvedLayout;
        this.bankCardNumber = bankCardNumber;
        this.bankName = bankName;
        this.bindBusinessLicense = bindBusinessLicense;
        this.bottomButtonLayout = bottomButtonLayout;
        this.cardTypeButton = cardTypeButton;
        this.inReviewLayout = inReviewLayout;
        this.ivBack = ivBack;
        this.reviewFailedLayout = reviewFailedLayout;
        this.reviewFailedReason = reviewFailedReason;
        this.rootContentLayout = rootContentLayout;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.tipTxt = tipTxt;
        this.titleBarLayout = titleBarLayout;
        this.unBindBankCardLayout = unBindBankCardLayout;
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so a caller that set one globally gets
        // it here without passing it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with it false, root can still
        // supply layout parameters for the inflated root.
        return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters apply and the caller must add
        // getRoot() to a view tree before it can be shown.
        return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
    }

    @NonNull
    public static ActivityBindBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_bind_bank_card.
        return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
    }
}
