/*
 * Drives the delivery order screen (TransOrderActivity) under Robolectric: the address form, the
 * place picker, the goods dialog, the cart sheet and the pay mode sheet, checking both the views
 * and the records in server.store. Robolectric does not launch the activities a screen starts, so
 * the tests build each started activity from its captured intent and hand its result back with
 * receiveResult using the same intent. openTransOrder sets the shared controller and trans fields,
 * and the helpers (address, openGoods, openPayMode, sheet) act on trans, so it must run first.
 * shopInXian edits the shop record in the store and only takes effect if it runs before the screen
 * loads the shop.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bratetra.shop.base.BaseRVAdapter;
import com.bratetra.shop.dto.AddressBean;
import com.bratetra.shop.ui.home.AddAddressActivity;
import com.bratetra.shop.ui.home.AddressChooseActivity;
import com.bratetra.shop.ui.home.PaySuccessActivity;
import com.bratetra.shop.ui.home.ShopCarDialog;
import com.bratetra.shop.ui.home.TransOrderActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.paydialog.PayModeDialog;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.stream.Collectors;

import pay.standin.PayResultListener;
import pay.standin.WechatPayStandIn;

/** A delivery order the merchant places for a customer: Home → llOrder (TransOrderActivity). */
public class TransOrderTest extends AppTestBase {

    /**
     * Kept beside trans so a test can drive the screen through pause, stop and destroy and then
     * check what leaving does on the server.
     */
    private ActivityController<TransOrderActivity> controller;
    private TransOrderActivity trans;

    @Test
    public void placeADeliveryOrderThatStaysUnpaid() {
        shopInXian();
        openTransOrder();
        assertEquals("陕西省西安市碑林区南大街100号", text(trans, R.id.tvStartAdd));
        assertEquals("小桥面馆 02887654321", text(trans, R.id.tvStartInfo));

        // the address: the form, the place picked on the map around the current location
        click(trans.findViewById(R.id.rlEnd));
        // The intent is kept, not only the activity built from it, because receiveResult must be
        // given the same intent later to match the request.
        ShadowActivity.IntentForResult toForm = shadowOf(trans).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, toForm.intent).setup().get();
        // Granted before ll_area is clicked so the picker built next can ask for the location; the
        // location stub's default fix is the Bell Tower, so the nearest place listed is 钟楼.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(form.findViewById(R.id.ll_area));
        ShadowActivity.IntentForResult toMap = shadowOf(form).getNextStartedActivityForResult();
        AddressChooseActivity map = Robolectric.buildActivity(AddressChooseActivity.class, toMap.intent).setup().get();
        RecyclerView places = map.findViewById(R.id.mRecyclerView);
        waitUntil(() -> places.getChildCount() > 0);
        assertEquals("钟楼", ((TextView) places.getChildAt(0).findViewById(R.id.item_nearby_poi_name)).getText().toString());
        click(places.getChildAt(0));
        click(map.findViewById(R.id.tv_ensure));
        // The picker's result code and intent are handed back to the form by hand, against the
        // request intent captured from the form.
        shadowOf(form).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("陕西省西安市碑林区", text(form, R.id.tv_area));
        // The picker prefills the detail field; the test then overwrites it, so the saved address
        // uses the typed text rather than the place's.
        assertEquals("东西南北大街交汇处钟楼", text(form, R.id.et_add_num));
        ((EditText) form.findViewById(R.id.et_add_num)).setText("钟楼东北角2号");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_name)).setText("王女士");
        click(form.findViewById(R.id.tv_add));
        // The form sets its result before it finishes, so waiting for isFinishing ensures
        // getResultCode and getResultIntent below read the saved address.
        waitUntil(form::isFinishing);
        shadowOf(trans).receiveResult(toForm.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals("陕西省西安市碑林区钟楼东北角2号", text(trans, R.id.tvEndAdd));
        assertEquals("王女士 13912345678", text(trans, R.id.tvEndInfo));
        assertEquals("3.457km", text(trans, R.id.tv_distance));   // 3457 m from the shop
        assertEquals("￥7", text(trans, R.id.tvYunFei));          // 5 up to 3 km, + 2 for the started km

        // the goods: one bowl of noodles without specs, one with specs chosen in the spec dialog
        Dialog goods = openGoods();
        // Row 1 is 酸辣粉, which has no specs, so iv_add adds it straight to the cart; row 0, the
        // noodles with specs, goes through tv_spec.
        click(goodsRow(goods, 1).findViewById(R.id.iv_add));
        waitUntil(() -> "+1".equals(((TextView) goods.findViewById(R.id.tvCartNum)).getText().toString()));
        click(goodsRow(goods, 0).findViewById(R.id.tv_spec));
        // The spec dialog is recognised only as a newer latest dialog than the goods dialog, which
        // stays open underneath.
        waitUntil(() -> ShadowDialog.getLatestDialog() != goods);
        Dialog spec = ShadowDialog.getLatestDialog();
        RecyclerView specs = spec.findViewById(R.id.rv_list);
        waitUntil(() -> specs.getChildCount() == 2);
        click(((ViewGroup) specs.getChildAt(0).findViewById(R.id.rv_spec)).getChildAt(1));   // 大份
        assertEquals("19", ((TextView) spec.findViewById(R.id.tv_price)).getText().toString());
        click(spec.findViewById(R.id.tv_add_car));
        waitUntil(() -> "+2".equals(((TextView) goods.findViewById(R.id.tvCartNum)).getText().toString()));
        assertEquals("39", ((TextView) goods.findViewById(R.id.tvTotalPrice)).getText().toString());   // 13 + 19 + 7
        click(goods.findViewById(R.id.iv_cart));
        View sheet = cartSheet().getView();
        TextView freight = sheet.findViewById(R.id.tv_freight);
        // The piece count has no id here and is read as the first child of tv_freight's parent.
        assertEquals("共2件", ((TextView) ((ViewGroup) freight.getParent()).getChildAt(0)).getText().toString());
        assertEquals("配送费 ￥7", freight.getText().toString());
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Submitting the sheet and then tvPay in the goods dialog closes both and marks the goods
        // row 已添加 on the screen.
        click(sheet.findViewById(R.id.tv_submit));
        click(goods.findViewById(R.id.tvPay));
        assertEquals("已添加", text(trans, R.id.tvGoods));

        // the order, then its freight paid by Alipay: the provider answers unpaid
        ((EditText) trans.findViewById(R.id.etMessage)).setText("放门口");
        // Clearing the queue of started activities lets the assertNull below fail only on an
        // activity started by the payment itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View pay = openPayMode();
        assertEquals("¥7", ((TextView) pay.findViewById(R.id.tv_pay_amount)).getText().toString());
        // openPayMode clicked tvPay, which placed the order, so the last row of orders is this
        // order.
        JsonObject order = server.store.table("orders").get(server.store.table("orders").size() - 1);
        assertEquals("订单号：" + order.get("orderId").getAsString(), ((TextView) pay.findViewById(R.id.tv_order_num)).getText().toString());
        click(pay.findViewById(R.id.rb_alipay));
        click(pay.findViewById(R.id.tv_pay));
        waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Idling the main looper after the toast runs anything the unpaid answer posted, so the
        // two checks below see its final effect: the screen stays and nothing is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(trans.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("delivery", order.get("kind").getAsString());
        // Status 0 is the unpaid order the Alipay answer left behind.
        assertEquals("0", order.get("orderStatus").getAsString());
        // 3457 is the distance in metres shown as 3.457km; 39 is 13 + 19 for the goods plus the 7
        // freight.
        assertEquals("王女士|13912345678|陕西省西安市碑林区钟楼东北角2号|放门口|7|3457|39",
                String.join("|", s(order, "consignee"), s(order, "phone"), s(order, "address"), s(order, "message"),
                        s(order, "freightPrice"), s(order, "distance"), s(order, "actualPrice")));
        assertEquals("[酸辣粉 1 13.00, 番茄鸡蛋面 1 19.00]", order.getAsJsonArray("shopOrderGoodsList").asList().stream()
                .map(e -> s(e.getAsJsonObject(), "goodsName") + " " + s(e.getAsJsonObject(), "number") + " " + s(e.getAsJsonObject(), "price"))
                .collect(Collectors.toList()).toString());

        // leaving the screen empties the cart on the server
        assertEquals(2, server.store.table("carts").size());
        // Destroying the screen makes it clear the cart on the server; the clear arrives later,
        // hence the wait instead of an immediate assert.
        controller.pause().stop().destroy();
        waitUntil(() -> server.store.table("carts").isEmpty());
    }

    @Test
    public void addressFormRefusesMissingFieldsAndAddressesOutOfRange() {
        // shopInXian is not called, so the shop stays in Chengdu and the Xianyang place picked
        // below lies outside the range.
        openTransOrder();   // the seeded shop is in Chengdu
        click(trans.findViewById(R.id.rlEnd));
        ShadowActivity.IntentForResult toForm = shadowOf(trans).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, toForm.intent).setup().get();
        // On an empty form the address is checked first; each following step fills one field so
        // the next check's toast shows.
        assertToast(form, "收货地址不能为空");
        PoiItem place = new PoiItem("B0002", new LatLonPoint(34.32965, 108.70929), "咸阳市政府", "人民中路");
        place.setProvinceName("陕西省");
        place.setCityName("咸阳市");
        place.setAdName("秦都区");
        click(form.findViewById(R.id.ll_area));
        // The picker is never built: its answer is forged as a PoiItem in extra_data with
        // RESULT_OK.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("extra_data", place));
        ((EditText) form.findViewById(R.id.et_add_num)).setText(" ");
        assertToast(form, "门牌号不能为空");
        ((EditText) form.findViewById(R.id.et_add_num)).setText("2号");
        assertToast(form, "手机号不能为空");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1391234");
        assertToast(form, "请输入正确的11位电话号码");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        assertToast(form, "联系人不能为空");
        ((EditText) form.findViewById(R.id.et_name)).setText("王女士");
        click(form.findViewById(R.id.tv_add));
        // The range check answers later, after the other field checks that toast at once, so it is
        // waited for.
        waitUntil(() -> "超出配送范围（10公里）".equals(ShadowToast.getTextOfLatestToast()));   // 23 km away
        assertFalse(form.isFinishing());
    }

    @Test
    public void placePickerPagesNearbyPlacesAndSearchesByKeyword() {
        // Granted before setup because the picker asks for the location while it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AddressChooseActivity map = Robolectric.buildActivity(AddressChooseActivity.class).setup().get();
        RecyclerView list = map.findViewById(R.id.mRecyclerView);
        RecyclerView.Adapter<?> places = list.getAdapter();
        // The first page holds 10 nearby places.
        waitUntil(() -> places.getItemCount() == 10);
        // With no row selected, tv_ensure refuses with a toast instead of finishing.
        assertToast(map, "请先选择地址");
        SmartRefreshLayout more = map.findViewById(R.id.mRefreshLayout);
        loadMore(more);
        waitUntil(() -> places.getItemCount() == 20);   // 27 places lie within 1 km of the Bell Tower
        loadMore(more);
        waitUntil(() -> places.getItemCount() == 27);
        // With 27 places the third page was the last, so another pull leaves the footer idle and
        // autoLoadMore refuses to start.
        loadMore(more);   // past the last page
        assertEquals(RefreshState.None, more.getState());
        assertFalse(more.autoLoadMore());

        // a new search drops the row picked in the old list
        click(row(list, 0));
        EditText search = map.findViewById(R.id.edit_search);
        search.setText("钟楼");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> places.getItemCount() == 4);
        // The adapter is cast to BaseRVAdapter to read the PoiItem behind row 2 rather than its
        // view.
        assertEquals("钟楼饭店", ((BaseRVAdapter<PoiItem>) places).getData(2).getTitle());
        click(map.findViewById(R.id.tv_ensure));
        assertFalse(map.isFinishing());

        // and pages again
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> places.getItemCount() == 10);
        loadMore(more);
        waitUntil(() -> places.getItemCount() == 20);
    }

    @Test
    public void addressRowWaitsForTheShopInfo() {
        MainActivity main = openMain();
        waitUntil(() -> !"未知".equals(text(main, R.id.tv_shop_state)));
        click(main.findViewById(R.id.llOrder));
        // Holding the store's monitor keeps the shop info from arriving, so the screen is opened
        // and rlEnd clicked before tvStartAdd is filled.
        synchronized (server.store) {   // the server answers nothing meanwhile
            trans = next(TransOrderActivity.class);
            click(trans.findViewById(R.id.rlEnd));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        // Once the monitor is released the shop info loads, and only then does rlEnd open the
        // address form.
        waitUntil(() -> !text(trans, R.id.tvStartAdd).isEmpty());
        click(trans.findViewById(R.id.rlEnd));
        next(AddAddressActivity.class);
    }

    @Test
    public void cartFollowsAddReduceStockShelfAndClear() {
        shopInXian();
        openTransOrder();
        address("34.2520", "108.9425");
        assertEquals("2.446km", text(trans, R.id.tv_distance));
        assertEquals("￥5", text(trans, R.id.tvPrice));   // within 3 km: the base fee
        // A stock of 2 on 酸辣粉's record lets two adds pass and makes the third answer 库存不足.
        server.store.find("goods", "stgId", 2002).addProperty("goodsStock", 2);
        Dialog goods = openGoods();
        TextView count = goods.findViewById(R.id.tvCartNum), total = goods.findViewById(R.id.tvTotalPrice);
        // With an empty cart the total is just the 5 freight.
        assertEquals("5", total.getText().toString());
        click(goodsRow(goods, 1).findViewById(R.id.iv_add));
        waitUntil(() -> "+1".equals(count.getText().toString()));
        click(goodsRow(goods, 1).findViewById(R.id.iv_add));
        waitUntil(() -> "+2".equals(count.getText().toString()));
        assertEquals("31", total.getText().toString());   // 2 × 13 + 5
        click(goodsRow(goods, 1).findViewById(R.id.iv_add));
        waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        click(goodsRow(goods, 1).findViewById(R.id.iv_reduce));
        waitUntil(() -> "+1".equals(count.getText().toString()));
        // After one reduce: 13 + 5 = 18.
        assertEquals("18", total.getText().toString());
        RecyclerView categories = goods.findViewById(R.id.rvClassification);
        click(categories.getChildAt(1));   // 饮品: 冰粉 is off the shelf
        // The 饮品 category lists one row.
        waitUntil(() -> goodsList(goods).getChildCount() == 1);
        // 冰粉 has no picture: its row shows the grey placeholder, not the noodles' picture
        assertTrue(((ImageView) goodsRow(goods, 0).findViewById(R.id.iv_img)).getDrawable() instanceof ColorDrawable);
        click(goodsRow(goods, 0).findViewById(R.id.iv_add));
        waitUntil(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        click(goods.findViewById(R.id.tvPay));
        assertEquals("已添加", text(trans, R.id.tvGoods));

        // clearing in the cart sheet empties the server's cart; ordering the old cart is refused
        click(trans.findViewById(R.id.tvGoods));
        click(goods.findViewById(R.id.iv_cart));
        // tv_clear on the cart sheet answers 已清空 at once; the goods dialog's badge hides later,
        // hence the wait on it.
        click(cartSheet().getView().findViewById(R.id.tv_clear));
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(trans, R.id.tvGoods));
        waitUntil(() -> goods.findViewById(R.id.tvCartNum).getVisibility() == View.GONE);
        assertTrue(server.store.table("carts").isEmpty());
        // The goods dialog is closed so the screen's own tvPay can be clicked.
        click(goods.findViewById(R.id.ivClose));
        // The order count is kept to prove the refused order added no row.
        int orders = server.store.table("orders").size();
        click(trans.findViewById(R.id.tvPay));
        waitUntil(() -> "购物车为空，请先选择物品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.store.table("orders").size());
    }

    @Implements(WechatPayStandIn.class)
    public static class PaidWechat {
        @Implementation
        protected static void pay(Activity activity, String payParams, PayResultListener listener) {
            // The answer is given at once on the calling thread, as paid with code 0, without any
            // payment provider.
            listener.onPayResult(true, "0");
        }
    }

    @Test
    @Config(shadows = PaidWechat.class, instrumentedPackages = "pay.standin")
    public void paidAnswerOpensPaySuccessThenTheOrder() {
        shopInXian();
        openTransOrder();
        address("34.2520", "108.9425");
        Dialog goods = openGoods();
        click(goodsRow(goods, 1).findViewById(R.id.iv_add));
        waitUntil(() -> "+1".equals(((TextView) goods.findViewById(R.id.tvCartNum)).getText().toString()));
        click(goods.findViewById(R.id.tvPay));
        View pay = openPayMode();
        click(pay.findViewById(R.id.rb_wechat));
        click(pay.findViewById(R.id.tv_pay));
        // A paid answer finishes the order screen and starts PaySuccessActivity.
        waitUntil(trans::isFinishing);
        PaySuccessActivity success = next(PaySuccessActivity.class);
        click(success.findViewById(R.id.tv_order_details));
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the newest order's id as the long extra orderId; 0 is the
        // default returned when the extra is missing.
        assertEquals(server.store.table("orders").get(server.store.table("orders").size() - 1).get("orderId").getAsLong(),
                details.getLongExtra("orderId", 0));
    }

    @Test
    public void eachSpecKindShowsItsValuesSideBySide() {
        // A third spec kind with two values is added to record 2001 before the screen loads goods,
        // so its spec dialog lists three kinds.
        JsonObject topping = new JsonObject();
        topping.addProperty("specificationName", "加料");
        topping.addProperty("specificationValue", "加蛋,加肉");
        server.store.find("goods", "stgId", 2001).getAsJsonArray("shopGoodsSpecifications").add(topping);
        shopInXian();
        openTransOrder();
        address("34.2520", "108.9425");
        Dialog goods = openGoods();
        click(goodsRow(goods, 0).findViewById(R.id.tv_spec));
        waitUntil(() -> ShadowDialog.getLatestDialog() != goods);
        RecyclerView specs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        waitUntil(() -> specs.getChildCount() == 3);
        // Zero top margin on the first two values of every kind shows they sit side by side in one
        // row rather than stacked.
        for (int i = 0; i < 3; i++) {
            ViewGroup values = specs.getChildAt(i).findViewById(R.id.rv_spec);
            assertEquals(0, ((ViewGroup.MarginLayoutParams) values.getChildAt(0).getLayoutParams()).topMargin);
            assertEquals(0, ((ViewGroup.MarginLayoutParams) values.getChildAt(1).getLayoutParams()).topMargin);
        }
    }

    /** Moves the seeded shop to Xi'an, 3.5 km south of the Bell Tower (as a shop edit would). */
    private void shopInXian() {
        // xpoint takes the latitude and ypoint the longitude; the values are strings, as in the
        // seeded record.
        JsonObject shop = server.store.find("shops", "shopId", 1);
        for (String[] field : new String[][]{{"province", "陕西省"}, {"city", "西安市"}, {"area", "碑林区"},
                {"shopAddress", "南大街100号"}, {"xpoint", "34.2300"}, {"ypoint", "108.9423"}}) {
            shop.addProperty(field[0], field[1]);
        }
    }

    /**
     * The main screen is waited on until the shop state leaves 未知, so llOrder is clicked once the
     * shop is known.
     */
    private void openTransOrder() {
        MainActivity main = openMain();
        waitUntil(() -> !"未知".equals(text(main, R.id.tv_shop_state)));
        click(main.findViewById(R.id.llOrder));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransOrderActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; the controller is kept for the destroy in
        // placeADeliveryOrderThatStaysUnpaid.
        controller = Robolectric.buildActivity(TransOrderActivity.class, intent).setup();
        trans = controller.get();
        // A filled tvStartAdd shows the shop info arrived; until then rlEnd opens nothing (see
        // addressRowWaitsForTheShopInfo).
        waitUntil(() -> !text(trans, R.id.tvStartAdd).isEmpty());
    }

    /** An address picked earlier, sent again through the form (its edit path). */
    private void address(String latitude, String longitude) {
        click(trans.findViewById(R.id.rlEnd));
        Intent intent = shadowOf(trans).getNextStartedActivityForResult().intent;
        AddressBean bean = new AddressBean();
        bean.province = "陕西省";
        bean.city = "西安市";
        bean.area = "碑林区";
        bean.addressDesc = "南大街1号";
        bean.phone = "13912345678";
        bean.consignee = "王女士";
        bean.latitude = latitude;
        bean.longitude = longitude;
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, intent.putExtra("extra_data", bean)).setup().get();
        click(form.findViewById(R.id.tv_add));
        waitUntil(form::isFinishing);
        shadowOf(trans).receiveResult(intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private Dialog openGoods() {
        click(trans.findViewById(R.id.tvGoods));
        Dialog goods = ShadowDialog.getLatestDialog();
        waitUntil(() -> goodsList(goods).getChildCount() == 2);   // 外卖面食: 番茄鸡蛋面 (specs), 酸辣粉
        return goods;
    }

    private static RecyclerView goodsList(Dialog goods) {
        return goods.findViewById(R.id.rvGoods);
    }

    private static View goodsRow(Dialog goods, int i) {
        // getChildAt counts laid-out child views, not adapter positions, so an index only reaches
        // rows on screen.
        return goodsList(goods).getChildAt(i);
    }

    private DialogFragment cartSheet() {
        return sheet(ShopCarDialog.class);
    }

    /** Places the order (tvPay) and answers the pay mode sheet it opens. */
    private View openPayMode() {
        click(trans.findViewById(R.id.tvPay));
        return sheet(PayModeDialog.class).getView();
    }

    private DialogFragment sheet(Class<? extends DialogFragment> type) {
        // A sheet counts as open only once its fragment has a view, since its content is read
        // right after.
        waitUntil(() -> trans.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return (DialogFragment) trans.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Pulls up for the next page and lets the footer settle. */
    private static void loadMore(SmartRefreshLayout more) {
        more.autoLoadMore();
        // Two seconds of main looper time let the delayed footer finish and the next page arrive
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void assertToast(Activity activity, String message) {
        // The picker confirms with tv_ensure and the address form with tv_add.
        click(activity.findViewById(activity instanceof AddressChooseActivity ? R.id.tv_ensure : R.id.tv_add));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static String s(JsonObject o, String field) {
        // getAsString also turns numbers into text, so numeric fields compare as 7 or 3457.
        return o.get(field).getAsString();
    }
}
