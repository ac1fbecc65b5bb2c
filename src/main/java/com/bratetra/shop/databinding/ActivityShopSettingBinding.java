/*
 * Gives typed access to the ten views of activity_shop_setting and to a ShopSettingActivity
 * reference. Callers get an instance from the static factories: inflate builds the layout, and
 * bind attaches to a root that already exists. Each short overload passes DataBindingUtil's
 * default component on to a deprecated overload that names R.layout.activity_shop_setting. A
 * concrete subclass supplies the views through the constructor and stores the activity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.ShopSettingActivity;

/**
 * Holds the views of activity_shop_setting by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityShopSettingBinding extends ViewDataBinding {

    /**
     * The three EditText fields differ only by name, so a swap among etShopAddress, etShopName and
     * etShopPhone in a subclass's constructor call would compile and read the wrong text.
     */
    @NonNull
    public final EditText etShopAddress;

    @NonNull
    public final EditText etShopName;

    @NonNull
    public final EditText etShopPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvPics;

    /**
     * tpEnd is declared and passed before tpStart because the order is alphabetical. A caller that
     * assumes start comes first would swap the two TimePicker fields.
     */
    @NonNull
    public final TimePicker tpEnd;

    @NonNull
    public final TimePicker tpStart;

    /**
     * tvArea, tvLocation and tvSave share TextView, so they carry the same swap risk as the
     * EditText fields.
     */
    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSave;

    /**
     * Written only through the subclass's setActivity. Being protected, it is read from outside
     * through getActivity.
     */
    @Bindable
    protected ShopSettingActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityShopSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etShopAddress, EditText etShopName, EditText etShopPhone,
        ImageView ivBack, RecyclerView rvPics, TimePicker tpEnd, TimePicker tpStart,
        TextView tvArea, TextView tvLocation, TextView tvSave) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etShopAddress = etShopAddress;
        this.etShopName = etShopName;
        this.etShopPhone = etShopPhone;
        this.ivBack = ivBack;
        this.rvPics = rvPics;
        this.tpEnd = tpEnd;
        this.tpStart = tpStart;
        this.tvArea = tvArea;
        this.tvLocation = tvLocation;
        this.tvSave = tvSave;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable ShopSettingActivity activity);

    @Nullable
    public ShopSettingActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument inflate ends here. The type argument fixes the return type, so no cast is
     * needed.
     */
    @NonNull
    @Deprecated
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopSettingBinding>inflateInternal(inflater, R.layout.activity_shop_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopSettingBinding>inflateInternal(inflater, R.layout.activity_shop_setting, null, false, component);
    }

    /**
     * Use when the layout was inflated elsewhere, such as through setContentView.
     */
    @NonNull
    public static ActivityShopSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_shop_setting.
        return (ActivityShopSettingBinding)bind(component, view, R.layout.activity_shop_setting);
    }
}
