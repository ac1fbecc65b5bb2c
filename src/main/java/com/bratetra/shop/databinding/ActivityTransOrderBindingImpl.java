/*
 * Finds the views of activity_trans_order in one pass over the view tree and hands them, cast to
 * their types, to the ActivityTransOrderBinding constructor. A long flag word tracks whether a
 * rebind is pending, with every access synchronized on the instance. It starts with all bits set,
 * invalidateAll sets it to 0x2 and asks for a rebind, and executeBindings clears it to zero. The
 * activity variable is kept only for getActivity, because executeBindings writes nothing to any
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

public class ActivityTransOrderBindingImpl extends ActivityTransOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null includes table tells mapBindings there are no included layouts to bind.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1 to 25 here, with slot 0
        // reserved for the root. For example, R.id.etMessage maps to 22, and the private
        // constructor casts slot 22 to EditText for etMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.iv_start, 4);
        sViewsWithIds.put(R.id.rlStart, 5);
        sViewsWithIds.put(R.id.ivStart, 6);
        sViewsWithIds.put(R.id.tvStartAdd, 7);
        sViewsWithIds.put(R.id.tvStartInfo, 8);
        sViewsWithIds.put(R.id.tv_distance_my, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.iv_end, 13);
        sViewsWithIds.put(R.id.rlEnd, 14);
        sViewsWithIds.put(R.id.ivEnd, 15);
        sViewsWithIds.put(R.id.rlEndEmpty, 16);
        sViewsWithIds.put(R.id.rlEndInfo, 17);
        sViewsWithIds.put(R.id.tvEndAdd, 18);
        sViewsWithIds.put(R.id.tvEndInfo, 19);
        sViewsWithIds.put(R.id.tvGoods, 20);
        sViewsWithIds.put(R.id.tvPrice, 21);
        sViewsWithIds.put(R.id.etMessage, 22);
        sViewsWithIds.put(R.id.tvYunFei, 23);
        sViewsWithIds.put(R.id.tvPDesc, 24);
        sViewsWithIds.put(R.id.tvPay, 25);
    }

    public ActivityTransOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 26 is the 25 mapped ids plus the root slot; adding an id to sViewsWithIds
        // without raising this count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTransOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout, or construction throws
        // ClassCastException. Slot 0 is the root LinearLayout that becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the root's plain tag, which mapBindings used to recognise the layout root, so the
        // tag is free once the views are mapped.
        this.rootView.setTag(null);
        // Records this binding on the root view so that later binding lookups on that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result depends only on this binding's flags, because the layout has no included
            // child bindings to consult.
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
            // The cast accepts null, which clears the variable; a non-null value of another type
            // throws ClassCastException.
            setActivity((com.bratetra.shop.ui.home.TransOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.home.TransOrderActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no observable field ever
        // calls in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view in this layout has a binding
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
