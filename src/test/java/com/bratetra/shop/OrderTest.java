/*
 * Drives the order tab, its dine-in and delivery lists, the detail screens, the cancel-refusal
 * form and the new-order push through Robolectric, against the store behind the inherited server
 * field. Most tests change store records before opening a screen. They then act on views and wait
 * for the text the app shows. Afterwards they read the same records back to check what the app
 * wrote. The helpers at the end open the order tab, find the list of a pager page, start a detail
 * screen for a given order id and wait for it to load.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.ui.order.AppealActivity;
import com.bratetra.shop.ui.order.CancelDetailsActivity;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.ui.order.RefuseCancelActivity;
import com.bratetra.shop.ui.order.TSOrderDetailsActivity;
import com.bratetra.shop.ui.order.adapter.out.OutOrderListFragmentPagerAdapter;
import com.bratetra.shop.ui.order.adapter.ts.TSOrderListFragmentPagerAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

public class OrderTest extends AppTestBase {

    @Test
    public void ordersTabListsEachStatusTenAPageAndRefreshes() {
        Fragment orders = openOrders();
        // Right after the tab opens, the dine-in pager is the one shown, so index 0 is its first
        // tab; all seven dine-in orders fit on one page.
        RecyclerView dineIn = page(orders, 0);
        waitUntil(() -> dineIn.getAdapter().getItemCount() == 7);
        assertEquals("待结账", text(row(dineIn, 0), R.id.tv_state));

        // Switches to the delivery pager; settle() is needed because that pager's first page only
        // refreshes after a delayed post.
        click(orders.getView().findViewById(R.id.outBarView));
        settle();
        RecyclerView all = page(orders, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        // A scroll far past the end triggers a load of the next page: the first page holds 10
        // orders, the second adds 4, for 14 in all.
        all.scrollBy(0, 100000);
        waitUntil(() -> all.getAdapter().getItemCount() == 14);
        // Scrolling up and back down asks for a third page; the server has none, so a toast
        // appears and the count stays at 14.
        all.scrollBy(0, -100000);
        all.scrollBy(0, 100000);
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, all.getAdapter().getItemCount());

        ((ViewPager) orders.getView().findViewById(R.id.outViewpager)).setCurrentItem(1);
        RecyclerView waiting = page(orders, 1);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 2);
        // The copy of 2003 gets a new id and status "1", so the waiting tab, which listed 2
        // orders, should list 3 once it reloads from the server.
        JsonObject order = order(2003).deepCopy();
        order.addProperty("orderId", 2099);
        order.addProperty("orderStatus", "1");
        server.store.table("orders").add(order);
        // Calls the SwipeRefreshLayout's private listener directly, as a pull gesture would, since
        // no drag is simulated; the list's parent is taken to be that layout.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(waiting.getParent(), "mListener").onRefresh();
        waitUntil(() -> waiting.getAdapter().getItemCount() == 3);
    }

    @Test
    public void autoAcceptSwitchShowsAndSavesTheShopsSetting() {
        JsonObject shop = server.store.find("shops", "shopId", 1);
        // Set before the tab opens, so the toggle's first drawing must come from the shop record
        // the app loads.
        shop.addProperty("autoOrderReceiving", "1");
        Fragment orders = openOrders();
        click(orders.getView().findViewById(R.id.outBarView));
        waitUntil(() -> orders.getView().findViewById(R.id.llOut).isShown());
        ImageView toggle = orders.getView().findViewById(R.id.ivSelectOut);
        assertEquals(R.mipmap.icon_selected, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        click(toggle);
        // The tap writes "0" to the shop record, and the icon then turns to the normal one.
        waitUntil(() -> "0".equals(shop.get("autoOrderReceiving").getAsString()));
        assertEquals(R.mipmap.icon_normal, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dineInListPrintsCancelsSendsTheSmsAndOpensDetails() {
        RecyclerView list = dineInList();
        assertEquals("共3件", text(row(list, 0), R.id.tv_num));
        // A successful print changes the row's print button text, which the wait below looks for.
        click(row(list, 0).findViewById(R.id.printerView));
        waitUntil(() -> "补打".equals(text(row(list, 0), R.id.printerView)));

        click(row(list, 0).findViewById(R.id.cancelOrder));
        assertEquals("确定取消订单吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg_title));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> "已取消".equals(text(row(list, 0), R.id.tv_state)));
        // Cancelling in the list writes status "8" to order 1001 in the store.
        assertEquals("8", field(1001, "orderStatus"));

        assertEquals("发送确认信息", text(row(list, 2), R.id.sendMsg));
        click(row(list, 2).findViewById(R.id.sendMsg));
        waitUntil(() -> "再次发送确认信息".equals(text(row(list, 2), R.id.sendMsg)));
        // Sending the message sets smsSend to "2" on order 1003.
        assertEquals("2", field(1003, "smsSend"));

        // With no printer records, printing row 1 must stop at the toast asking for a printer.
        server.store.table("printers").clear();
        click(row(list, 1).findViewById(R.id.printerView));
        waitUntil(() -> "请先添加打印机".equals(ShadowToast.getTextOfLatestToast()));

        click(row(list, 1));
        TSOrderDetailsActivity details = next(TSOrderDetailsActivity.class);
        waitUntil(() -> "待结账".equals(text(details, R.id.tv_status)));
        assertEquals("桌号/房间号：\n3", text(details, R.id.remarkInfoTextView));
    }

    @Test
    public void dineInOrderIsGivenARoomAndShowsIt() {
        RecyclerView list = dineInList();
        assertEquals("添加备注", text(row(list, 0), R.id.lookRemarks));
        click(row(list, 0).findViewById(R.id.lookRemarks));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rooms = dialog.findViewById(R.id.rvRoom);
        waitUntil(() -> rooms.getAdapter().getItemCount() == 3);
        assertEquals("桌号：1", text(row(rooms, 0), R.id.tv_name));
        // Tapping floor 1 reloads the room list from 3 rooms to 2; that answer arrives later on
        // the main looper.
        row(dialog.findViewById(R.id.rvFloor), 1).performClick();
        // A name shown before the floor's answer is in (it comes on the main looper) is tapped at once.
        if (rooms.getAdapter().getItemCount() > 0) {
            click(row(rooms, 0));
        }
        waitUntil(() -> rooms.getAdapter().getItemCount() == 2);
        // Room 1 of the second floor is the one whose name and table id are checked in the store
        // below.
        click(row(rooms, 1));
        click(dialog.findViewById(R.id.tvOk));
        waitUntil(() -> !dialog.isShowing());
        // Once a room is set, the row's remark button changes its text, and tapping it opens the
        // details instead of the room dialog.
        assertEquals("查看备注", text(row(list, 0), R.id.lookRemarks));
        assertEquals("芙蓉厅", field(1001, "roomNumber"));
        assertEquals("5", field(1001, "tableId"));

        click(row(list, 0).findViewById(R.id.lookRemarks));
        TSOrderDetailsActivity details = next(TSOrderDetailsActivity.class);
        waitUntil(() -> "桌号/房间号：\n芙蓉厅".equals(text(details, R.id.remarkInfoTextView)));
    }

    @Test
    public void deliveryListAcceptsAnOrderIntoTheNextTabPrintsAndOpensIt() {
        Fragment orders = openOrders();
        click(orders.getView().findViewById(R.id.outBarView));
        settle();
        ViewPager pager = orders.getView().findViewById(R.id.outViewpager);
        pager.setCurrentItem(1);
        RecyclerView waiting = page(orders, 1);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 2);
        // The print button is hidden on orders still waiting to be accepted.
        assertEquals(View.GONE, row(waiting, 0).findViewById(R.id.tvPrinter).getVisibility());
        click(row(waiting, 0).findViewById(R.id.tv_take_order));
        // Accepting moves the order out of the waiting tab, so its count drops from 2 to 1.
        waitUntil(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals("已接单", ShadowToast.getTextOfLatestToast());
        // accepted meanwhile on another device
        order(2002).addProperty("orderStatus", "2");
        click(row(waiting, 0).findViewById(R.id.tv_take_order));
        // The store status was changed behind the list, so the server refuses the second accept
        // and the app shows its stale-status toast.
        waitUntil(() -> "订单状态已变化，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));

        pager.setCurrentItem(2);
        RecyclerView rider = page(orders, 2);
        // The next tab holds orders waiting for a rider, 3 of them in the store.
        waitUntil(() -> rider.getAdapter().getItemCount() == 3);
        assertEquals("待骑手接单", text(row(rider, 0), R.id.tv_state));
        click(row(rider, 0).findViewById(R.id.tvPrinter));
        waitUntil(() -> "补打".equals(text(row(rider, 0), R.id.tvPrinter)));

        click(row(rider, 0));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> "订单号：WM202612160001".equals(text(details, R.id.tv_order_no)));
        assertEquals("等待骑手接单", text(details, R.id.tv_status));
    }

    @Test
    public void deliveryDetailsAcceptsCancelsAndCallsTheRider() {
        Fragment orders = openOrders();
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null);
        click(orders.getView().findViewById(R.id.outBarView));
        settle();
        // Index 0 of the delivery pager is its all-orders tab; its first page holds 10 orders.
        RecyclerView all = page(orders, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        click(row(all, 1));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> "待接单".equals(text(details, R.id.tv_status)));
        assertEquals("¥34", text(details, R.id.tv_actual_price));
        // Order 2001 has two goods lines and a paid price of 34.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_goods)).getAdapter().getItemCount());

        click(details.findViewById(R.id.tv_ok));
        // Accepting in the details moves 2001 to waiting for a rider; cancelling then refunds it,
        // which sets refundStatus to "2".
        waitUntil(() -> "等待骑手接单".equals(text(details, R.id.tv_status)));
        click(details.findViewById(R.id.tv_cancel));
        waitUntil(() -> "已取消".equals(text(details, R.id.tv_status)));
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", field(2001, "refundStatus"));

        click(details(2004).findViewById(R.id.ll_contact_rider));
        // The dial intent is started only after the number binding comes back, so the test waits
        // for it instead of reading it at once.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        JsonObject binding = server.store.table("virtualNumbers").get(0);
        assertEquals("13700000004", binding.get("bindNumberB").getAsString());
        // The app dials the virtual number the server bound to the rider's phone, not the rider's
        // own number.
        assertEquals("tel:" + binding.get("virtualNumber").getAsString(), dial.getDataString());
    }

    @Test
    public void deliveryDetailsOfferTheActionsOfEachStatus() {
        openMain();
        // Each case holds an order id, the status text expected and the visible actions joined by
        // "|"; an empty string means neither button is shown.
        String[][] cases = {
                {"2014", "待付款", ""}, {"2001", "待接单", "接单"}, {"2005", "配送中", ""},
                {"2006", "配送中", "同意取消|拒绝取消"}, {"2010", "取消中", "同意取消|拒绝取消"},
                {"2013", "待收回", "已收回"}, {"2007", "已完成", ""}};
        for (String[] c : cases) {
            OrderDetailsActivity details = details(Long.parseLong(c[0]));
            // The order id is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], text(details, R.id.tv_status));
            // For 2006, tv_ok and tv_refuse_cancel are both shown, giving "agree|refuse"; for 2001
            // only tv_ok is shown, so the string is its text alone; if only the refuse button were
            // shown the string would start with "|".
            String actions = (details.findViewById(R.id.tv_ok).isShown() ? text(details, R.id.tv_ok) : "")
                    + (details.findViewById(R.id.tv_refuse_cancel).isShown() ? "|" + text(details, R.id.tv_refuse_cancel) : "");
            assertEquals(c[0], c[2], actions);
        }
    }

    @Test
    public void cancelRequestsAreAgreedAndReturnedGoodsConfirmed() {
        openMain();
        OrderDetailsActivity details = details(2010);
        // Agreeing to the cancel request on 2010 sets its apply record's approveStatus to "1".
        click(details.findViewById(R.id.tv_ok));
        waitUntil(() -> "已取消".equals(text(details, R.id.tv_status)));
        assertEquals("1", order(2010).getAsJsonObject("orderApplyCancel").get("approveStatus").getAsString());

        OrderDetailsActivity delivering = details(2006);
        // For an order in delivery, agreeing first moves it to awaiting return; a second tap on
        // the same button confirms the goods are back, and the store status becomes "19".
        click(delivering.findViewById(R.id.tv_ok));
        waitUntil(() -> "待收回".equals(text(delivering, R.id.tv_status)));
        click(delivering.findViewById(R.id.tv_ok));
        waitUntil(() -> "已收回".equals(text(delivering, R.id.tv_status)));
        assertEquals("19", field(2006, "orderStatus"));
    }

    @Test
    public void refusedCancelAndAppealOpenTheirDetails() {
        openMain();
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null);
        JsonArray records = order(2012).getAsJsonArray("appealList");
        // Adds 39 copies of the first appeal record, 40 in all: copies 1 to 14 get approveStatus
        // "0" and 15 to 39 get "6", so the list must reuse row views while scrolling.
        for (int i = 1; i < 40; i++) {
            records.add(records.get(0).deepCopy());
            records.get(i).getAsJsonObject().addProperty("approveStatus", i < 15 ? "0" : "6");
        }
        OrderDetailsActivity refused = details(2011);
        assertEquals("已拒绝用户的取消申请，点击查看详情>", text(refused, R.id.tv_describe));
        click(refused.findViewById(R.id.tv_describe));
        CancelDetailsActivity cancel = next(CancelDetailsActivity.class);
        assertEquals("商品已制作完成", text(cancel, R.id.tv_approveMsg));
        // The details of a refused cancel show the refusal section.
        assertTrue(cancel.findViewById(R.id.jujue_view).isShown());

        click(details(2012).findViewById(R.id.tv_describe));
        AppealActivity appeal = next(AppealActivity.class);
        View record = row(appeal.findViewById(R.id.appealRecycleView), 0);
        assertEquals("等待平台审核", text(record, R.id.appealTitle));
        // Taps the second picture of the first appeal record; the preview must open on page 1 and
        // count it as "2/2".
        click(row(record.findViewById(R.id.appealImg), 1).findViewById(R.id.iv_img));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's content is a layout whose first child is the pager and whose second is the
        // page counter.
        ViewGroup shown = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, ((ViewPager) shown.getChildAt(0)).getCurrentItem());
        assertEquals("2/2", ((TextView) shown.getChildAt(1)).getText().toString());
        // a row bound again to a record without pictures shows none
        View withdrawn = row(appeal.findViewById(R.id.appealRecycleView), 39);
        assertEquals("撤销申诉", text(withdrawn, R.id.appealTitle));
        assertEquals(0, ((ViewGroup) withdrawn.findViewById(R.id.appealImg)).getChildCount());
    }

    @Test
    public void dineInDetailsChangeQuantitiesAndCancel() {
        RecyclerView list = dineInList();
        click(row(list, 0));
        TSOrderDetailsActivity details = next(TSOrderDetailsActivity.class);
        waitUntil(() -> "待结账".equals(text(details, R.id.tv_status)));
        RecyclerView goods = details.findViewById(R.id.tsGoodsRecycle);
        click(row(goods, 0).findViewById(R.id.tsGoodsAdd));
        waitUntil(() -> "¥66".equals(text(details, R.id.tsGoodsTotalPrice)));
        assertEquals("3", text(row(goods, 0), R.id.tsGoodsSum));
        // The new price is saved on the order in the store, not only shown.
        assertEquals("66", field(1001, "actualPrice"));
        // Moves the main-looper clock on by 600 ms before the reduce tap, so the two quantity
        // changes are not in the same moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(row(goods, 0).findViewById(R.id.tsGoodsReduce));
        waitUntil(() -> "¥48".equals(text(details, R.id.tsGoodsTotalPrice)));

        click(details.findViewById(R.id.cancelOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> "已取消".equals(text(details, R.id.tv_status)));
        // the list behind reloads when the order changes
        waitUntil(() -> "已取消".equals(text(row(list, 0), R.id.tv_state)));
    }

    @Test
    public void dineInDetailsCancelTheOrderOnlyWhenItsLastItemGoes() {
        openMain();
        JsonObject order = order(1001);
        // Order 1001 gets 1004's package list with one unit, and loses its first store item; one
        // reduce then empties the store-goods section, leaving the package as the last item.
        order.add("vipGoodsList", order(1004).get("vipGoodsList").deepCopy());
        order.getAsJsonArray("vipGoodsList").get(0).getAsJsonObject().addProperty("number", 1);
        order.getAsJsonArray("storeGoodsList").remove(0);
        TSOrderDetailsActivity details = tsDetails(1001);
        click(row(details.findViewById(R.id.tsGoodsRecycle), 0).findViewById(R.id.tsGoodsReduce));
        // Reducing a line that has one unit asks first; that line goes, but the order stays.
        assertEquals("商品只有一份确定删减吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg_title));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> !details.findViewById(R.id.goShopGoodsLinear).isShown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Removing the package, the order's last item, asks to cancel the order instead, and
        // confirming cancels it.
        click(row(details.findViewById(R.id.vipPackageRecycle), 0).findViewById(R.id.tsPackageReduce));
        assertEquals("确定取消订单吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg_title));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> "已取消".equals(text(details, R.id.tv_status)));
    }

    @Test
    public void dineInOrderWithoutATypeIsListedAndOpens() {
        // Without orderType, order 1004 must still be listed in row 3 and open in the dine-in
        // details.
        order(1004).remove("orderType");
        RecyclerView list = dineInList();
        assertEquals("待使用", text(row(list, 3), R.id.tv_state));
        assertEquals("待使用", text(tsDetails(1004), R.id.tv_status));
    }

    @Test
    public void orderPagesComeBackWithTheirStatusWhenTheScreenIsRecreated() {
        // A second MainActivity is built under a controller from openMain's intent, so it can be
        // recreated.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, openMain().getIntent()).setup();
        click(main.get().findViewById(R.id.rb_order));
        settle();
        click(main.get().findViewById(R.id.outBarView));
        settle();
        main.recreate();
        settle();
        // The fragment is looked up again, since recreate() replaced the old instance.
        Fragment orders = main.get().getSupportFragmentManager().findFragmentByTag("OrderFragment");
        ((ViewPager) orders.getView().findViewById(R.id.tsViewpager)).setCurrentItem(1);
        RecyclerView unpaid = page(orders, 1);
        // Waits for any rows, then asserts the exact count, so a wrong count fails with its value
        // instead of timing out.
        waitUntil(() -> unpaid.getAdapter().getItemCount() > 0);
        assertEquals(2, unpaid.getAdapter().getItemCount());
        click(orders.getView().findViewById(R.id.outBarView));
        ((ViewPager) orders.getView().findViewById(R.id.outViewpager)).setCurrentItem(1);
        // page() picks whichever pager is shown, so after the tap index 1 is the delivery waiting
        // tab again.
        RecyclerView waiting = page(orders, 1);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 2);
    }

    @Test
    public void dineInDetailsSendTheSmsAndAgreeToACancel() {
        openMain();
        // Order 1003 is paid; sending from its details sets smsSend to "2", as sending from the
        // list does.
        TSOrderDetailsActivity paid = tsDetails(1003);
        assertEquals("发送确认信息", text(paid, R.id.sendMsg));
        click(paid.findViewById(R.id.sendMsg));
        waitUntil(() -> "再次发送确认信息".equals(text(paid, R.id.sendMsg)));
        assertEquals("2", field(1003, "smsSend"));

        TSOrderDetailsActivity cancelling = tsDetails(1007);
        assertEquals("取消中", text(cancelling, R.id.tv_status));
        click(cancelling.findViewById(R.id.tv_ok));
        waitUntil(() -> "已取消".equals(text(cancelling, R.id.tv_status)));
        // Agreeing to 1007's cancel in the dine-in details refunds it, which sets refundStatus to
        // "2".
        assertEquals("2", field(1007, "refundStatus"));
    }

    @Test
    public void refusingACancelNeedsAReasonAndTenCharactersAndKeepsThePictures() throws Exception {
        openMain();
        // Built under a controller so the test can pause and resume it later and see it reload.
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", 2010L)).setup();
        OrderDetailsActivity details = controller.get();
        waitUntil(() -> "取消中".equals(text(details, R.id.tv_status)));
        click(details.findViewById(R.id.tv_refuse_cancel));
        RefuseCancelActivity refuse = next(RefuseCancelActivity.class);
        // Submitting with no reason picked is refused first.
        click(refuse.findViewById(R.id.tv_ok));
        assertEquals("请选择拒绝原因", ShadowToast.getTextOfLatestToast());

        click(refuse.findViewById(R.id.tv_select));
        View reasons = refuse.getSupportFragmentManager().findFragmentByTag(RefuseCancelActivity.class.getName()).getView();
        // Reason row 1 is chosen in the picker fragment, and its text is copied into tv_select.
        click(row(reasons.findViewById(R.id.rv_reason), 1));
        click(reasons.findViewById(R.id.tv_confirm));
        assertEquals("商品已出餐", text(refuse, R.id.tv_select));
        ((EditText) refuse.findViewById(R.id.tv_approveDesc)).setText("面 已 出 锅 打 包 好 了");
        click(refuse.findViewById(R.id.tv_ok));
        assertEquals("请输入10字以上的拒绝描述", ShadowToast.getTextOfLatestToast());

        click(row(refuse.findViewById(R.id.rv_img), 0).findViewById(R.id.iv_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        // The picked file's bytes are set here, so the upload can be matched byte for byte after
        // submit.
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        // The album choice starts a pick activity for a result; feeding a file Uri back adds a
        // picture, taking the image list from 1 to 2.
        Intent pick = shadowOf(refuse).getNextStartedActivityForResult().intent;
        shadowOf(refuse).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> refuse.<RecyclerView>findViewById(R.id.rv_img).getAdapter().getItemCount() == 2);

        ((EditText) refuse.findViewById(R.id.tv_approveDesc)).setText("面已经出锅打包，骑手正在路上");
        click(refuse.findViewById(R.id.tv_ok));
        waitUntil(refuse::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject apply = order(2010).getAsJsonObject("orderApplyCancel");
        assertEquals("商品已出餐", apply.get("approveMsg").getAsString());
        String url = apply.get("approvePics").getAsString();
        // The last path segment of approvePics keys the uploaded bytes in the store's files.
        assertArrayEquals(new byte[]{7, 8, 9}, server.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
        // Pausing and resuming makes the details reload, and they then show the refused status.
        controller.pause().resume();
        waitUntil(() -> "拒绝取消".equals(text(details, R.id.tv_status)));
    }

    @Test
    public void newOrderPushPlaysItsSoundAndATapOpensTheOrder() {
        openMain();
        List<DataSource> played = new ArrayList<>();
        // Records the data source of every MediaPlayer the app sets up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        Context app = RuntimeEnvironment.getApplication();
        File sound = new File(app.getFilesDir(), "newOrder.mp3");
        // The app writes the sound file to its files dir after start, so the broadcast waits for
        // it.
        waitUntil(sound::exists);
        app.sendBroadcast(push("showed"));
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing sets checks that only newOrder.mp3 was played, however many times.
        assertEquals(Collections.singleton(DataSource.toDataSource(sound.getPath())), new HashSet<>(played));

        // A "clicked" push for the same order opens the delivery details of order 2001.
        app.sendBroadcast(push("clicked"));
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> "待接单".equals(text(details, R.id.tv_status)));
    }

    // ---- helpers ----

    /** Lets the pager's first page refresh, which the order tab posts 200 ms after showing it. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private Fragment openOrders() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.rb_order));
        settle();
        return main.getSupportFragmentManager().findFragmentByTag("OrderFragment");
    }

    /** The dine-in list's first tab (all), loaded. */
    private RecyclerView dineInList() {
        RecyclerView list = page(openOrders(), 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 7);
        return list;
    }

    /** The list of a page of the pager shown now (dine-in or delivery). */
    private static RecyclerView page(Fragment orders, int index) {
        // Both pagers live in the fragment view; only one is shown at a time, and it decides which
        // adapter's page is taken.
        ViewPager out = orders.getView().findViewById(R.id.outViewpager);
        ViewPager ts = orders.getView().findViewById(R.id.tsViewpager);
        Supplier<Fragment> page = () -> out.isShown() ? ((OutOrderListFragmentPagerAdapter) out.getAdapter()).fragmentMap.get(index)
                : ((TSOrderListFragmentPagerAdapter) ts.getAdapter()).fragmentMap.get(index);
        // The adapter's fragmentMap has no entry for a page until the pager has made that page, so
        // this waits for it.
        waitUntil(() -> page.get() != null);
        return page.get().getView().findViewById(R.id.rv_list);
    }

    /** A delivery order's details, started as the list starts them, once loaded. */
    private static OrderDetailsActivity details(long orderId) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", orderId)).setup().get();
        // An empty status text means the order has not been loaded yet.
        waitUntil(() -> !text(details, R.id.tv_status).isEmpty());
        return details;
    }

    /**
     * The dine-in twin of details(): it starts TSOrderDetailsActivity with the same orderId extra
     * and waits for its status.
     */
    private static TSOrderDetailsActivity tsDetails(long orderId) {
        TSOrderDetailsActivity details = Robolectric.buildActivity(TSOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TSOrderDetailsActivity.class).putExtra("orderId", orderId)).setup().get();
        waitUntil(() -> !text(details, R.id.tv_status).isEmpty());
        return details;
    }

    /** A new-order push for order 2001 as the push stand-in delivers it to the app's receiver. */
    private static Intent push(String type) {
        // The package is set so the broadcast reaches the app's own receiver; the custom content
        // carries orderId 2001 and messageType "1".
        return new Intent(XGPushBaseReceiver.ACTION_PUSH).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "您有新的订单")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"orderId\":2001,\"messageType\":\"1\"}");
    }

    private JsonObject order(long orderId) {
        // Returns the live store record, so changes made through it reach the server before the
        // app asks.
        return server.store.find("orders", "orderId", orderId);
    }

    private String field(long orderId, String name) {
        // Reads a field as a string, so numeric and string store values compare with the same
        // expected strings.
        return order(orderId).get(name).getAsString();
    }
}
