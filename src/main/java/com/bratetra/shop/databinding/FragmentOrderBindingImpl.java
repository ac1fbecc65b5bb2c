/*
 * Implements the order screen binding as the parent of two child bindings, one per included
 * layout. The constructor maps the two bar views and both includes in one tree walk, links each
 * child to this binding, and schedules a first pass. Invalidation, the pending check, the
 * lifecycle owner and the binding pass all fan out from here to both children, so callers drive
 * only this object. Its own pass does no view work beyond running the children's.
 */
package com.bratetra.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, tsBarView at 1, outBarView at 2, and the two includes at 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes found under slot 0 are bound with their own layouts and stored as bindings,
        // fragment_order_ts_view in slot 3 and fragment_order_out_view in slot 4; the three arrays
        // must stay aligned by position.
        sIncludes.setIncludes(0,
            new String[] {"fragment_order_ts_view", "fragment_order_out_view"},
            new int[] {3, 4},
            new int[] {R.layout.fragment_order_ts_view, R.layout.fragment_order_out_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tsBarView, 1);
        sViewsWithIds.put(R.id.outBarView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold binding objects, not views, which is why they are cast to binding
        // types.
        super(bindingComponent, root, 0
            , (com.bratetra.shop.databinding.FragmentOrderOutViewBinding) bindings[4]
            , (com.bratetra.shop.databinding.FragmentOrderTsViewBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // setContainedBinding makes this binding the child's container, so a rebind requested by a
        // child is routed through this binding's pass.
        setContainedBinding(this.fragmentOrderOutView);
        setContainedBinding(this.fragmentOrderTsView);
        // The parent class has no field for the root, so it is kept here to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll dereferences both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so one call refreshes all three bindings.
        fragmentOrderOutView.invalidateAll();
        fragmentOrderTsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the own flag, and a pending child makes this binding
        // report pending.
        if (fragmentOrderOutView.hasPendingBindings()) {
            return true;
        }
        if (fragmentOrderTsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.bratetra.shop.ui.order.OrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.bratetra.shop.ui.order.OrderFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observers in the included layouts follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentOrderOutView.setLifecycleOwner(lifecycleOwner);
        fragmentOrderTsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, the out view
        // before the ts view.
        executeBindingsOn(fragmentOrderOutView);
        executeBindingsOn(fragmentOrderTsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
