/*
 * Gives the edit-goods layout its concrete binding. mapBindings fills a sixteen-slot array, and
 * the private constructor casts slots 1 to 15 into the base fields and keeps slot 0 as the root.
 * The dirty flags start all set, are cut to one bit by invalidateAll in the constructor, and are
 * cleared by executeBindings, which writes nothing to the views. setVariable is the generic route
 * to setActivity, and neither of them schedules a rebind.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class ActivityEditGoodsBindingImpl extends ActivityEditGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 15 ids need the array of 16 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers run in layout id order, not field order. For example, R.id.dgg_delete
        // is slot 15 yet dggDelete is the first view argument, and R.id.iv_back is slot 1 but the
        // tenth argument.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.et_goods_name, 3);
        sViewsWithIds.put(R.id.ll_classify, 4);
        sViewsWithIds.put(R.id.et_classify, 5);
        sViewsWithIds.put(R.id.et_desc, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.ll_spe, 8);
        sViewsWithIds.put(R.id.rv_spe, 9);
        sViewsWithIds.put(R.id.et_stock, 10);
        sViewsWithIds.put(R.id.et_sales_price, 11);
        sViewsWithIds.put(R.id.et_market_price, 12);
        sViewsWithIds.put(R.id.dgg_image_linear, 13);
        sViewsWithIds.put(R.id.dgg_img, 14);
        sViewsWithIds.put(R.id.dgg_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot, 15, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root of activity_edit_goods must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag so the first rebind pass runs executeBindings and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only needs to be non-zero for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false.
        if (BR.activity == variableId) {
            setActivity((com.bratetra.shop.ui.goods.EditGoodsActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.activity and leaves the activity unchanged,
            // while a value of the wrong type under that id fails the cast with
            // ClassCastException.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.goods.EditGoodsActivity Activity) {
        // Only stores the reference. No flag is set here, so no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no expression in the layout is bound to the activity
            // or to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
