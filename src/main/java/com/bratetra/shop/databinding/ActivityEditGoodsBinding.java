/*
 * Exposes the fifteen id-bearing views of activity_edit_goods as named, typed fields, plus static
 * entry points that produce them. The inflate overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads, which inflate
 * R.layout.activity_edit_goods through inflateInternal, while bind does the same for a view tree
 * that is already inflated. A concrete subclass picks each view out of its mapped array and passes
 * it to the protected constructor. That subclass is also the only place setActivity can write
 * mActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.goods.EditGoodsActivity;

/**
 * Holds the views of activity_edit_goods by field name. Each field is set once in the constructor
 * and is never null after that.
 */
public abstract class ActivityEditGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dggDelete;

    @NonNull
    public final LinearLayout dggImageLinear;

    @NonNull
    public final ImageView dggImg;

    /**
     * Declared as TextView, unlike the EditText types of the other et fields, so EditText-only
     * methods need a cast here.
     */
    @NonNull
    public final TextView etClassify;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etGoodsName;

    @NonNull
    public final EditText etMarketPrice;

    @NonNull
    public final EditText etSalesPrice;

    @NonNull
    public final EditText etStock;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llClassify;

    @NonNull
    public final LinearLayout llSpe;

    /**
     * rvImg and rvSpe share a type and sit next to each other in the constructor, so passing them
     * the other way round would still compile and bind each list to the wrong view.
     */
    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final RecyclerView rvSpe;

    @NonNull
    public final TextView tvSave;

    /**
     * Starts null and changes only when the subclass setActivity runs.
     */
    @Bindable
    protected EditGoodsActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityEditGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dggDelete, LinearLayout dggImageLinear, ImageView dggImg, TextView etClassify,
        EditText etDesc, EditText etGoodsName, EditText etMarketPrice, EditText etSalesPrice,
        EditText etStock, ImageView ivBack, LinearLayout llClassify, LinearLayout llSpe,
        RecyclerView rvImg, RecyclerView rvSpe, TextView tvSave) {
        // The base constructor runs first, and then each final view field is assigned exactly once
        // and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.dggDelete = dggDelete;
        this.dggImageLinear = dggImageLinear;
        this.dggImg = dggImg;
        this.etClassify = etClassify;
        this.etDesc = etDesc;
        this.etGoodsName = etGoodsName;
        this.etMarketPrice = etMarketPrice;
        this.etSalesPrice = etSalesPrice;
        this.etStock = etStock;
        this.ivBack = ivBack;
        this.llClassify = llClassify;
        this.llSpe = llSpe;
        this.rvImg = rvImg;
        this.rvSpe = rvSpe;
        this.tvSave = tvSave;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable EditGoodsActivity activity);

    @Nullable
    public EditGoodsActivity getActivity() {
        // Returns whatever setActivity last stored, including null, because nothing in the binding
        // fills it on its own.
        return mActivity;
    }

    @NonNull
    public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Both public inflate overloads reach inflateInternal with the default component, so
        // layout expressions see no custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root unattached, so the caller
        // must add it to a window or parent.
        return ViewDataBinding.<ActivityEditGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_goods, null, false, component);
    }

    @NonNull
    public static ActivityEditGoodsBinding bind(@NonNull View view) {
        // The view must be the root of activity_edit_goods for the cast in the overload below to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_edit_goods.
        return (ActivityEditGoodsBinding)bind(component, view, R.layout.activity_edit_goods);
    }
}
