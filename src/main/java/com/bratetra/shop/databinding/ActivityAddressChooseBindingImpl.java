/*
 * Concrete binding for activity_address_choose, a screen holding a map view, a search box, a
 * refreshable list and an empty view. mapBindings finds the root and thirteen id-tagged views in
 * one pass. They reach the parent as one typed argument list that includes the root itself, with
 * no separate root field here. The activity is the one variable. As the layout has no expressions,
 * executeBindings only clears the dirty flag that invalidateAll and the initial all-ones value
 * set.
 */
package com.bratetra.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.BR;
import com.bratetra.shop.R;

public class ActivityAddressChooseBindingImpl extends ActivityAddressChooseBinding  {

    /**
     * The layout includes no other layouts, so the id map alone decides the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 13 ids need the array of 14 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the parent's argument order. For example, the parent's first
        // view is the center-point image from slot 9, and its last is tv_ensure from slot 3.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_ensure, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.remove_text_img, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.root_map, 7);
        sViewsWithIds.put(R.id.mMapView, 8);
        sViewsWithIds.put(R.id.act_shop_address_choose_center_point_img, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.mRefreshLayout, 11);
        sViewsWithIds.put(R.id.mRecyclerView, 12);
        sViewsWithIds.put(R.id.empty_layout, 13);
    }

    public ActivityAddressChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddressChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's class for that id. MapView, SmartRefreshLayout and
        // EmptyLayout are library or app views, so changing one in the XML breaks its cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.bratetra.shop.utils.widgets.EmptyLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.amap.api.maps.MapView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        // Root is bindings[0], passed to the parent as a LinearLayout. Its tag is cleared through
        // rootView before this binding is attached.
        setRootTag(root);
        // Starts with a dirty flag and a scheduled rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id returns false, and a value of the wrong class
        // throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.bratetra.shop.ui.home.AddressChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.bratetra.shop.ui.home.AddressChooseActivity Activity) {
        // Stores the reference only, with no dirty bit or rebind request.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
