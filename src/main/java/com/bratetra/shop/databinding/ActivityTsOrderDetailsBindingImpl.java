/*
 * Locates the views of activity_ts_order_details in one pass over the view tree and passes them,
 * cast to their types, to the ActivityTsOrderDetailsBinding constructor. A long flag word, always
 * touched under a lock on the instance, records whether a rebind is pending. It begins with all
 * bits set, invalidateAll sets it to 0x2 and requests a rebind, and executeBindings resets it to
 * zero. The activity variable is only kept for getActivity, because executeBindings updates no
 * view.
 */
package com.bratetra.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class ActivityTsOrderDetailsBindingImpl extends ActivityTsOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null includes table means mapBindings handles no included layouts.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array: slots 1 to 46, with slot 0 for the
        // root. For example, R.id.tv_go_Verification maps to 46, and the private constructor casts
        // slot 46 to TextView for tvGoVerification.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.ll_apply, 4);
        sViewsWithIds.put(R.id.tv_cancelReason, 5);
        sViewsWithIds.put(R.id.tv_apply_time, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_cancelDesc, 8);
        sViewsWithIds.put(R.id.rv_img, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.sendMsg, 11);
        sViewsWithIds.put(R.id.cancelOrder, 12);
        sViewsWithIds.put(R.id.tv_order_no, 13);
        sViewsWithIds.put(R.id.remarkInfoTextView, 14);
        sViewsWithIds.put(R.id.reservationView, 15);
        sViewsWithIds.put(R.id.reservationName, 16);
        sViewsWithIds.put(R.id.reservationTime, 17);
        sViewsWithIds.put(R.id.reservationPeopleSum, 18);
        sViewsWithIds.put(R.id.useFoodTime, 19);
        sViewsWithIds.put(R.id.reservationPhone, 20);
        sViewsWithIds.put(R.id.reservationRemark, 21);
        sViewsWithIds.put(R.id.tvRoom, 22);
        sViewsWithIds.put(R.id.vipPackageLinear, 23);
        sViewsWithIds.put(R.id.vipPackageRecycle, 24);
        sViewsWithIds.put(R.id.packageLinear, 25);
        sViewsWithIds.put(R.id.packageRecycle, 26);
        sViewsWithIds.put(R.id.goShopGoodsLinear, 27);
        sViewsWithIds.put(R.id.tsGoodsRecycle, 28);
        sViewsWithIds.put(R.id.tv_original_price, 29);
        sViewsWithIds.put(R.id.tv_shopCouponPrice, 30);
        sViewsWithIds.put(R.id.tv_ptCouponPrice, 31);
        sViewsWithIds.put(R.id.tv_mjjePrice, 32);
        sViewsWithIds.put(R.id.liveZxSubsidyPriceLine, 33);
        sViewsWithIds.put(R.id.liveZxSubsidyPrice, 34);
        sViewsWithIds.put(R.id.ddPriceLinear, 35);
        sViewsWithIds.put(R.id.goShopPackageTotalPrice, 36);
        sViewsWithIds.put(R.id.tsGoodsTotalPriceLinear, 37);
        sViewsWithIds.put(R.id.tsGoodsTotalPrice, 38);
        sViewsWithIds.put(R.id.tv_actual_price, 39);
        sViewsWithIds.put(R.id.tv_pay_time, 40);
        sViewsWithIds.put(R.id.tv_pay_type, 41);
        sViewsWithIds.put(R.id.tv_pay_price, 42);
        sViewsWithIds.put(R.id.tv_time, 43);
        sViewsWithIds.put(R.id.tv_refuse_cancel, 44);
        sViewsWithIds.put(R.id.tv_ok, 45);
        sViewsWithIds.put(R.id.tv_go_Verification, 46);
    }

    public ActivityTsOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 47 is the 46 mapped ids plus the root slot; the size must grow with any new
        // entry in sViewsWithIds, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityTsOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The first
        // argument is slot 12 (cancelOrder), the second is slot 1 (clTop), and slot 0, the root
        // ConstraintLayout, arrives as rootView. A cast that disagrees with the layout's view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Clears the root's plain tag, which mapBindings read to recognise the layout root.
        this.rootView.setTag(null);
        // Stores this binding on the root view so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to the library's scheduler, so repeated invalidation before it
        // runs still yields one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags matter, because the layout has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (BR.activity == variableId) {
            // Null is accepted and clears the variable; a non-null value of another type throws
            // ClassCastException.
            setActivity((com.bratetra.shop.ui.order.TSOrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.order.TSOrderDetailsActivity Activity) {
        // Stores the reference without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: super received a local field count of 0, so no observable field reports
        // changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because this layout has no binding
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
