/*
 * Lets the user pick a table or room for an order through three linked lists: buildings, the
 * floors of the chosen building, and the tables and rooms of the chosen floor. Each level is
 * loaded over HTTP. Each load first clears the levels below it and then starts the next load, so
 * choosing a building refreshes the floors and then the rooms. The current choices live in
 * buildingName, floorName and select, and each survives a reload when the reloaded list still
 * contains it. Confirming posts the choice as JSON to addRemark; on success the dialog closes and
 * passes the RoomDto to the listener.
 */
package com.bratetra.shop.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.BuildingRoomDto;
import com.bratetra.shop.dto.FloorDto;
import com.bratetra.shop.dto.RoomDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 堂食订单选择桌位/房间：依次选楼栋、楼层、桌位或房间，确定后保存为订单备注。
 */
public class ShopRoomDialog extends Dialog {

    /**
     * Optional. When it is null, saving still runs, but neither the result nor a failure is
     * reported.
     */
    public void setOnDialogClick(OnDialogListener onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    private OnDialogListener onDialogClick;
    private final String orderId;
    /**
     * Passed unchanged to getRoomList together with the building and floor names.
     */
    private final String orderCreateTime;
    /**
     * The three backing lists are filled by the load callbacks. The adapters get copies or name
     * lists built in the same order, so a clicked position indexes straight into these lists.
     */
    private final List<String> buildingList = new ArrayList<>();
    private final List<FloorDto> floorList = new ArrayList<>();
    private final List<RoomDto> roomList = new ArrayList<>();
    private final NameAdapter buildingAdapter;
    private final NameAdapter floorAdapter;
    private final NameAdapter roomAdapter;
    /**
     * Choices are kept as names rather than indexes, so they survive a reload in a different
     * order; a name missing from the reloaded list is replaced by the first entry, or by null when
     * the list is empty.
     */
    private String buildingName;
    private String floorName;
    /**
     * 当前选中的桌位或房间，未选时为 null。
     */
    private RoomDto select;

    public ShopRoomDialog(Activity context, String orderId, String orderCreateTime, RoomDto currentSelect) {
        super(context, R.style.MyDialog);
        this.orderId = orderId;
        this.orderCreateTime = orderCreateTime;
        // A passed-in selection pre-fills the building and floor. Its table is kept only when it
        // has a tableId, and it is highlighted once a loaded entry with the same tableId appears.
        if (currentSelect != null) {
            buildingName = currentSelect.buildingName;
            floorName = currentSelect.floorName;
            if (!TextUtils.isEmpty(currentSelect.tableId)) {
                select = currentSelect;
            }
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_room, null);
        RecyclerView rvBuilding = view.findViewById(R.id.rvBuilding);
        RecyclerView rvFloor = view.findViewById(R.id.rvFloor);
        RecyclerView rvRoom = view.findViewById(R.id.rvRoom);

        // Clearing floorName makes loadFloor fall back to the first floor of the newly chosen
        // building.
        buildingAdapter = new NameAdapter(position -> {
            buildingName = buildingList.get(position);
            floorName = null;
            loadFloor();
        });
        rvBuilding.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvBuilding.setAdapter(buildingAdapter);

        // select is not cleared here; showRooms highlights it again only if the new floor has an
        // entry with the same tableId.
        floorAdapter = new NameAdapter(position -> {
            floorName = floorList.get(position).floorName;
            loadRoom();
        });
        rvFloor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvFloor.setAdapter(floorAdapter);

        // select becomes the exact object from roomList, and showRooms redraws the highlight.
        roomAdapter = new NameAdapter(position -> {
            select = roomList.get(position);
            showRooms();
        });
        rvRoom.setLayoutManager(new GridLayoutManager(context, 3));
        rvRoom.setAdapter(roomAdapter);

        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvOk).setOnClickListener(v -> save());
        setContentView(view);

        // The dialog is made as wide as the screen and centred, with a transparent window
        // background, so only the inflated layout's own background shows.
        Window window = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);

        // This first request starts the whole chain: buildings, then floors, then rooms.
        loadBuilding();
    }

    /**
     * 楼栋列表；之前的楼栋不在列表中时选第一个。
     */
    private void loadBuilding() {
        HttpHelper.create().selectBuilding().enqueue(new BaseCallback<Bean<List<String>>>() {
            @Override
            protected void onSuccess(Bean<List<String>> bean) {
                // Cleared before refilling, so repeated loads never duplicate entries.
                buildingList.clear();
                if (bean.getData() != null) {
                    buildingList.addAll(bean.getData());
                }
                // For example, a saved "A" with the list ["B","C"] becomes "B"; an empty list
                // gives null.
                if (!buildingList.contains(buildingName)) {
                    buildingName = buildingList.isEmpty() ? null : buildingList.get(0);
                }
                loadFloor();
            }
        });
    }

    /**
     * 所选楼栋的楼层；之前的楼层不在列表中时选第一个。
     */
    private void loadFloor() {
        // indexOf gives -1 when no building is chosen, so nothing is highlighted. The floor list
        // is emptied at once so the previous building's floors do not show while the request runs.
        buildingAdapter.setData(new ArrayList<>(buildingList), buildingList.indexOf(buildingName));
        floorList.clear();
        floorAdapter.setData(new ArrayList<>(), -1);
        // With no building there is nothing to query; clearing floorName makes loadRoom just empty
        // the grid.
        if (TextUtils.isEmpty(buildingName)) {
            floorName = null;
            loadRoom();
            return;
        }
        HttpHelper.create().selectList(buildingName).enqueue(new BaseCallback<Bean<List<FloorDto>>>() {
            @Override
            protected void onSuccess(Bean<List<FloorDto>> bean) {
                floorList.clear();
                if (bean.getData() != null) {
                    floorList.addAll(bean.getData());
                }
                List<String> names = new ArrayList<>();
                for (FloorDto floorDto : floorList) {
                    names.add(floorDto.floorName);
                }
                // Same fallback as for buildings: a floor missing from the new list becomes the
                // first name, or null.
                if (!names.contains(floorName)) {
                    floorName = names.isEmpty() ? null : names.get(0);
                }
                floorAdapter.setData(names, names.indexOf(floorName));
                loadRoom();
            }
        });
    }

    /**
     * 所选楼层的桌位和房间。
     */
    private void loadRoom() {
        // The grid is emptied before the request so stale rooms never show; select is kept so that
        // it can match again.
        roomList.clear();
        showRooms();
        if (TextUtils.isEmpty(floorName)) {
            return;
        }
        HttpHelper.create().getRoomList(orderCreateTime, buildingName, floorName).enqueue(new BaseCallback<Bean<BuildingRoomDto>>() {
            @Override
            protected void onSuccess(Bean<BuildingRoomDto> bean) {
                roomList.clear();
                if (bean.getData() != null) {
                    // Desks are added before rooms, so grid positions count the desks first and
                    // then continue through the rooms.
                    if (bean.getData().deskList != null) {
                        roomList.addAll(bean.getData().deskList);
                    }
                    if (bean.getData().roomList != null) {
                        roomList.addAll(bean.getData().roomList);
                    }
                }
                showRooms();
            }
        });
    }

    /**
     * Builds the grid labels, adding "桌号：" in front of entries of type "1". A loaded entry whose
     * tableId equals select's replaces select, so save's roomList.contains check finds the very
     * object in the list. For example, select "t2" with the list [t1, t2] highlights index 1.
     */
    private void showRooms() {
        List<String> names = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < roomList.size(); i++) {
            RoomDto roomDto = roomList.get(i);
            if ("1".equals(roomDto.tableType)) {
                names.add("桌号：" + roomDto.tableName);
            } else {
                names.add(roomDto.tableName);
            }
            if (select != null && select.tableId != null && select.tableId.equals(roomDto.tableId)) {
                select = roomDto;
                selected = i;
            }
        }
        roomAdapter.setData(names, selected);
    }

    /**
     * 保存桌位/房间；桌位写入 tableNumber，房间写入 roomNumber。
     */
    private void save() {
        // A save needs a selection with a tableId that is in the list now shown; a selection from
        // another floor, or a pre-filled one that was never loaded, shows the toast instead.
        if (select == null || TextUtils.isEmpty(select.tableId) || !roomList.contains(select)) {
            ToastUtils.show("请选择桌位/房间");
            return;
        }
        RoomDto roomDto = select;
        // This mutates the object held in roomList, so the listener receives it with the current
        // building and floor names.
        roomDto.buildingName = buildingName;
        roomDto.floorName = floorName;
        boolean isTable = "1".equals(roomDto.tableType);
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("orderId", orderId);
        mMap.put("tableId", roomDto.tableId);
        // For example, type "1" named "5" sends tableNumber "5" and roomNumber ""; any other type
        // sends the name as roomNumber instead.
        mMap.put("tableNumber", isTable ? roomDto.tableName : "");
        mMap.put("roomNumber", isTable ? "" : roomDto.tableName);
        mMap.put("buildingName", buildingName);
        mMap.put("floorName", floorName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(mMap));
        HttpHelper.create().addRemark(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("添加成功");
                // The dialog closes before the listener runs.
                dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onOK(roomDto);
                }
            }

            @Override
            public void onFail(String message) {
                // The base failure handling runs first, then the listener is told through
                // onReqError.
                super.onFail(message);
                if (onDialogClick != null) {
                    onDialogClick.onReqError();
                }
            }
        });
    }

    public interface OnDialogListener {
        void onOK(RoomDto roomDto);

        void onReqError();
    }

    /**
     * 名称列表，选中项高亮。
     */
    private static class NameAdapter extends RecyclerView.Adapter<NameAdapter.ViewHolder> {
        /**
         * Holds its own copy of the names; a selected value of -1 highlights nothing.
         */
        private final List<String> list = new ArrayList<>();
        private int selected = -1;
        private final CallBack<Integer> onItemClick;

        NameAdapter(CallBack<Integer> onItemClick) {
            this.onItemClick = onItemClick;
        }

        /**
         * Replaces the whole list and redraws every row, so the highlight moves only through this
         * call.
         */
        void setData(List<String> names, int selected) {
            list.clear();
            list.addAll(names);
            this.selected = selected;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_room_name, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvName.setText(list.get(position));
            if (position == selected) {
                holder.tvName.setBackgroundResource(R.drawable.bg_09cd77_20);
                holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color.white));
            } else {
                holder.tvName.setBackgroundResource(R.drawable.bg_ea_20);
                holder.tvName.setTextColor(holder.itemView.getResources().getColor(R.color._99));
            }
            // The position is read at click time and indexes the dialog's matching backing list.
            holder.itemView.setOnClickListener(v -> onItemClick.callBack(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
