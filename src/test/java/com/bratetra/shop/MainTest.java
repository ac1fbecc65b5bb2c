/*
 * Robolectric tests of the main screen cover its tab fragments and the merchant-info and version
 * requests made when it opens. They also cover the return to login when the server no longer
 * accepts the session token. Each test opens MainActivity through openMain. Where the answer is
 * asynchronous, it waits on the cached DataHelper state or on the latest dialog.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTestBase {

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        MainActivity main = openMain();
        // Fragments are found by tags named after their classes.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        click(main.findViewById(R.id.rb_goods));
        Fragment goods = main.getSupportFragmentManager().findFragmentByTag("GoodsFragment");
        assertTrue(goods.isVisible());
        assertFalse(home.isVisible());
        click(main.findViewById(R.id.rb_order));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("OrderFragment").isVisible());
        click(main.findViewById(R.id.rb_goods));
        // Switching back reuses the same fragment instance instead of creating a new one.
        assertSame(goods, main.getSupportFragmentManager().findFragmentByTag("GoodsFragment"));
        assertTrue(goods.isVisible());
    }

    @Test
    public void merchantInfoLoadsWhenMainOpens() {
        // The phone is changed only in the store, so seeing it in the cached DTO shows the info
        // came from the server.
        server.store.find("merchants", "merchantId", 1).addProperty("phone", "13911112222");
        openMain();
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null
                && "13911112222".equals(DataHelper.getMerchantInfoDto().getPhone()));
        assertEquals(1L, (long) DataHelper.getMerchantInfoDto().getShopId());
    }

    @Test
    public void newerVersionIsOffered() {
        JsonObject version = server.store.seed.getAsJsonObject("version");
        // Editing the seeded version answer makes the server offer 2.0; the dialog title quotes
        // apkVersion.
        version.addProperty("status", "2");
        version.addProperty("apkVersionInt", 2);
        version.addProperty("apkVersion", "2.0");
        openMain();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals("是否升级到2.0版本？", shadowOf(offer).getTitle().toString());
    }

    @Test
    public void expiredLoginLeadsBackToLogin() {
        MainActivity main = openMain();
        waitUntil(() -> DataHelper.getMerchantInfoDto() != null);
        // Clearing the tokens makes the server refuse the next request, which the customer-service
        // tap triggers.
        server.store.tokens.clear();
        click(main.findViewById(R.id.ll_customer_service));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        // The cached login is already gone when the dialog shows, before OK is tapped.
        assertNull(DataHelper.getLoginDto());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
