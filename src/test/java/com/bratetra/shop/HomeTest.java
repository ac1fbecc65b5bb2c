/*
 * Robolectric tests drive the merchant app's home screen and shop settings against the test
 * server's in-memory store. Each test seeds rows through server.store, opens MainActivity, clicks
 * views, and then checks both what the screens show and what was written back into the store.
 * Server answers arrive asynchronously, so most checks first wait on a view text or an activity
 * state through waitUntil. The helpers at the end do five jobs: seed orders and comments, return
 * the live shop row with shopId 1, give the shop an area, open the settings screen once merchant
 * info has loaded, and turn the status picker dialog.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.home.AccountManageActivity;
import com.bratetra.shop.ui.home.CapitalActivity;
import com.bratetra.shop.ui.home.CouponActivity;
import com.bratetra.shop.ui.home.EvaluateActivity;
import com.bratetra.shop.ui.home.FeedbackActivity;
import com.bratetra.shop.ui.home.FullMinusActivity;
import com.bratetra.shop.ui.home.HomeCustomCaptureActivity;
import com.bratetra.shop.ui.home.PrinterListActivity;
import com.bratetra.shop.ui.home.RoomManageActivity;
import com.bratetra.shop.ui.home.SettingActivity;
import com.bratetra.shop.ui.home.ShopAddressChooseActivity;
import com.bratetra.shop.ui.home.ShopSettingActivity;
import com.bratetra.shop.ui.home.TransOrderActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;

public class HomeTest extends AppTestBase {

    /**
     * Base64 text that the first test decodes and stores as the file "head" for the merchant's
     * avatar; the test only checks that the avatar ends up as a BitmapDrawable.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC";

    @Test
    public void homeShowsStatusAndStatisticsComputedFromOrders() {
        LocalDate today = LocalDate.now();
        // Four paid orders, placed so that each falls in a different mix of the today, month and
        // year windows; the last is a year old and falls in none. On the first of a month or of a
        // year some of these days coincide, which is why the expected counts are recomputed from
        // these arrays below rather than written as constants.
        LocalDate[] days = {today, today.withDayOfMonth(1), today.withDayOfYear(1), today.minusYears(1)};
        // Each amount sets a different decimal digit, so a sum names the orders it counted.
        // Mid-month and mid-year, today gives 1, the month 21 and the year 321.
        int[] amounts = {1, 20, 300, 4000};
        // Emptied first so that only the orders seeded here feed the statistics.
        server.store.table("orders").clear();
        for (int i = 0; i < days.length; i++) {
            // Status "6" marks the orders that should count; each of the three below changes the
            // status or the shop.
            order(1, "6", days[i], amounts[i]);
        }
        // The excluded orders are dated today with 50000 each, so counting any of them would raise
        // today's count and add 50000 to all three sums.
        order(1, "0", today, 50000);   // unpaid
        order(1, "8", today, 50000);   // cancelled
        order(2, "6", today, 50000);   // another shop's
        server.store.table("comments").clear();
        // One comment has no reply, which Gson stores as JsonNull, and one has a reply, so the
        // unread badge checked at the end must read 1.
        comment(null);
        // The reply's content is itself JSON text, hence the doubled escaping of its quotes.
        comment(JsonParser.parseString("{\"content\":\"{\\\"message\\\":\\\"谢谢\\\"}\"}"));
        server.store.files.put("head", Base64.getDecoder().decode(PNG));
        // The avatar URL points back at the test server's file store, where the decoded bytes sit
        // under the key "head".
        server.store.find("merchants", "merchantId", 1).addProperty("avatar", server.baseUrl() + "files/head");

        MainActivity main = openMain();
        // the statistics and the merchant info are two answers, in either order
        waitUntil(() -> !"0".equals(text(main, R.id.tv_this_year_count)) && !"未知".equals(text(main, R.id.tv_shop_state)));
        assertEquals("营业中", text(main, R.id.tv_shop_state));
        ImageView head = main.findViewById(R.id.iv_head);
        // The avatar image arrives after the merchant info, so it gets its own wait.
        waitUntil(() -> head.getDrawable() instanceof BitmapDrawable);
        String[] counts = {text(main, R.id.tv_today_order_count), text(main, R.id.tv_this_month_count), text(main, R.id.tv_this_year_count)};
        String[] capitals = {text(main, R.id.tv_today_order_capital), text(main, R.id.tv_this_month_order_capital), text(main, R.id.tv_this_year_order_capital)};
        // Prefixes of the ISO date: the whole date, then year and month, then the year alone.
        // startsWith on an order's day then decides membership in today, this month and this year,
        // in the same order as the counts and capitals arrays.
        String[] periods = {today.toString(), today.toString().substring(0, 7), today.toString().substring(0, 4)};
        for (int p = 0; p < 3; p++) {
            int count = 0, sum = 0;
            for (int i = 0; i < days.length; i++) {
                if (days[i].toString().startsWith(periods[p])) {
                    count++;
                    sum += amounts[i];
                }
            }
            assertEquals(String.valueOf(count), counts[p]);
            // Amounts are whole, so the capital is shown as ¥ followed by the sum with no
            // decimals, e.g. ¥321 for the year.
            assertEquals("¥" + sum, capitals[p]);
        }
        // Only the comment whose reply is null counts as unread, and the badge must be shown
        // rather than hidden.
        assertEquals("1", text(main, R.id.comment_count_unread));
        assertEquals(View.VISIBLE, main.findViewById(R.id.comment_count_unread).getVisibility());
    }

    @Test
    public void closeAndReopenTheShop() {
        MainActivity main = openMain();
        waitUntil(() -> "营业中".equals(text(main, R.id.tv_shop_state)));
        // Wheel row 1 is the closed row, and the stored code runs opposite to the row: closing
        // writes "0" and reopening writes "1".
        pickStatus(main, 1);
        waitUntil(() -> "已打烊".equals(text(main, R.id.tv_shop_state)));
        assertEquals("0", shop().get("shopStatus").getAsString());

        pickStatus(main, 0);
        waitUntil(() -> "营业中".equals(text(main, R.id.tv_shop_state)));
        assertEquals("1", shop().get("shopStatus").getAsString());
    }

    @Test
    public void unknownStatusPreselectsClosedAndOnlyOpeningIsSent() throws Exception {
        // "2" matches neither the open nor the closed code, so the label falls back to "未知".
        shop().addProperty("shopStatus", "2");
        MainActivity main = openMain();
        // The label also reads "未知" before merchant info has loaded, so the wait is on the cached
        // DTO holding "2" rather than on the label.
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null && "2".equals(DataHelper.getMerchantInfoDto().getShopStatus()));
        assertEquals("未知", text(main, R.id.tv_shop_state));
        click(main.findViewById(R.id.tv_shop_state));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An unknown status preselects row 1, the closed row.
        assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.np_wheel0)).getValue());
        click(dialog.findViewById(R.id.tv_ok));
        // Confirming the preselected row sends nothing, so there is no change to wait for. A short
        // real sleep plus draining the main looper gives any request time to land before checking
        // that the store still holds "2".
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", shop().get("shopStatus").getAsString());

        // Opening is still sent from this state and writes "1".
        pickStatus(main, 0);
        waitUntil(() -> "营业中".equals(text(main, R.id.tv_shop_state)));
        assertEquals("1", shop().get("shopStatus").getAsString());
    }

    @Test
    public void customerServiceDialsTheBoundVirtualNumber() {
        MainActivity main = openMain();
        waitUntil(() -> "营业中".equals(text(main, R.id.tv_shop_state)));
        click(main.findViewById(R.id.ll_customer_service));
        Intent[] dial = new Intent[1];
        // A one-element array lets the lambda keep the intent, since getNextStartedActivity
        // consumes it and a second call would not return it again.
        waitUntil(() -> (dial[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Looked up by bindNumberB. Side A must be the account phone that LoginTest logs in with,
        // and the dialled number must be the binding's virtualNumber rather than either side.
        JsonObject binding = server.store.find("virtualNumbers", "bindNumberB", "4008001234");
        assertEquals("13800000001", binding.get("bindNumberA").getAsString());
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals(Uri.parse("tel:" + binding.get("virtualNumber").getAsString()), dial[0].getData());
    }

    @Test
    public void eachShortcutOpensItsScreen() {
        MainActivity main = openMain();
        // ids and screens are parallel arrays: ids[i] must open screens[i], so adding a shortcut
        // means adding to both at the same position. The avatar opens account management.
        int[] ids = {R.id.ll_shop_setting, R.id.llRoom, R.id.llOrder, R.id.llGoPrinter, R.id.ll_order_hx, R.id.ll_coupon,
                R.id.ll_full_minus, R.id.ll_evaluate, R.id.ll_capital, R.id.ll_feedback, R.id.ll_setting, R.id.iv_head};
        Class<?>[] screens = {ShopSettingActivity.class, RoomManageActivity.class, TransOrderActivity.class,
                PrinterListActivity.class, HomeCustomCaptureActivity.class, CouponActivity.class, FullMinusActivity.class,
                EvaluateActivity.class, CapitalActivity.class, FeedbackActivity.class, SettingActivity.class,
                AccountManageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            // asSubclass gives next the Activity-typed class it takes; the started screen must
            // then be showing.
            assertTrue(next(screens[i].asSubclass(Activity.class)).getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void editTheShopWithGeocodedAddressAndPicture() throws Exception {
        // Gives the shop a province, city and district so the area label has all three parts to
        // join.
        inXian();
        MainActivity main = openMain();
        ShopSettingActivity settings = openSettings(main);
        assertEquals("02887654321", text(settings, R.id.et_shop_phone));
        assertEquals("陕西省西安市碑林区", text(settings, R.id.tv_area));
        // Hour 21 comes from the seeded end time, which is not edited and is checked below to
        // still be "21:30".
        assertEquals(21, (int) ((TimePicker) settings.findViewById(R.id.tp_end)).getCurrentHour());
        ((EditText) settings.findViewById(R.id.et_shop_name)).setText("老城面馆");
        ((EditText) settings.findViewById(R.id.et_shop_phone)).setText("02912345678");
        ((EditText) settings.findViewById(R.id.et_shop_address)).setText("东大街五味什字");
        ((TimePicker) settings.findViewById(R.id.tp_start)).setCurrentHour(8);
        ((TimePicker) settings.findViewById(R.id.tp_start)).setCurrentMinute(5);

        // Granted before the tap so the add cell can start the picker; the next started activity
        // must be a GET_CONTENT request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView pics = settings.findViewById(R.id.rv_pics);
        // The first child of the picture list holds the add-picture image.
        click(pics.getChildAt(0).findViewById(R.id.add_pic_iv_image));
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(settings.getCacheDir(), "shop.png");
        // Four arbitrary bytes: only their length is checked after the upload.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // The pick result is delivered by hand, with a file URI to the cached file.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(settings.findViewById(R.id.tv_save));
        // The screen finishes after saving, which is the signal that the store has been written.
        waitUntil(settings::isFinishing);
        JsonObject shop = shop();
        assertEquals("老城面馆", shop.get("shopName").getAsString());
        assertEquals("02912345678", shop.get("shopPhone").getAsString());
        // Hour 8 and minute 5 are zero-padded to "08:05".
        assertEquals("08:05", shop.get("businessStartTime").getAsString());
        assertEquals("21:30", shop.get("businessEndTime").getAsString());
        // xpoint holds the latitude and ypoint the longitude, here geocoded from the typed address
        // and the area.
        assertEquals(34.2618, shop.get("xpoint").getAsDouble(), 1e-6);
        assertEquals(108.9483, shop.get("ypoint").getAsDouble(), 1e-6);
        String url = shop.get("shopPics").getAsString();
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
        // The file key is the URL's last path segment; its 4 bytes show that the picked file was
        // uploaded whole.
        assertEquals(4, server.store.files.get(url.substring(url.lastIndexOf('/') + 1)).length);

        // Reopening reads the saved values back from the server.
        ShopSettingActivity again = openSettings(main);
        assertEquals("老城面馆", text(again, R.id.et_shop_name));
        assertEquals("东大街五味什字", text(again, R.id.et_shop_address));
        assertEquals(8, (int) ((TimePicker) again.findViewById(R.id.tp_start)).getCurrentHour());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_pics)).getAdapter().getItemCount());
    }

    @Test
    public void emptyShopNameIsRefused() {
        ShopSettingActivity settings = openSettings(openMain());
        ((EditText) settings.findViewById(R.id.et_shop_name)).setText(" ");
        // The name was set to a single space rather than emptied, so the name check must trim
        // before testing; the seeded name must survive.
        click(settings.findViewById(R.id.tv_save));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertEquals("小桥面馆", shop().get("shopName").getAsString());
    }

    @Test
    public void oddHoursAndUnknownAddressKeepWhatTheyCan() {
        // "9" has no colon, and "09:x" has a minute that is not a number.
        shop().addProperty("businessStartTime", "9");
        shop().addProperty("businessEndTime", "09:x");
        ShopSettingActivity settings = openSettings(openMain());
        ((EditText) settings.findViewById(R.id.et_shop_address)).setText("没有这条路88号");
        click(settings.findViewById(R.id.tv_save));
        waitUntil(settings::isFinishing);
        // A start time that cannot be split falls back to "00:00". The end keeps its readable hour
        // and resets the minute, so "09:x" becomes "09:00".
        assertEquals("00:00", shop().get("businessStartTime").getAsString());
        assertEquals("09:00", shop().get("businessEndTime").getAsString());
        // An address the geocoder cannot place is kept as typed, and the latitude stays at
        // 34.2551, the same point the map chooser starts on in the next test.
        assertEquals("没有这条路88号", shop().get("shopAddress").getAsString());
        assertEquals(34.2551, shop().get("xpoint").getAsDouble(), 1e-9);
    }

    @Test
    public void pickTheShopPositionOnTheMap() {
        ShopSettingActivity settings = openSettings(openMain());
        click(settings.findViewById(R.id.tv_location));
        ShadowActivity.IntentForResult open = shadowOf(settings).getNextStartedActivityForResult();
        // The chooser is built from the very intent the settings screen started, so it gets
        // whatever extras settings passed.
        ShopAddressChooseActivity chooser = Robolectric.buildActivity(ShopAddressChooseActivity.class, open.intent).setup().get();
        AMap map = ((MapView) chooser.findViewById(R.id.mMapView)).getMap();
        // The map opens on the shop's current latitude.
        assertEquals(34.2551, map.getCameraPosition().target.latitude, 1e-9);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.64, 104.08), 16));   // the user drags the map
        click(chooser.findViewById(R.id.tv_ensure));
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent are handed to settings through receiveResult, as
        // the system would do on return.
        shadowOf(settings).receiveResult(open.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The label joins latitude and longitude with a comma, and saving stores them as xpoint
        // and ypoint.
        assertEquals("已选择位置：30.64,104.08", text(settings, R.id.tv_location));

        click(settings.findViewById(R.id.tv_save));
        waitUntil(settings::isFinishing);
        assertEquals(30.64, shop().get("xpoint").getAsDouble(), 1e-9);
        assertEquals(104.08, shop().get("ypoint").getAsDouble(), 1e-9);
    }

    private JsonObject shop() {
        // Returns the live row, so addProperty on it changes what the server answers on later
        // requests.
        return server.store.find("shops", "shopId", 1);
    }

    private void inXian() {
        shop().addProperty("province", "陕西省");
        shop().addProperty("city", "西安市");
        shop().addProperty("area", "碑林区");
    }

    private ShopSettingActivity openSettings(MainActivity main) {
        // Waits for merchant info first; until it arrives the label reads "未知".
        waitUntil(() -> !"未知".equals(text(main, R.id.tv_shop_state)));
        click(main.findViewById(R.id.ll_shop_setting));
        ShopSettingActivity settings = next(ShopSettingActivity.class);
        // The form loads asynchronously, so a non-empty name field means it has been filled.
        waitUntil(() -> !text(settings, R.id.et_shop_name).isEmpty());
        return settings;
    }

    /** Opens the status picker, turns the wheel to the row (0 open, 1 closed) and confirms. */
    private static void pickStatus(MainActivity main, int row) {
        click(main.findViewById(R.id.tv_shop_state));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_wheel0)).setValue(row);
        click(dialog.findViewById(R.id.tv_ok));
    }

    /**
     * Appends one delivery order for the shop with the given status, created at 10:00:00 on the
     * given day and paid actualPrice; callers clear the table first.
     */
    private void order(int shopId, String status, LocalDate day, int actualPrice) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", server.store.newId());
        order.addProperty("shopId", shopId);
        order.addProperty("kind", "delivery");
        order.addProperty("orderStatus", status);
        order.addProperty("createTime", day + " 10:00:00");
        order.addProperty("actualPrice", actualPrice);
        server.store.table("orders").add(order);
    }

    /**
     * A null reply is stored by Gson as JsonNull, which the home screen must count as unread.
     */
    private void comment(JsonElement reply) {
        JsonObject row = new JsonObject();
        row.addProperty("shopId", 1);
        // The comment object is parsed from text, with its ltcId built from a fresh store id.
        row.add("comment", JsonParser.parseString("{\"ltcId\":\"" + server.store.newId() + "\",\"createdTime\":\"2024-05-01 10:00:00\"}"));
        row.add("reply", reply);
        server.store.table("comments").add(row);
    }
}
