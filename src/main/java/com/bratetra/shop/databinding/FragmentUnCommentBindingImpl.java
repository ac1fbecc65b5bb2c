/*
 * Builds the concrete binding for fragment_un_comment. The root ConstraintLayout and three id
 * views are gathered into slots and cast into the base fields, then a first rebind is queued. The
 * only variable is an UnCommentFragment under BR.activity, and setActivity stores it. A long of
 * dirty bits, guarded by this object's lock, tells hasPendingBindings whether work remains.
 * executeBindings resets it to zero without writing any view.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class FragmentUnCommentBindingImpl extends FragmentUnCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 3 ids need the array of 4 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        // swipe_refresh maps to slot 1, rv_list to slot 2 and emptyLayout to slot 3; the casts in
        // the private constructor depend on these numbers.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
    }

    public FragmentUnCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUnCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to rootView, so the layout root must be a ConstraintLayout, and slot 2 must
        // be a SwipeRecyclerView. A different view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bratetra.shop.utils.widgets.EmptyLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2L and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs, and true again after each
                // invalidateAll.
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
            // A non-null object that is not an UnCommentFragment throws ClassCastException on this
            // cast.
            setActivity((com.bratetra.shop.ui.home.fragment.UnCommentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.home.fragment.UnCommentFragment Activity) {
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
            // Only clears the bits; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
