/*
 * Maps eighteen id-tagged views of a ConstraintLayout root into ActivityCapitalBinding:
 * LinearLayouts, TextViews, ConstraintLayouts, an ImageView, a SwipeRefreshLayout and a
 * RecyclerView. mapBindings fills a nineteen-slot array. The private constructor re-sorts those
 * slots into the superclass's parameter order before tagging the root and marking the binding
 * dirty. mDirtyFlags is the only state that changes afterwards, and executeBindings clears it
 * without writing to any view, so the stored activity never reaches the layout here.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class ActivityCapitalBindingImpl extends ActivityCapitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 18 ids need the array of 19 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of this list, not the superclass's parameter order, so the
        // constructor below must pick each slot by index.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_balance, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_bank_card, 6);
        sViewsWithIds.put(R.id.bt_recharge, 7);
        sViewsWithIds.put(R.id.bt_recharge_record, 8);
        sViewsWithIds.put(R.id.bt_withdrawal, 9);
        sViewsWithIds.put(R.id.bt_withdrawal_record, 10);
        sViewsWithIds.put(R.id.tv_pay, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.ll_start_date, 13);
        sViewsWithIds.put(R.id.tv_start_date, 14);
        sViewsWithIds.put(R.id.ll_end_date, 15);
        sViewsWithIds.put(R.id.tv_end_date, 16);
        sViewsWithIds.put(R.id.swipe_refresh, 17);
        sViewsWithIds.put(R.id.rv_flowing_water, 18);
    }

    public ActivityCapitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18; an id given slot 19 without raising this count would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCapitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example of the re-sorting: the first parameter takes slot 7 (bt_recharge), the
        // root arrives as slot 0 in eleventh place, and rv_flowing_water's slot 18 precedes
        // swipe_refresh's slot 17 because the superclass lists the RecyclerView first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the rebind request never holds this object's
        // monitor.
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
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false.
        if (BR.activity == variableId) {
            // A non-null value that is not a CapitalActivity throws ClassCastException here; null
            // is accepted and still counts as set.
            setActivity((com.bratetra.shop.ui.home.CapitalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.home.CapitalActivity Activity) {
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
            // Resetting to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
