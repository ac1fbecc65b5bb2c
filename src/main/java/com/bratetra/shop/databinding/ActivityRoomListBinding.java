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
import com.bratetra.shop.ui.home.RoomListActivity;

/**
 * Holds the views of activity_room_list by field name. Each field is set once in the
 * constructor and is never null after that.
 */
public abstract class ActivityRoomListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvDesk;

    @NonNull
    public final RecyclerView rvRoom;

    @NonNull
    public final TextView tvAddDesk;

    @NonNull
    public final TextView tvAddRoom;

    @NonNull
    public final TextView tvBuilding;

    @NonNull
    public final TextView tvFloor;

    @Bindable
    protected RoomListActivity mActivity;

    /**
     * Views arrive in the fixed order of the field list. A subclass passing them in another order
     * would store a view under the wrong field.
     */
    protected ActivityRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView rvDesk, RecyclerView rvRoom, TextView tvAddDesk,
        TextView tvAddRoom, TextView tvBuilding, TextView tvFloor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvDesk = rvDesk;
        this.rvRoom = rvRoom;
        this.tvAddDesk = tvAddDesk;
        this.tvAddRoom = tvAddRoom;
        this.tvBuilding = tvBuilding;
        this.tvFloor = tvFloor;
    }

    /**
     * Only the subclass stores the value. getActivity returns null until this is called.
     */
    public abstract void setActivity(@Nullable RoomListActivity activity);

    @Nullable
    public RoomListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomListBinding>inflateInternal(inflater, R.layout.activity_room_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomListBinding>inflateInternal(inflater, R.layout.activity_room_list, null, false, component);
    }

    @NonNull
    public static ActivityRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_room_list.
        return (ActivityRoomListBinding)bind(component, view, R.layout.activity_room_list);
    }
}
