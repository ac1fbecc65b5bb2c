/*
 * Exercises the Goods tab of the main screen and the editors for categories, goods and packages,
 * against the fake server's store. goodsTab opens the tab and waits for the seeded in-store
 * packages. Most tests then switch category or bar, open an editor, save, and check both the
 * stored record and the list the tab shows afterwards. openEditor first changes the stored
 * description, so waiting for that text proves the editor has loaded the server's detail.
 * pickPicture answers an album pick with a cache file and returns the uploaded file's URL, found
 * as the one new key in the store's file map.
 */
package com.bratetra.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.goods.EditClassifyActivity;
import com.bratetra.shop.ui.goods.EditGoodsActivity;
import com.bratetra.shop.ui.goods.EditPackagesActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsTest extends AppTestBase {

    /**
     * Names of the two seeded in-store packages: the goods list shows them when the tab opens and
     * again on the tsBarView bar.
     */
    private static final List<String> PACKAGES = asList("双人牛肉面套餐", "单人午餐");

    @Test
    public void goodsTabShowsEachModesCategoriesAndGoods() throws Exception {
        MainActivity main = goodsTab();
        RecyclerView classify = main.findViewById(R.id.rv_classification);
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        // in-store: the package row first, the disabled 夏季限定 left out
        assertEquals(asList("到店套餐", "招牌面", "小吃"), names(classify));
        // The package price is shown with two decimals.
        assertEquals("¥45.00", text(row(goods, 0), R.id.tv_price));
        // Row 2 is 小吃, whose two goods replace the package list.
        click(row(classify, 2));
        waitUntil(() -> names(goods).equals(asList("红油抄手", "钟水饺")));

        // The outBarView switch shows its own categories and goods; tsBarView then brings back the
        // packages.
        click(main.findViewById(R.id.outBarView));
        waitUntil(() -> names(classify).equals(asList("外卖面食", "饮品"))
                && names(goods).equals(asList("番茄鸡蛋面", "酸辣粉")));
        click(main.findViewById(R.id.tsBarView));
        waitUntil(() -> names(goods).equals(PACKAGES));

        // Renames the second package on the server only, so the list can change only through a
        // reload.
        server.store.find("goods", "packageId", "3002").addProperty("packageName", "单人晚餐");
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // through reflection does what a pull gesture would, without a drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_refresh))).onRefresh();
        waitUntil(() -> names(goods).equals(asList("双人牛肉面套餐", "单人晚餐")));
    }

    @Test
    public void shelfToggleIsSavedAndShown() {
        MainActivity main = goodsTab();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        click(main.findViewById(R.id.outBarView));
        waitUntil(() -> names(goods).equals(asList("番茄鸡蛋面", "酸辣粉")));
        // Row 1 (酸辣粉) is on the shelf, so its button offers 下架.
        assertEquals("下架", text(row(goods, 1), R.id.tv_on_line));

        click(row(goods, 1).findViewById(R.id.tv_on_line));
        waitUntil(() -> "上架".equals(text(row(goods, 1), R.id.tv_on_line)));
        // The toggle stores isShelf "0" for goods 2002 only; goods 2001 keeps "1".
        assertEquals("0", server.store.find("goods", "stgId", 2002).get("isShelf").getAsString());
        assertEquals("1", server.store.find("goods", "stgId", 2001).get("isShelf").getAsString());
    }

    @Test
    public void categoriesAreAddedRenamedAndSwitched() {
        MainActivity main = goodsTab();
        click(main.findViewById(R.id.tv_edit_classify));
        EditClassifyActivity edit = next(EditClassifyActivity.class);
        RecyclerView list = edit.findViewById(R.id.rv_list);
        // The editor lists all three categories, disabled ones included, with their state.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("使用中", text(row(list, 0), R.id.tv_state));
        assertEquals("禁用中", text(row(list, 2), R.id.tv_state));

        click(edit.findViewById(R.id.tv_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_determine));
        // An empty name is refused and the dialog stays open for correction.
        assertEquals("请填写分类名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_classify)).setText("凉菜");
        click(dialog.findViewById(R.id.tv_determine));
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("凉菜", text(row(list, 3), R.id.tv_name));

        // rename and disable 小吃, enable 夏季限定
        click(row(list, 1));
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_classify)).setText("特色小吃");
        // ll_disable sets the renamed category to disabled in the same save.
        click(dialog.findViewById(R.id.ll_disable));
        click(dialog.findViewById(R.id.tv_determine));
        waitUntil(() -> "特色小吃".equals(text(row(list, 1), R.id.tv_name)) && "禁用中".equals(text(row(list, 1), R.id.tv_state)));
        click(row(list, 2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_enable));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        waitUntil(() -> "使用中".equals(text(row(list, 2), R.id.tv_state)));

        // the Goods tab reloads on event 23
        RecyclerView classify = main.findViewById(R.id.rv_classification);
        // The tab lists only enabled categories after the package row. 夏季限定 now appears, 小吃
        // (renamed and disabled) is gone, and 凉菜 is added last.
        waitUntil(() -> names(classify).equals(asList("到店套餐", "招牌面", "夏季限定", "凉菜")));
    }

    @Test
    public void goodsAreEditedAndReopenWithTheSavedValues() throws Exception {
        MainActivity main = goodsTab();
        RecyclerView classify = main.findViewById(R.id.rv_classification);
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        click(row(classify, 2));
        waitUntil(() -> names(goods).equals(asList("红油抄手", "钟水饺")));
        // Opens goods 1002, 红油抄手, which is row 0 in 小吃.
        EditGoodsActivity edit = openEditor(row(goods, 0), 1002);
        type(edit, R.id.et_goods_name, "鲜肉抄手");
        type(edit, R.id.et_desc, "十二只一份");
        type(edit, R.id.et_stock, "60");
        type(edit, R.id.et_sales_price, "11.5");

        // the disabled 夏季限定 is not offered
        assertEquals(asList("招牌面", "小吃"), pickCategory(edit, 0));
        assertEquals("招牌面", text(edit, R.id.et_classify));

        RecyclerView pictures = edit.findViewById(R.id.rv_img);
        // Each picked picture adds one row to the list, so the count goes from 1 to 2 to 3. kept
        // is the second upload.
        pickPicture(edit, row(pictures, 0).findViewById(R.id.iv_img));
        waitUntil(() -> pictures.getAdapter().getItemCount() == 2);
        String kept = pickPicture(edit, row(pictures, 1).findViewById(R.id.iv_img));
        waitUntil(() -> pictures.getAdapter().getItemCount() == 3);
        // Tapping a picture shows it enlarged in a dialog. Deleting row 0 then drops the first
        // upload, leaving two rows.
        click(row(pictures, 0).findViewById(R.id.iv_img));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_big_image));
        click(row(pictures, 0).findViewById(R.id.iv_delete));
        assertEquals(2, pictures.getAdapter().getItemCount());
        // a category picked after the picture changes keeps them
        pickCategory(edit, 0);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // Saving sends all typed fields. categoryId 101 is the category at picker position 0
        // (招牌面), and goodsPics holds only kept.
        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        JsonObject saved = server.store.find("goods", "stgId", 1002);
        assertEquals("鲜肉抄手", saved.get("goodsName").getAsString());
        assertEquals("十二只一份", saved.get("goodsDesc").getAsString());
        assertEquals(60, saved.get("goodsStock").getAsInt());
        assertEquals("11.5", saved.get("salesPrice").getAsString());
        assertEquals(101, saved.get("categoryId").getAsInt());
        assertEquals(kept, saved.get("goodsPics").getAsString());

        // the tab reloads on event 21: the goods has left 小吃 for 招牌面
        waitUntil(() -> names(goods).equals(asList("钟水饺")));
        click(row(classify, 1));
        waitUntil(() -> names(goods).equals(asList("红烧牛肉面", "鲜肉抄手")));
        // The moved goods is row 1 in 招牌面 and shows the saved stock.
        assertEquals("库存:60", text(row(goods, 1), R.id.tv_stock));
        click(row(goods, 1).findViewById(R.id.tv_edit));
        EditGoodsActivity again = next(EditGoodsActivity.class);
        assertEquals("鲜肉抄手", text(again, R.id.et_goods_name));
        assertEquals("招牌面", text(again, R.id.et_classify));
        assertEquals("11.5", text(again, R.id.et_sales_price));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void eachSpecKeepsItsOwnStockPricesAndPicture() throws Exception {
        MainActivity main = goodsTab();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        click(row(main.findViewById(R.id.rv_classification), 1));
        waitUntil(() -> names(goods).equals(asList("红烧牛肉面")));
        EditGoodsActivity edit = openEditor(row(goods, 0), 1001);
        RecyclerView specs = edit.findViewById(R.id.rv_spe);
        // Goods 1001 has the specs 小碗 and 大碗. The 大碗 row shows its iv_stock marker, and the shared
        // fields start on the first spec with stock 30.
        assertEquals(asList("小碗", "大碗"), names(specs));
        assertEquals(View.VISIBLE, row(specs, 1).findViewById(R.id.iv_stock).getVisibility());
        assertEquals("30", text(edit, R.id.et_stock));

        // Selecting spec 1 loads its stock, sale price and market price (0, 22, 25) into the
        // shared fields.
        click(row(specs, 1));
        assertEquals(asList("0", "22", "25"), asList(text(edit, R.id.et_stock), text(edit, R.id.et_sales_price), text(edit, R.id.et_market_price)));
        // The values typed for spec 1 stay with it. After the category pick the fields show spec 0
        // again (30, 18, 20), yet the save below stores 15 and 23.5 for spec 1.
        type(edit, R.id.et_stock, "15");
        type(edit, R.id.et_sales_price, "23.5");
        // after a category pick the first spec shows again, highlighted
        pickCategory(edit, 0);
        assertEquals(asList("30", "18", "20"), asList(text(edit, R.id.et_stock), text(edit, R.id.et_sales_price), text(edit, R.id.et_market_price)));
        // The selected spec is marked by its tv_name background being created from bg_4_main.
        assertEquals(R.drawable.bg_4_main, shadowOf(row(specs, 0).findViewById(R.id.tv_name).getBackground()).getCreatedFromResId());

        // a spec without a picture can't be saved
        click(edit.findViewById(R.id.dgg_delete));
        click(edit.findViewById(R.id.tv_save));
        assertEquals("商品规格图片为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        View specPicture = edit.findViewById(R.id.dgg_img);
        String url = pickPicture(edit, specPicture);
        // the spec picture shows the uploaded file
        waitUntil(() -> String.valueOf(specPicture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(url));

        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        // products[1] is 大碗, productId 5002, and products[0] receives the new picture URL.
        JsonObject big = server.store.find("goods", "stgId", 1001).getAsJsonArray("products").get(1).getAsJsonObject();
        assertEquals(5002, big.get("productId").getAsInt());
        assertEquals(15, big.get("productNumber").getAsInt());
        assertEquals("23.5", big.get("productSalePrice").getAsString());
        assertEquals(url, server.store.find("goods", "stgId", 1001).getAsJsonArray("products").get(0)
                .getAsJsonObject().get("productUrl").getAsString());
        // the list shows the specs' total stock
        waitUntil(() -> "库存:45".equals(text(row(goods, 0), R.id.tv_stock)));
    }

    @Test
    public void specGoodsSentWithoutProductsIsEditedAsItself() {
        // With the products array removed before the list loads, the editor works on the
        // goods-level stock and price fields, saved as goodsStock and salesPrice.
        server.store.find("goods", "stgId", 1001).remove("products");
        MainActivity main = goodsTab();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        click(row(main.findViewById(R.id.rv_classification), 1));
        waitUntil(() -> names(goods).equals(asList("红烧牛肉面")));
        EditGoodsActivity edit = openEditor(row(goods, 0), 1001);
        type(edit, R.id.et_stock, "12");
        type(edit, R.id.et_sales_price, "16.5");
        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        JsonObject saved = server.store.find("goods", "stgId", 1001);
        assertEquals(12, saved.get("goodsStock").getAsInt());
        assertEquals("16.5", saved.get("salesPrice").getAsString());
    }

    @Test
    public void malformedPriceIsRefusedAndEmptyStockMeansSoldOut() {
        MainActivity main = goodsTab();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        click(row(main.findViewById(R.id.rv_classification), 2));
        waitUntil(() -> names(goods).equals(asList("红油抄手", "钟水饺")));
        EditGoodsActivity edit = openEditor(row(goods, 0), 1002);
        // A lone dot is not a price. The save is refused and the stored 12.00 is untouched.
        type(edit, R.id.et_sales_price, ".");
        click(edit.findViewById(R.id.tv_save));
        waitUntil(() -> "请填写正确的价格".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("12.00", server.store.find("goods", "stgId", 1002).get("salesPrice").getAsString());

        type(edit, R.id.et_sales_price, "9.9");
        // An empty stock is saved as isGoodsStock "0". The row then shows 库存:0 and the sold-out
        // marker.
        type(edit, R.id.et_stock, "");
        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        assertEquals("0", server.store.find("goods", "stgId", 1002).get("isGoodsStock").getAsString());
        waitUntil(() -> "库存:0".equals(text(row(goods, 0), R.id.tv_stock)));
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.tv_not_stock).getVisibility());
        // The price shows as typed, ¥9.9, without the two-decimal padding of the seeded ¥45.00.
        assertEquals("¥9.9", text(row(goods, 0), R.id.tv_price));
    }

    @Test
    public void packageIsEditedOnItsOwnScreen() throws Exception {
        MainActivity main = goodsTab();
        // The package editor is started directly, with the package's JSON and categoryType "1" as
        // extras, rather than from a row tap.
        Intent intent = new Intent(main, EditPackagesActivity.class)
                .putExtra("goods", server.store.find("goods", "packageId", "3001").toString())
                .putExtra("categoryType", "1");
        EditPackagesActivity edit = Robolectric.buildActivity(EditPackagesActivity.class, intent).setup().get();
        waitUntil(() -> "双人牛肉面套餐".equals(text(edit, R.id.et_goods_name)));
        // The fields are prefilled from the stored package, including its start date.
        assertEquals("2026-12-01", text(edit, R.id.etYxStartTime));
        assertEquals("45.00", text(edit, R.id.et_sales_price));
        type(edit, R.id.et_goods_name, "双人套餐");
        type(edit, R.id.et_stock, "80");
        type(edit, R.id.et_sales_price, "42");
        RecyclerView pictures = edit.findViewById(R.id.rv_img);
        // The only picture is deleted and a new one picked into row 0; packagePics is then just
        // that url.
        click(row(pictures, 0).findViewById(R.id.iv_delete));
        String url = pickPicture(edit, row(pictures, 0).findViewById(R.id.iv_img));
        waitUntil(() -> pictures.getAdapter().getItemCount() == 2);

        // a start after the end is refused
        pickDate(edit, R.id.etYxStartTime, 2027, 6, 1);
        // The later start date is accepted into the field; the order is checked only on save.
        assertEquals("2027-07-01", text(edit, R.id.etYxStartTime));
        click(edit.findViewById(R.id.tv_save));
        waitUntil(() -> "开始日期不能晚于结束日期".equals(ShadowToast.getTextOfLatestToast()));
        // Month 11 is December, so the end becomes 2027-12-31 and the second save succeeds.
        pickDate(edit, R.id.etYxEndTime, 2027, 11, 31);
        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);

        JsonObject saved = server.store.find("goods", "packageId", "3001");
        assertEquals("双人套餐", saved.get("packageName").getAsString());
        assertEquals(80, saved.get("goodsStock").getAsInt());
        assertEquals("42", saved.get("packageSalePrice").getAsString());
        assertEquals(url, saved.get("packagePics").getAsString());
        assertEquals("2027-07-01", saved.get("startTime").getAsString());
        assertEquals("2027-12-31", saved.get("endTime").getAsString());
        // the Goods tab's package list shows them (event 21)
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        waitUntil(() -> names(goods).equals(asList("双人套餐", "单人午餐")));
        assertEquals("¥42", text(row(goods, 0), R.id.tv_price));
    }

    // ---- helpers ----

    /** Main with the Goods tab open on its in-store packages. */
    private MainActivity goodsTab() {
        MainActivity main = openMain();
        // The tab is opened only after DataHelper holds merchant info. Then it waits until the
        // package names are listed.
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null);
        click(main.findViewById(R.id.rb_goods));
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        waitUntil(() -> names(goods).equals(PACKAGES));
        return main;
    }

    /** Opens the editor from a goods row; a description changed on the server shows once goodsDetail answered. */
    private EditGoodsActivity openEditor(View goodsRow, long stgId) {
        // Appending 。 to the stored description means the editor's text can match only after its
        // own detail request answers, so the fields checked later come from the server.
        JsonObject row = server.store.find("goods", "stgId", stgId);
        String desc = row.get("goodsDesc").getAsString() + "。";
        row.addProperty("goodsDesc", desc);
        click(goodsRow.findViewById(R.id.tv_edit));
        EditGoodsActivity edit = next(EditGoodsActivity.class);
        waitUntil(() -> desc.equals(text(edit, R.id.et_desc)));
        return edit;
    }

    /** Taps a picture slot, picks a file from the album and waits for its upload; the file's url. */
    private String pickPicture(Activity activity, View slot) throws Exception {
        // File keys present before the pick; the new upload is found as the difference.
        Set<String> before = new HashSet<>(server.store.files.keySet());
        click(slot);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        // The album option must start an ACTION_PICK intent, which is captured and answered
        // instead of opening a real picker.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The cache file is named after the count of files already stored, so successive picks in
        // one test use distinct files.
        File file = new File(activity.getCacheDir(), "picked" + before.size() + ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> server.store.files.size() > before.size());
        Set<String> added = new HashSet<>(server.store.files.keySet());
        added.removeAll(before);
        // Assumes exactly one new key appeared; the URL is the server's base URL plus files/ and
        // that key.
        return server.baseUrl() + "files/" + added.iterator().next();
    }

    /** Opens the category picker, picks a row; the names it offered. */
    private static List<String> pickCategory(Activity activity, int position) {
        click(activity.findViewById(R.id.ll_classify));
        // The picker is polled until a dialog with rv_list shows, since it may appear only after
        // its categories load.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        List<String> offered = names(picker);
        click(row(picker, position));
        return offered;
    }

    /**
     * Sets the date on the dialog and confirms with the positive button so the activity's callback
     * runs; month is zero-based.
     */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity.findViewById(id));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** The tv_name texts of all rows. */
    private static List<String> names(RecyclerView rv) {
        // Every row must hold a tv_name view; the result follows adapter order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(text(row(rv, i), R.id.tv_name));
        }
        return names;
    }
}
