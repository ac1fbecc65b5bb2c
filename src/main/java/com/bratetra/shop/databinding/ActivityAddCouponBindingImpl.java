/*
 * Concrete binding for the add-coupon layout. The constructor walks the inflated tree once,
 * gathers the views whose ids appear in a fixed id-to-slot table into a 38-slot array, and hands
 * them to the parent constructor. A single dirty-flag word, guarded by locking the binding,
 * records whether a rebind is pending: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it. No view takes a value from the screen variable, so
 * a binding pass only resets the flag.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class ActivityAddCouponBindingImpl extends ActivityAddCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is absent because mapBindings places the root there; ids fill slots 1 through 37,
        // which is why the array size passed below is 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.couponTypeForShopLayout, 4);
        sViewsWithIds.put(R.id.couponTypeForShopText, 5);
        sViewsWithIds.put(R.id.couponTypeForShopIcon, 6);
        sViewsWithIds.put(R.id.couponTypeLayout, 7);
        sViewsWithIds.put(R.id.couponTypeCounts, 8);
        sViewsWithIds.put(R.id.couponTypeIcon, 9);
        sViewsWithIds.put(R.id.couponSelectGoodsView, 10);
        sViewsWithIds.put(R.id.couponSelectGoodsLayout, 11);
        sViewsWithIds.put(R.id.couponSelectGoodsText, 12);
        sViewsWithIds.put(R.id.couponSelectGoodsIcon, 13);
        sViewsWithIds.put(R.id.couponNameLinear, 14);
        sViewsWithIds.put(R.id.etName, 15);
        sViewsWithIds.put(R.id.etNameLeansText, 16);
        sViewsWithIds.put(R.id.etDiscount, 17);
        sViewsWithIds.put(R.id.etCouponMin, 18);
        sViewsWithIds.put(R.id.etCouponSumLinear, 19);
        sViewsWithIds.put(R.id.etCouponSum, 20);
        sViewsWithIds.put(R.id.etCouponXlSumLinear, 21);
        sViewsWithIds.put(R.id.etCouponXlSum, 22);
        sViewsWithIds.put(R.id.couponOldTimeStartLinear, 23);
        sViewsWithIds.put(R.id.llStartDate, 24);
        sViewsWithIds.put(R.id.tvStartDate, 25);
        sViewsWithIds.put(R.id.couponOldTimeEndLinear, 26);
        sViewsWithIds.put(R.id.llEndDate, 27);
        sViewsWithIds.put(R.id.tvEndDate, 28);
        sViewsWithIds.put(R.id.couponNewTimeLinear, 29);
        sViewsWithIds.put(R.id.couponNewTimeLayout, 30);
        sViewsWithIds.put(R.id.couponNewTime, 31);
        sViewsWithIds.put(R.id.couponNewTimeIcon, 32);
        sViewsWithIds.put(R.id.couponUseCountsView, 33);
        sViewsWithIds.put(R.id.couponUseCountsLayout, 34);
        sViewsWithIds.put(R.id.couponUseCounts, 35);
        sViewsWithIds.put(R.id.couponUseIcon, 36);
        sViewsWithIds.put(R.id.tv_ok, 37);
    }

    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the parent constructor so the array exists to cast from; for
        // example, the view with id cl_top lands in slot 1 and becomes clTop, and iv_back in slot
        // 2 becomes ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag once mapping has read it, then setRootTag stores this binding on
        // the root so later lookups from that view find this same instance; invalidateAll comes
        // last so the first pass is scheduled only after the fields are set.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this binding, so a flag set here cannot be
        // lost between hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules a binding pass rather than running executeBindings
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after invalidateAll's 0x2 this returns true until
            // executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognised; any other id returns false and changes nothing. A
        // non-null value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        if (BR.activity == variableId) {
            setActivity((com.bratetra.shop.ui.home.AddCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.home.AddCouponActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting or
        // changing it leaves the views as they are.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from a variable, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
