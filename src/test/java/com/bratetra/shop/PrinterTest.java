/*
 * Drives the printer list, the add-printer screen and the order-verification scanner under
 * Robolectric, checking both what the screens show and the records in `server.store`. Each test
 * reaches its screen from the main screen, or builds it directly, and asserts on row text, toasts,
 * dialogs and stored printers or orders. Scanning uses no camera frames: `scan` reaches the
 * scanner activity's private `capture` field and calls the capture manager's private
 * `returnResult` with a prepared code. `player` reads the `MediaPlayer` that the `Mp3Utils`
 * singleton holds, so the sound that was played can be compared with a file under
 * `Utils.getBasePath()`.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.shop.helper.Mp3Utils;
import com.bratetra.shop.ui.home.AddPrinterActivity;
import com.bratetra.shop.ui.home.CustomCaptureActivity;
import com.bratetra.shop.ui.home.HomeCustomCaptureActivity;
import com.bratetra.shop.ui.home.PrinterListActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.utils.Utils;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import server.Store;

public class PrinterTest extends AppTestBase {

    /** The phone's back camera (Robolectric's stand-in opens, configures and takes the torch). */
    @Before
    public void camera() {
        // Registers camera id 0 with a default `CameraInfo` before every test, so the capture
        // activities that these tests build find a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    @Test
    public void printersAreListedRenamedAndDeleted() {
        click(openMain().findViewById(R.id.llGoPrinter));
        PrinterListActivity list = next(PrinterListActivity.class);
        // The list fills asynchronously, so the test waits for one seeded row before checking the
        // other seeded serial in the same list.
        waitUntil(() -> find(list.findViewById(R.id.rv_list), "后厨打印机") != null);
        assertTrue(find(list.findViewById(R.id.rv_list), "918510001") != null);

        click(row(list, "前台打印机").findViewById(R.id.ivEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(" 收银台打印机 ");
        // The name is typed with spaces around it, and both the row and printer "1" in the store
        // expect the trimmed name, so the screen trims before saving.
        click(dialog.findViewById(R.id.dialog_submit));
        waitUntil(() -> find(list.findViewById(R.id.rv_list), "收银台打印机") != null);
        assertEquals("收银台打印机", server.store.find("printers", "id", "1").get("name").getAsString());

        ((SwipeRecyclerView) list.findViewById(R.id.rv_list)).smoothOpenRightMenu(1);
        // The swipe menu of position 1 is opened first so that its "删除" item exists. `find`
        // returns that item's text view, and its parent is the view that is clicked. One printer
        // remains afterwards, so the store was seeded with two.
        click((View) find(row(list, "后厨打印机"), "删除").getParent());
        waitUntil(() -> find(list.findViewById(R.id.rv_list), "后厨打印机") == null);
        assertNull(server.store.find("printers", "id", "2"));
        assertEquals(1, server.store.table("printers").size());
    }

    @Test
    public void printerIsAddedWithAScannedSerial() throws Exception {
        click(openMain().findViewById(R.id.llGoPrinter));
        // The list's `ActivityController` is kept so that the test can later call
        // `pause().resume()` on it, the lifecycle round trip after which the new row is expected.
        ActivityController<PrinterListActivity> list = controller(PrinterListActivity.class);
        click(list.get().findViewById(R.id.tvAdd));
        AddPrinterActivity add = next(AddPrinterActivity.class);
        ((EditText) add.findViewById(R.id.et_printer_name)).setText("吧台打印机");
        click(add.findViewById(R.id.ivScan));
        // The scan button starts `CustomCaptureActivity` for a result. The test builds it from the
        // same intent, feeds it a code, waits for it to finish, and hands its result code and
        // intent back to the add screen as the system would.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, request).setup().get();
        scan(capture, "918510777");
        waitUntil(capture::isFinishing);
        shadowOf(add).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("918510777", text(add, R.id.et_printer_id));

        click(add.findViewById(R.id.tvAdd));
        waitUntil(add::isFinishing);
        // The new printer is looked up by its scanned serial and must carry shop id "1", the shop
        // of the seeded data.
        JsonObject printer = server.store.find("printers", "sn", "918510777");
        assertEquals("吧台打印机", printer.get("name").getAsString());
        assertEquals("1", printer.get("shopId").getAsString());
        list.pause().resume();
        waitUntil(() -> find(list.get().findViewById(R.id.rv_list), "吧台打印机") != null);
    }

    @Test
    public void printerWithoutNameOrSerialIsRefused() {
        // Built without the main screen. The empty name is reported first, so the name is checked
        // before the serial. A serial of three spaces counts as missing, the screen stays open and
        // nothing is stored.
        AddPrinterActivity add = Robolectric.buildActivity(AddPrinterActivity.class).setup().get();
        click(add.findViewById(R.id.tvAdd));
        assertEquals("请输入打印机名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_printer_name)).setText("吧台打印机");
        ((EditText) add.findViewById(R.id.et_printer_id)).setText("   ");
        click(add.findViewById(R.id.tvAdd));
        assertEquals("请输入打印机编号", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing() && server.store.find("printers", "name", "吧台打印机") == null);
    }

    @Test
    public void orderIsVerifiedByAScannedCode() throws Exception {
        // Seeds an order with status "5". The returned object is the stored one, so status changes
        // made through the server can be read from it directly.
        JsonObject order = order("HX20240501");
        HomeCustomCaptureActivity scanner = openScanner();
        // The flashlight handler runs twice, on and off in toggle terms, before scanning; the test
        // only needs both taps to pass without failing.
        click(scanner.findViewById(R.id.flashlight));
        click(scanner.findViewById(R.id.flashlight));

        scan(scanner, "HX20240501");
        // Success means the toast, status "5" becoming "6", the `yourOrderIsHx` sound as the
        // player's data source, a non-empty file of that name on disk, and no alert dialog.
        waitUntil(() -> "订单核销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", order.get("orderStatus").getAsString());
        assertEquals(sound(Mp3Utils.yourOrderIsHx), shadowOf(player()).getDataSource());
        assertTrue(new File(Utils.getBasePath(), Mp3Utils.yourOrderIsHx).length() > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void codeIsDecodedFromAnAlbumPicture() throws Exception {
        JsonObject order = order("HX-ALBUM-7");
        HomeCustomCaptureActivity scanner = openScanner();
        // The album button must start an `ACTION_PICK` request for a result; the test answers it
        // below with a picture it writes itself.
        click(scanner.findViewById(R.id.tv_album));
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Encodes the code as a 240×240 QR matrix and paints each module opaque black
        // (`0xFF000000`) or opaque white (`0xFFFFFFFF`). The PNG written to the cache dir comes
        // back as the pick's data URI, so the scanner has to decode the code from that file.
        BitMatrix matrix = new QRCodeWriter().encode("HX-ALBUM-7", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(scanner.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> "6".equals(order.get("orderStatus").getAsString()));
    }

    @Test
    public void verifiedAndUnknownCodesAreRefused() throws Exception {
        JsonObject order = order("HX20240502");
        // The order is already at "6" before its code is scanned. That code must play the
        // `wu_chongfuhexiao` sound and show no toast at all, while an unknown code shows "核销码无效"
        // and leaves the order untouched.
        order.addProperty("orderStatus", "6");
        HomeCustomCaptureActivity scanner = openScanner();

        scan(scanner, "HX20240502");
        waitUntil(() -> sound(Mp3Utils.wu_chongfuhexiao).equals(shadowOf(player()).getDataSource()));
        assertNull(ShadowToast.getTextOfLatestToast());

        scan(scanner, "HX-NOPE");
        waitUntil(() -> "核销码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", order.get("orderStatus").getAsString());
    }

    /** A dine-in order of the seeded shop waiting to be used, with the code. */
    private JsonObject order(String hxCode) {
        JsonObject order = new JsonObject();
        // The id comes from the store's own generator and `createTime` from `Store.now()`, so the
        // row matches what the server itself would create.
        order.addProperty("orderId", server.store.newId());
        order.addProperty("shopId", 1);
        order.addProperty("kind", "canteen");
        order.addProperty("orderStatus", "5");
        order.addProperty("createTime", Store.now());
        order.addProperty("actualPrice", "20");
        order.addProperty("hxCode", hxCode);
        server.store.table("orders").add(order);
        return order;
    }

    private HomeCustomCaptureActivity openScanner() {
        // Camera and storage permissions are granted up front for the scanner screen and the album
        // pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric's MediaPlayer reads no file: it is told each sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity main = openMain();
        click(main.findViewById(R.id.ll_order_hx));
        return next(HomeCustomCaptureActivity.class);
    }

    /** Hands a decoded code in where the camera's capture manager hands it on. */
    private static void scan(Activity scanner, String code) throws Exception {
        // `getDeclaredField` looks only at the scanner's own class, not its superclasses, so the
        // activity passed in must itself declare `capture`.
        Field capture = scanner.getClass().getDeclaredField("capture");
        capture.setAccessible(true);
        Method returnResult = CaptureManager.class.getDeclaredMethod("returnResult", BarcodeResult.class);
        returnResult.setAccessible(true);
        // Wraps the code in a zxing `Result` with no raw bytes or result points, and a
        // `BarcodeResult` with no source data.
        returnResult.invoke(capture.get(scanner), new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    private static MediaPlayer player() {
        try {
            Field field = Mp3Utils.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            // `mediaPlayer` is an instance field of the `Mp3Utils` singleton. Reflection failures
            // become `AssertionError`, so callers need not declare checked exceptions.
            return (MediaPlayer) field.get(Mp3Utils.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static DataSource sound(String name) {
        // Built from the same file path form as the app's sound files, so `assertEquals` can
        // compare it with the player's recorded source.
        return DataSource.toDataSource(new File(Utils.getBasePath(), name).getPath());
    }

    private static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        // Takes the next activity the application started, which removes it from Robolectric's
        // queue. It checks the class name, then creates, starts and resumes that activity with the
        // real intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The list row showing the text. */
    private static View row(PrinterListActivity list, String text) {
        // Climbs from the matching text view until the parent is the `RecyclerView` itself, which
        // yields the whole row. If no view shows the text, `find` returns null and the loop throws
        // `NullPointerException`.
        View view = find(list.findViewById(R.id.rv_list), text);
        while (view.getParent() != list.findViewById(R.id.rv_list)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The TextView under root showing the text, or null. */
    private static TextView find(View root, String text) {
        // Depth-first, parent before children, and the first exact match wins; text is compared
        // without trimming.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
