/*
 * Binds the bank card screen's layout to one object by finding its views once, so callers reach
 * them through the typed fields of the superclass. The static id table tells mapBindings which
 * array slot each view with an id goes into. The private constructor then casts those slots into
 * the superclass's view fields. No variables or expressions are bound, so the dirty flag is only
 * set by invalidateAll and cleared again by executeBindings.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.R;

public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the id slots run from 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rootContentLayout, 3);
        sViewsWithIds.put(R.id.unBindBankCardLayout, 4);
        sViewsWithIds.put(R.id.accountName, 5);
        sViewsWithIds.put(R.id.bankName, 6);
        sViewsWithIds.put(R.id.bankCardNumber, 7);
        sViewsWithIds.put(R.id.bindBusinessLicense, 8);
        sViewsWithIds.put(R.id.cardTypeButton, 9);
        sViewsWithIds.put(R.id.inReviewLayout, 10);
        sViewsWithIds.put(R.id.approvedLayout, 11);
        sViewsWithIds.put(R.id.reviewFailedLayout, 12);
        sViewsWithIds.put(R.id.reviewFailedReason, 13);
        sViewsWithIds.put(R.id.bottomButtonLayout, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
        sViewsWithIds.put(R.id.tipTxt, 16);
    }

    public ActivityBindBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus the 16 id slots in the table. Without
        // room for index 16, tipTxt would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the table, so bindings[5] is accountName, cast to EditText and passed
        // first. A layout view of another type throws ClassCastException here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.bratetra.shop.utils.view.state.StateLinearLayout) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.bratetra.shop.utils.view.state.StateLinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.bratetra.shop.utils.view.state.StateLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // Clears the tag the layout put on the root view, then setRootTag ties the root to this
        // binding instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, so the first rebind can reach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, returning true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a rebind only resets the flag, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
