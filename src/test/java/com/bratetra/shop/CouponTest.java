/*
 * Drives the coupon and full-minus offer screens end to end under Robolectric. Each test opens a
 * list from the main screen and acts through row buttons, swipe menus, choice sheets and date
 * pickers. It then checks both the rendered rows and the records held in the fake server's store.
 * openCoupons and openOffers wait for the seeded three coupons and two offers before returning, so
 * every later count and row position is relative to that seed. After a form closes, resume replays
 * pause and resume on the same list activity before its rows are checked again.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bratetra.shop.ui.home.AddCouponActivity;
import com.bratetra.shop.ui.home.AddFullMinusActivity;
import com.bratetra.shop.ui.home.CouponActivity;
import com.bratetra.shop.ui.home.FullMinusActivity;
import com.bratetra.shop.ui.home.SelectGoodsActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CouponTest extends AppTestBase {

    @Test
    public void couponsListDeleteAndShare() {
        CouponActivity coupons = openCoupons();
        RecyclerView rv = coupons.findViewById(R.id.rv_list);
        // Row 0 carries a fixed date range and row 1 a duration, so the two validity styles render
        // differently: the range on a new line, the duration inline.
        assertEquals("新客立减券", rowText(rv, 0, R.id.tv_name));
        assertEquals("满30可用", rowText(rv, 0, R.id.tv_couponMin));
        assertEquals("有效时间：\n2025-01-01-2035-12-31", rowText(rv, 0, R.id.tv_couponDays));
        assertEquals("有效时间：1个月", rowText(rv, 1, R.id.tv_couponDays));

        // Sharing row 2 is expected to build a link carrying that coupon's id 3, the claim caption
        // and the logo image, then show the success toast.
        click(row(rv, 2).findViewById(R.id.shareImg));
        String shared = ShareAction.getLastSharedMedia().toString();
        assertTrue(shared, shared.contains("index?id=3") && shared.contains("点击领取优惠券") && shared.contains("logo.png"));
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());

        // Deleting row 0 must remove coupon 1 from the server store, and the former second coupon
        // moves up to position 0.
        menu(rv, 0, "删除");
        // The row count is polled rather than asserted at once, since the list shrinks only after
        // the delete round trip.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertNull(server.store.find("coupons", "couponId", 1));
        assertEquals("满百减十五", rowText(rv, 0, R.id.tv_name));
    }

    @Test
    public void addCouponForChosenGoods() {
        CouponActivity coupons = openCoupons();
        click(coupons.findViewById(R.id.tv_add));
        AddCouponActivity add = next(AddCouponActivity.class);
        type(add, R.id.etName, "午市特惠");
        type(add, R.id.etDiscount, "6.5");
        type(add, R.id.etCouponMin, "40");
        type(add, R.id.etCouponSum, "100");
        type(add, R.id.etCouponXlSum, "2");
        // Choosing the specific-goods scope makes the goods row below meaningful; it is saved as
        // couponTypeForShop "2", as checked after submit.
        choose(add, R.id.couponTypeForShopLayout, "指定商品");
        click(add.findViewById(R.id.couponSelectGoodsLayout));
        SelectGoodsActivity select = next(SelectGoodsActivity.class);
        RecyclerView goods = select.findViewById(R.id.rv_list);
        waitUntil(() -> goods.getAdapter().getItemCount() > 1);
        String second = rowText(goods, 1, R.id.tvName);
        // Row 0 is tapped twice, selecting and then deselecting it, so only the second goods stays
        // chosen: hence "已选1件商品" and a goodsIds holding one stgId.
        click(row(goods, 0));
        click(row(goods, 1));
        click(row(goods, 0));
        click(select.findViewById(R.id.tvSave));
        assertEquals("已选1件商品", text(add, R.id.couponSelectGoodsText));
        // DatePickerDialog months are zero-based: 0 is January and 5 is June, so the end date is
        // saved as 2027-06-30.
        pickDate(add, R.id.llStartDate, 2027, 0, 1);
        pickDate(add, R.id.llEndDate, 2027, 5, 30);
        choose(add, R.id.couponUseCountsLayout, "2张");
        click(add.findViewById(R.id.tv_ok));
        waitUntil(add::isFinishing);

        JsonObject saved = server.store.find("coupons", "couponName", "午市特惠");
        // goodsIds must equal the stgId of the goods whose name was read from row 1 before
        // selecting.
        assertEquals(server.store.find("goods", "goodsName", second).get("stgId").getAsString(),
                saved.get("goodsIds").getAsString());
        assertEquals("2", saved.get("couponTypeForShop").getAsString());
        assertEquals(6.5, saved.get("discount").getAsDouble(), 0);
        assertEquals("2027-06-30", saved.get("endTime").getAsString());
        assertEquals(2, saved.get("couponUseCounts").getAsInt());
        // The new coupon is expected as a fourth row at position 3, after the three seeded ones.
        RecyclerView rv = resume(coupons).findViewById(R.id.rv_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("午市特惠", rowText(rv, 3, R.id.tv_name));
        assertEquals("6.5", rowText(rv, 3, R.id.tv_discount));
    }

    @Test
    public void goodsSelectionLoadsNextPageWithoutRepeats() {
        click(openCoupons().findViewById(R.id.tv_add));
        AddCouponActivity add = next(AddCouponActivity.class);
        choose(add, R.id.couponTypeForShopLayout, "指定商品");
        click(add.findViewById(R.id.couponSelectGoodsLayout));
        RecyclerView goods = next(SelectGoodsActivity.class).findViewById(R.id.rv_list);
        // The expected total counts every stored goods that has a stgId, across all pages, not
        // just the first page the picker loads.
        int count = (int) server.store.table("goods").stream().filter(g -> g.has("stgId")).count();
        waitUntil(() -> goods.getAdapter().getItemCount() == count);
        // The list is measured and laid out by hand at 1080x200 so it has a real viewport; without
        // this, scrollBy would have nothing to scroll.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 200);
        // Scrolling 5000px past the end should request further pages until the server has none and
        // the no-more-data toast appears.
        goods.scrollBy(0, 5000);
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        // An unchanged count after the last page shows no page was appended twice.
        assertEquals(count, goods.getAdapter().getItemCount());
    }

    @Test
    public void editCouponToDaysValidity() {
        CouponActivity coupons = openCoupons();
        RecyclerView rv = coupons.findViewById(R.id.rv_list);
        menu(rv, 0, "编辑");
        AddCouponActivity edit = next(AddCouponActivity.class);
        assertEquals("编辑优惠券", text(edit, R.id.tv_title));
        assertEquals("新客立减券", text(edit, R.id.etName));
        type(edit, R.id.etDiscount, "7");
        // Switching to validity counted from claiming with 3 months is stored as couponDays 90 and
        // drops startTime, as asserted below.
        choose(edit, R.id.couponTypeLayout, "领取后生效");
        choose(edit, R.id.couponNewTimeLayout, "3个月");
        click(edit.findViewById(R.id.tv_ok));
        waitUntil(edit::isFinishing);

        JsonObject saved = server.store.find("coupons", "couponId", 1);
        assertEquals(90, saved.get("couponDays").getAsInt());
        assertFalse(saved.has("startTime"));
        resume(coupons);
        waitUntil(() -> "有效时间：3个月".equals(rowText(rv, 0, R.id.tv_couponDays)));
        assertEquals("7", rowText(rv, 0, R.id.tv_discount));
        // Editing updates coupon 1 in place, so the store still holds exactly the three seeded
        // coupons.
        assertEquals(3, server.store.table("coupons").size());
    }

    @Test
    public void couponFormRefusesMistakes() {
        click(openCoupons().findViewById(R.id.tv_add));
        AddCouponActivity add = next(AddCouponActivity.class);
        type(add, R.id.etName, "周末券");
        click(add.findViewById(R.id.tv_ok));
        // With only a name filled in, the discount amount is the first check to fail.
        assertEquals("请输入正确的优惠金额", ShadowToast.getTextOfLatestToast());
        type(add, R.id.etDiscount, "5");
        type(add, R.id.etCouponMin, "20");
        type(add, R.id.etCouponSum, "10");
        type(add, R.id.etCouponXlSum, "1");
        choose(add, R.id.couponTypeForShopLayout, "指定商品");
        click(add.findViewById(R.id.tv_ok));
        // The specific-goods scope with no goods chosen is refused before any request is sent.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // End March 1 first, then start March 2: the start is refused and its field stays empty.
        pickDate(add, R.id.llEndDate, 2027, 2, 1);
        pickDate(add, R.id.llStartDate, 2027, 2, 2);
        assertEquals("开始时间需小于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(add, R.id.tvStartDate));
        // Start February 1, then end January 31: the end is refused and the field keeps its
        // previous 2027-03-01.
        pickDate(add, R.id.llStartDate, 2027, 1, 1);
        pickDate(add, R.id.llEndDate, 2027, 0, 31);
        assertEquals("结束时间需大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("2027-03-01", text(add, R.id.tvEndDate));
        assertFalse(add.isFinishing());
        // None of the refused submits reached the server, so the seeded three coupons remain.
        assertEquals(3, server.store.table("coupons").size());
    }

    @Test
    public void issuedAndExpiredCouponsStayUnchanged() {
        RecyclerView rv = openCoupons().findViewById(R.id.rv_list);
        // Row 1 has already been issued, and row 2 (coupon 3) is expired. Each refusal is shown as
        // a toast, and neither the list nor the store changes.
        menu(rv, 1, "删除");
        assertEquals("已发放的优惠券不可删除", ShadowToast.getTextOfLatestToast());
        // coupon 3 ended in 2024: the server reports it expired
        menu(rv, 2, "编辑");
        assertEquals("已过期的优惠券不可编辑", ShadowToast.getTextOfLatestToast());
        menu(rv, 2, "删除");
        assertEquals("已过期的优惠券不可删除", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(3, server.store.table("coupons").size());
    }

    @Test
    public void offersListAndDelete() {
        FullMinusActivity offers = openOffers();
        RecyclerView rv = offers.findViewById(R.id.rv_list);
        // Offer rows are named from the threshold and reduction amounts, for example 满50减5.
        assertEquals("满50减5", rowText(rv, 0, R.id.tv_name));
        assertEquals("满100减15", rowText(rv, 1, R.id.tv_name));
        menu(rv, 0, "删除");
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertNull(server.store.find("activities", "fmId", 1));
        assertEquals("满100减15", rowText(rv, 0, R.id.tv_name));
    }

    @Test
    public void addAndEditOffer() {
        FullMinusActivity offers = openOffers();
        click(offers.findViewById(R.id.tv_add));
        AddFullMinusActivity add = next(AddFullMinusActivity.class);
        type(add, R.id.et_fullPrice, "200");
        type(add, R.id.et_minusPrice, "30");
        click(add.findViewById(R.id.tv_ok));
        waitUntil(add::isFinishing);
        RecyclerView rv = resume(offers).findViewById(R.id.rv_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // The new offer is appended at position 2, its name built from 200 and 30.
        assertEquals("满200减30", rowText(rv, 2, R.id.tv_name));

        menu(rv, 2, "编辑");
        AddFullMinusActivity edit = next(AddFullMinusActivity.class);
        // The editor opens prefilled with the stored threshold.
        assertEquals("200", text(edit, R.id.et_fullPrice));
        type(edit, R.id.et_minusPrice, "25");
        click(edit.findViewById(R.id.tv_ok));
        waitUntil(edit::isFinishing);
        resume(offers);
        waitUntil(() -> "满200减25".equals(rowText(rv, 2, R.id.tv_name)));
        // The edit replaces the record in place, so three offers remain: two seeded plus the one
        // added above.
        assertEquals(3, server.store.table("activities").size());
    }

    @Test
    public void offerFormRefusesEmptyAmounts() {
        click(openOffers().findViewById(R.id.tv_add));
        AddFullMinusActivity add = next(AddFullMinusActivity.class);
        type(add, R.id.et_fullPrice, "80");
        click(add.findViewById(R.id.tv_ok));
        // The missing reduction amount is reported first. Clearing the threshold and filling the
        // reduction then gives the threshold message.
        assertEquals("请输入满减金额", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_fullPrice, "");
        type(add, R.id.et_minusPrice, "8");
        click(add.findViewById(R.id.tv_ok));
        assertEquals("请输入使用门槛", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither refused submit added a record; only the two seeded offers exist.
        assertEquals(2, server.store.table("activities").size());
    }

    @Test
    public void offerAmountsMayBeTypedFromADot() {
        click(openOffers().findViewById(R.id.tv_add));
        AddFullMinusActivity add = next(AddFullMinusActivity.class);
        EditText full = add.findViewById(R.id.et_fullPrice), minus = add.findViewById(R.id.et_minusPrice);
        full.append(".");   // key by key, as typed
        full.append("9");
        minus.append(".");
        minus.append("5");
        // Inputs typed as a leading dot followed by a digit are accepted and stored as 0.9 and
        // 0.5.
        click(add.findViewById(R.id.tv_ok));
        waitUntil(add::isFinishing);
        // Index 2 is the record appended after the two seeded offers.
        JsonObject offer = server.store.table("activities").get(2);
        assertEquals("0.9 0.5", offer.get("fullPrice").getAsString() + " " + offer.get("minusPrice").getAsString());
    }

    // ---- helpers ----

    private CouponActivity openCoupons() {
        // Opens the coupon list from the main screen and returns only once the three seeded
        // coupons are shown; every coupon test's positions and counts assume this.
        MainActivity main = openMain();
        click(main.findViewById(R.id.ll_coupon));
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView rv = coupons.findViewById(R.id.rv_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        return coupons;
    }

    /**
     * Same as openCoupons for the full-minus list, waiting for its two seeded offers.
     */
    private FullMinusActivity openOffers() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.ll_full_minus));
        FullMinusActivity offers = next(FullMinusActivity.class);
        RecyclerView rv = offers.findViewById(R.id.rv_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        return offers;
    }

    /** The list screen comes back to the front after the form closed. */
    private static <T extends Activity> T resume(T activity) {
        // Pause runs before resume so the activity sees a real return to the front. The same
        // instance is returned, so views found earlier, such as rv, stay valid.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        return activity;
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        // The view with this id in the row is cast to TextView, so the id must name one.
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** Taps the swipe menu item with this title on a row. */
    private static void menu(RecyclerView rv, int position, String title) {
        // The click goes to the parent of the text view that matches the title, the container
        // holding that title. Throws if no view in the row has the title.
        click((View) withText(row(rv, position), title).getParent());
    }

    /** Opens a choice sheet and taps the option with this text. */
    private static void choose(Activity activity, int layoutId, String option) {
        click(activity.findViewById(layoutId));
        // The option is searched from the root view of the sheet's first row, so any option in the
        // sheet can be matched. The sheet must be closed after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(withText(row(dialog.findViewById(R.id.rv_list), 0).getRootView(), option));
        assertFalse(dialog.isShowing());
    }

    private static void pickDate(Activity activity, int layoutId, int year, int month, int day) {
        click(activity.findViewById(layoutId));
        // The date is set on the dialog and then confirmed with the positive button so the
        // activity's own date callback runs; month is zero-based.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search for a TextView whose whole text equals text. Returns the first match in
     * child order, or null when none matches.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
