/*
 * Concrete binding for the full-minus layout. The constructor maps the inflated tree into a 6-slot
 * array using the fixed id table, casts each slot into the parent's fields, and schedules a first
 * pass. One dirty-flag word guarded by the binding's lock tracks pending work; since no view reads
 * the screen variable, executeBindings only clears that word.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class ActivityAddFullMinusBindingImpl extends ActivityAddFullMinusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // The five ids fill slots 1 to 5, and mapBindings puts the root in slot 0, giving the
        // array size of 6 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_minusPrice, 3);
        sViewsWithIds.put(R.id.et_fullPrice, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the word to 0x2, so the binding
     * reads as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddFullMinusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddFullMinusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order: slot 4 (et_fullPrice)
        // becomes etFullPrice, and slot 3 (et_minusPrice) becomes etMinusPrice.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root tag used during mapping, then tags the root with this binding before
        // scheduling the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 under the lock makes hasPendingBindings true until the scheduled
                // pass runs executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.activity returns false; a wrong-typed non-null value fails at the
        // cast.
        if (BR.activity == variableId) {
            setActivity((com.bratetra.shop.ui.home.AddFullMinusActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.home.AddFullMinusActivity Activity) {
        // Stores the reference without marking anything dirty, so no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
