/*
 * Wraps layout activity_room_manage so code can reach its ImageView, two RecyclerViews rvDesk and
 * rvRoom, and three TextViews by field name, along with a bindable RoomManageActivity. The static
 * inflate and bind entry points hand the layout id to ViewDataBinding, and the non-deprecated ones
 * add DataBindingUtil.getDefaultComponent() before delegating. A subclass provides setActivity,
 * while getActivity here only returns what that subclass left in mActivity.
 */
package com.bratetra.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.home.RoomManageActivity;

/**
 * Holds the views of activity_room_manage by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityRoomManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvDesk;

    @NonNull
    public final RecyclerView rvRoom;

    @NonNull
    public final TextView tvBuilding;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFloor;

    /**
     * Holds the activity passed to setActivity, or null before that call.
     */
    @Bindable
    protected RoomManageActivity mActivity;

    protected ActivityRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView rvDesk, RecyclerView rvRoom, TextView tvBuilding,
        TextView tvDate, TextView tvFloor) {
        // ViewDataBinding needs the component, root and observed-field count first; the six views
        // follow in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvDesk = rvDesk;
        this.rvRoom = rvRoom;
        this.tvBuilding = tvBuilding;
        this.tvDate = tvDate;
        this.tvFloor = tvFloor;
    }

    public abstract void setActivity(@Nullable RoomManageActivity activity);

    @Nullable
    public RoomManageActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used for layout parameters only, and the returned view
        // is not yet in root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomManageBinding>inflateInternal(inflater, R.layout.activity_room_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false give a root with no parent, ready for the caller to attach.
        return ViewDataBinding.<ActivityRoomManageBinding>inflateInternal(inflater, R.layout.activity_room_manage, null, false, component);
    }

    @NonNull
    public static ActivityRoomManageBinding bind(@NonNull View view) {
        // The same view and layout id as the deprecated overload, with the default component
        // filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_room_manage.
        return (ActivityRoomManageBinding)bind(component, view, R.layout.activity_room_manage);
    }
}
