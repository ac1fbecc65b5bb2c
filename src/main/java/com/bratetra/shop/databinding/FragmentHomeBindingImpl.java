/*
 * Implements the home screen binding: 23 ids plus the root are located in one tree walk, cast to
 * their widget types and passed to the parent constructor. The binding then tags its root and
 * schedules a first pass. Apart from the fragment reference, its only mutable state is a dirty
 * flag guarded by the object's lock. setFragment and setVariable store the HomeFragment without
 * marking anything dirty, and executeBindings only clears the flag, so a binding pass updates no
 * view.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 23 ids need the array of 24 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots, not view ids: tb goes to slot 1 and is passed to the parent
        // as an ImageView.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_shop_state, 3);
        sViewsWithIds.put(R.id.ll_statistics, 4);
        sViewsWithIds.put(R.id.tv_today_order_count, 5);
        sViewsWithIds.put(R.id.tv_today_order_capital, 6);
        sViewsWithIds.put(R.id.tv_this_month_count, 7);
        sViewsWithIds.put(R.id.tv_this_month_order_capital, 8);
        sViewsWithIds.put(R.id.tv_this_year_count, 9);
        sViewsWithIds.put(R.id.tv_this_year_order_capital, 10);
        sViewsWithIds.put(R.id.llOrder, 11);
        sViewsWithIds.put(R.id.ll_order_hx, 12);
        sViewsWithIds.put(R.id.llGoPrinter, 13);
        sViewsWithIds.put(R.id.ll_capital, 14);
        sViewsWithIds.put(R.id.ll_shop_setting, 15);
        sViewsWithIds.put(R.id.ll_coupon, 16);
        sViewsWithIds.put(R.id.ll_full_minus, 17);
        sViewsWithIds.put(R.id.ll_evaluate, 18);
        // comment_count_unread is cast to the custom UnreadCountTextView, and ll_evaluate at slot
        // 18 is cast to RelativeLayout rather than LinearLayout.
        sViewsWithIds.put(R.id.comment_count_unread, 19);
        sViewsWithIds.put(R.id.llRoom, 20);
        sViewsWithIds.put(R.id.ll_setting, 21);
        sViewsWithIds.put(R.id.ll_feedback, 22);
        sViewsWithIds.put(R.id.ll_customer_service, 23);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is 23 id slots plus the root at slot 0; an id absent from the inflated tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is unrelated to slot
        // order; swapping two casts of the same type would store views under the wrong fields
        // without any error.
        super(bindingComponent, root, 0
            , (com.bratetra.shop.utils.view.UnreadCountTextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root, so a later bind or
        // DataBindingUtil.getBinding on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only needs to be non-zero for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        // Repeated calls before the scheduled pass runs are coalesced into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.fragment returns false and leaves the stored fragment unchanged.
        if (BR.fragment == variableId) {
            setFragment((com.bratetra.shop.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.bratetra.shop.ui.home.HomeFragment Fragment) {
        // Only stores the reference; no flag is set, so no rebind follows.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
