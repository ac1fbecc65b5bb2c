/*
 * Tests the table-and-room booking screen, the room list and the building/floor list against the
 * store the test server serves. The screens are opened from the main screen or built directly
 * after `openMain`. Tests then drive the dialogs that taps open: the booking dialog, a time
 * picker, a date picker and wheel dialogs built around the `NumberPicker` `np_wheel0`, waiting on
 * each asynchronous load with `waitUntil`. Results are read from row labels, toasts and the
 * "bookings", "tables" and "floors" tables in `server.store`.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.ui.home.BuildingListActivity;
import com.bratetra.shop.ui.home.RoomListActivity;
import com.bratetra.shop.ui.home.RoomManageActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

public class RoomTest extends AppTestBase {

    /** 包厢管理 from Home: book 桌号：1 for today, change it, see it free on another day, cancel it. */
    @Test
    public void bookATableForADayChangeItAndCancelIt() {
        RecyclerView desks = openRoomManage().findViewById(R.id.rv_desk);
        assertEquals("空闲", text(row(desks, 0), R.id.tvState));

        // Books 4 people at 18:30. The label joins people and time, and the stored `subscribeTime`
        // is today's ISO date plus " 18:30", for example "2025-03-01 18:30".
        Dialog deal = deal(desks, 0);
        ((TextView) deal.findViewById(R.id.etNum)).setText("4");
        pickTime(deal, DialogInterface.BUTTON_POSITIVE);
        click(deal.findViewById(R.id.tvAdd));
        waitUntil(() -> text(row(desks, 0), R.id.tvState).equals("已预订 4人 18:30"));
        // The store's list is kept and read again later, so its size reflects later saves and the
        // cancel.
        List<JsonObject> bookings = server.store.table("bookings");
        assertEquals(LocalDate.now() + " 18:30", bookings.get(0).get("subscribeTime").getAsString());

        // Reopening shows the saved count. Changing it to 6 without picking a time keeps 18:30 and
        // updates the same booking rather than adding a second.
        deal = deal(desks, 0);
        assertEquals("4", text(deal, R.id.etNum));
        ((TextView) deal.findViewById(R.id.etNum)).setText("6");
        click(deal.findViewById(R.id.tvAdd));
        waitUntil(() -> text(row(desks, 0), R.id.tvState).equals("已预订 6人 18:30"));
        assertEquals(1, bookings.size());

        RoomManageActivity manage = (RoomManageActivity) desks.getContext();
        // Bookings belong to a day: tomorrow shows the table free, and going back to today shows
        // the booking again.
        pickDay(manage, LocalDate.now().plusDays(1));
        waitUntil(() -> text(row(desks, 0), R.id.tvState).equals("空闲"));
        pickDay(manage, LocalDate.now());
        waitUntil(() -> text(row(desks, 0), R.id.tvState).equals("已预订 6人 18:30"));

        deal = deal(desks, 0);
        ((TextView) deal.findViewById(R.id.etNum)).setText("");
        pickTime(deal, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("", text(deal, R.id.tvTime));
        click(deal.findViewById(R.id.tvAdd));
        waitUntil(() -> text(row(desks, 0), R.id.tvState).equals("空闲"));
        assertTrue(bookings.isEmpty());
    }

    /** A booking needs people and a time; tables show as "桌号：n", rooms by their name. */
    @Test
    public void bookingNeedsPeopleAndTimeAndLabelsTellTablesFromRooms() {
        RoomManageActivity manage = openRoomManage();
        RecyclerView desks = manage.findViewById(R.id.rv_desk);
        RecyclerView rooms = manage.findViewById(R.id.rv_room);
        assertEquals("桌号：1", text(row(desks, 0), R.id.tvName));
        assertEquals("牡丹厅", text(row(rooms, 0), R.id.tvName));
        Dialog deal = deal(desks, 0);
        assertEquals("桌号：1", text(deal, R.id.tvTitle));
        // `ivClose` closes the dialog without saving.
        click(deal.findViewById(R.id.ivClose));

        deal = deal(rooms, 0);
        assertEquals("牡丹厅", text(deal, R.id.tvTitle));
        // People are checked before time; after both refusals the dialog stays open and no booking
        // exists.
        click(deal.findViewById(R.id.tvAdd));
        assertEquals("请输入用餐人数", ShadowToast.getTextOfLatestToast());
        ((TextView) deal.findViewById(R.id.etNum)).setText("3");
        click(deal.findViewById(R.id.tvAdd));
        assertEquals("请选择用餐时间", ShadowToast.getTextOfLatestToast());
        assertTrue(deal.isShowing());
        assertTrue(server.store.table("bookings").isEmpty());
    }

    /** RoomListActivity (started directly): add a room on 主楼 2楼, delete a table. */
    @Test
    public void addARoomAndDeleteATable() {
        openMain();
        // The main screen is opened first, then the list is built with no intent; both seeded
        // rooms must load before the checks.
        RoomListActivity list = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        RecyclerView desks = list.findViewById(R.id.rv_desk);
        RecyclerView rooms = list.findViewById(R.id.rv_room);
        waitUntil(() -> rooms.getAdapter().getItemCount() == 2);
        assertEquals("桌号：1（主楼,1楼）", text(row(desks, 0), R.id.tvDesc));

        click(list.findViewById(R.id.tv_add_room));
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("请输入房间名称", text(add, R.id.tvTitle));
        // `tv1` opens the buildings wheel, and `wheel(0)` waits for it to replace the add dialog
        // as the latest one.
        click(add.findViewById(R.id.tv1));
        waitUntil(() -> ShadowDialog.getLatestDialog() != add);
        wheel(0);
        Dialog buildings = ShadowDialog.getLatestDialog();
        // the floors of 主楼 arrive after the pick; until then tv2 only says "暂无可选楼层"
        waitUntil(() -> add.findViewById(R.id.tv2).performClick() && ShadowDialog.getLatestDialog() != buildings);
        wheel(1);
        assertEquals("2楼", text(add, R.id.tv2));
        ((TextView) add.findViewById(R.id.etNum)).setText("兰花厅");
        click(add.findViewById(R.id.tvAdd));
        waitUntil(() -> rooms.getAdapter().getItemCount() == 3);
        assertEquals("兰花厅（主楼,2楼）", text(row(rooms, 2), R.id.tvDesc));
        // Saving adds a third room, labelled "name（building,floor）", stored with `tableType` "2".
        assertEquals("2", server.store.find("tables", "tableName", "兰花厅").get("tableType").getAsString());

        // Desks go from three to two, and table "1" is gone from the store.
        click(row(desks, 0).findViewById(R.id.ivDelete));
        waitUntil(() -> desks.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.store.find("tables", "tableId", "1"));
    }

    /** BuildingListActivity (started directly): a floor with tables stays; add, filter, delete. */
    @Test
    public void addFilterAndDeleteBuildingFloors() {
        openMain();
        BuildingListActivity list = Robolectric.buildActivity(BuildingListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("主楼,1楼", text(row(rows, 0), R.id.tvDesc));
        // The seeded first floor still holds tables, so deletion is refused with a toast and both
        // rows stay.
        click(row(rows, 0).findViewById(R.id.ivDelete));
        waitUntil(() -> "该楼层还有桌位或房间，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows.getAdapter().getItemCount());

        click(list.findViewById(R.id.tvAdd));
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.etName)).setText("副楼");
        ((TextView) add.findViewById(R.id.etFl)).setText("1楼");
        click(add.findViewById(R.id.tvAdd));
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        click(list.findViewById(R.id.tvBuilding));
        // Wheel index 1 is the added "副楼". Choosing it filters the list to that building's single
        // floor.
        wheel(1);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("副楼", text(list, R.id.tvBuilding));
        assertEquals("副楼,1楼", text(row(rows, 0), R.id.tvDesc));

        click(row(rows, 0).findViewById(R.id.ivDelete));
        // Deleting the only shown floor brings up the empty view and removes every floor of "副楼"
        // from the store.
        waitUntil(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store.table("floors").stream().anyMatch(f -> f.get("buildingName").getAsString().equals("副楼")));
    }

    private RoomManageActivity openRoomManage() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.llRoom));
        RoomManageActivity manage = next(RoomManageActivity.class);
        // Waits for both seeded rooms so that rows exist before tests tap them.
        waitUntil(() -> ((RecyclerView) manage.findViewById(R.id.rv_room)).getAdapter().getItemCount() == 2);
        return manage;
    }

    /** Taps the row and returns the DealRoomDialog it opens. */
    private static Dialog deal(RecyclerView list, int position) {
        click(row(list, position));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's time and answers the time picker with the button (18:30 when confirmed). */
    private static void pickTime(Dialog deal, int button) {
        click(deal.findViewById(R.id.tvTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set to 18:30 before the button is pressed. The positive button keeps it, and
        // the neutral one leaves `tvTime` empty.
        picker.updateTime(18, 30);
        click(picker.getButton(button));
    }

    /** Picks the day on the screen's date picker. */
    private static void pickDay(RoomManageActivity manage, LocalDate day) {
        click(manage.findViewById(R.id.tv_date));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // `DatePicker` months are 0-based, hence `getMonthValue() - 1`, so May (5) is passed as 4.
        find(root, DatePicker.class, null).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(find(root, TextView.class, "确认"));
    }

    /** Turns the latest wheel dialog to the row and confirms. */
    private static void wheel(int position) {
        // the loading dialog of the request that fills the wheel may still be the latest one
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.np_wheel0) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.np_wheel0);
        // `setValue` does not notify the change listener, so the test calls it by hand with old
        // value 0 and the new position before confirming with `tv_ok`.
        picker.setValue(position);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, position);
        click(dialog.findViewById(R.id.tv_ok));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // With non-null text the match is cast to `TextView`, so text may only be given for
        // `TextView` types; the search is depth-first and the first match wins.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        // Reads a dialog's text view by id as a `String`.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
