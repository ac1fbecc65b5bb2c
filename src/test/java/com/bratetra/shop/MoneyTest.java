/*
 * Robolectric tests cover the capital screen and what hangs off it: the income and expense flow
 * for a date range, and recharge orders. They also cover paged recharge, payment and withdrawal
 * records, withdrawals with their password, real-name and tax checks, and bank card binding. Every
 * test reaches the capital screen through capital(), which waits until the shown balance equals
 * the expected one. The seeded balance is 191.00, and tests that add an income row of n expect 191
 * + n, such as 1191.00. Rows added to the store land after its seeded ones, so get(3) for
 * recharges and get(2) for withdrawals point at the first row a test creates.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.home.BankCardActivity;
import com.bratetra.shop.ui.home.BindBankCardActivity;
import com.bratetra.shop.ui.home.CapitalActivity;
import com.bratetra.shop.ui.home.PayRecordsActivity;
import com.bratetra.shop.ui.home.RechargeActivity;
import com.bratetra.shop.ui.home.RechargeRecordsActivity;
import com.bratetra.shop.ui.home.WebActivity;
import com.bratetra.shop.ui.home.WithdrawalActivity;
import com.bratetra.shop.ui.home.WithdrawalDetailsActivity;
import com.bratetra.shop.ui.home.WithdrawalRecordsActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.ui.order.OrderDetailsActivity;
import com.bratetra.shop.utils.paydialog.PayModeDialog;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.Store;

public class MoneyTest extends AppTestBase {

    @Test
    public void capitalShowsBalanceAndTheFlowOfTheChosenDays() {
        CapitalActivity capital = capital(openMain(), "191.00");
        RecyclerView flow = capital.findViewById(R.id.rv_flowing_water);
        // Months are passed 1-based here and converted in pickDate; setting only the start already
        // narrows the flow to four rows.
        pickDate(capital, R.id.ll_start_date, 2026, 12, 1);
        waitUntil(() -> flow.getAdapter().getItemCount() == 4);
        pickDate(capital, R.id.ll_end_date, 2026, 12, 5);   // both end days count whole
        waitUntil(() -> flow.getAdapter().getItemCount() == 2);
        assertEquals("2026-12-01", text(capital, R.id.tv_start_date));
        assertEquals("2026-12-05", text(capital, R.id.tv_end_date));
        assertEquals("配送订单支付", row(flow, 0, R.id.tv_name));
        // Expenses are shown with a minus sign and two decimals.
        assertEquals("-150.00", row(flow, 1, R.id.tv_amount));

        pickDate(capital, R.id.ll_end_date, 2026, 12, 15);
        waitUntil(() -> flow.getAdapter().getItemCount() == 4);
        // Widening the end brings back four rows, the first an income shown without a sign.
        assertEquals("16.00", row(flow, 0, R.id.tv_amount));
        click(flow.getChildAt(0));
        // Tapping a flow row opens the order it belongs to, passing orderId as a long extra.
        assertEquals(2007L, next(OrderDetailsActivity.class).getIntent().getLongExtra("orderId", 0));
    }

    @Test
    public void withdrawNeedsAnApprovedCardAndRealNameAuth() {
        JsonObject card = server.store.find("bankCards", "shopId", 1);
        // A card with auditStatus "0" is refused as if there were no card.
        card.addProperty("auditStatus", "0");
        merchant().addProperty("isRealNameAuth", "0");
        MainActivity main = openMain();
        click(capital(main, "191.00").findViewById(R.id.bt_withdrawal));
        assertEquals("请先配置银行卡信息", ShadowToast.getTextOfLatestToast());

        card.addProperty("auditStatus", "1");
        // A fresh capital screen is opened after the card is approved in the store.
        CapitalActivity capital = capital(main, "191.00");
        // The click is repeated inside the wait until the real-name message appears, since the
        // bank cards arrive asynchronously.
        waitUntil(() -> {
            click(capital.findViewById(R.id.bt_withdrawal));
            return "请先进行实名认证".equals(ShadowToast.getTextOfLatestToast());
        });
        // With real-name auth off, no withdrawal screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rechargeIsOrderedButTheProviderLeavesItUnpaid() {
        MainActivity main = openMain();
        click(capital(main, "191.00").findViewById(R.id.bt_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        // An empty amount is refused at once.
        click(recharge.findViewById(R.id.btn_queren));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // Resetting lets the following wait tell a new toast from this one, even though the text
        // is the same.
        ShadowToast.reset();

        pay(recharge, "0", R.id.rb_alipay);
        waitUntil(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        // Typed key by key, "12.345" is stored as "12.34": truncated, not rounded to 12.35.
        pay(recharge, "12.345", R.id.rb_wechat);   // the filter keeps two places
        waitUntil(() -> "充值订单已创建".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        pay(recharge, "8", R.id.rb_alipay);
        // After confirming, the plain "8" is shown back as "8.0", while the stored payAmount is
        // "8.00".
        assertEquals("8.0", text(recharge, R.id.et_money));
        waitUntil(() -> "充值订单已创建".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();   // the payment stand-ins answer: not paid
        // An unpaid recharge leaves the screen open.
        assertFalse(recharge.isFinishing());
        List<JsonObject> rows = server.store.table("recharges");
        // Indexes 3 and 4 are the two new orders after the three seeded rows. rb_wechat stores
        // payType 1 and rb_alipay 2, and payStatus "0" means unpaid.
        assertEquals("12.34 1 0", fields(rows.get(3), "payAmount", "payType", "payStatus"));
        assertEquals("8.00 2 0", fields(rows.get(4), "payAmount", "payType", "payStatus"));
        // The balance is unchanged because neither recharge was paid.
        capital(main, "191.00");

        click(recharge.findViewById(R.id.ll_protocal));
        WebActivity web = next(WebActivity.class);
        waitUntil(() -> "充值协议".equals(text(web, R.id.tv_title)));
    }

    @Test
    public void rechargeRecordsPageAndShowTheirStatus() {
        String[] statuses = {"1", "1", "1", "1", "1", "0", "1", "2", "3"};
        for (int i = 0; i < statuses.length; i++) {
            // i + 1 runs from 1 to 9, so the day stays a single digit after the fixed "0".
            JsonObject row = row("shopId", 1, "createTime", "2026-12-0" + (i + 1) + " 10:00:00");
            row.addProperty("payAmount", "10.00");
            row.addProperty("payStatus", statuses[i]);
            server.store.table("recharges").add(row);
        }
        click(capital(openMain(), "191.00").findViewById(R.id.bt_recharge_record));
        RechargeRecordsActivity records = next(RechargeRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_flowing_water);
        // Nine added rows plus three seeded ones make twelve, of which the first page shows ten.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Newest first, rows 0 to 3 are the added statuses "3", "2", "1" and "0", so this pins the
        // label of each code.
        assertEquals("支付中 充值失败 充值成功 未支付", row(list, 0, R.id.payStatus) + " " + row(list, 1, R.id.payStatus)
                + " " + row(list, 2, R.id.payStatus) + " " + row(list, 3, R.id.payStatus));
        // The first scroll loads the remaining two; the second finds nothing more and says so in a
        // toast.
        scrollToBottom(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollToBottom(list);
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payRecordsPageAndShowPaymentsAndRefunds() {
        for (int i = 1; i <= 10; i++) {
            // i % 10 turns i = 10 into day 10 and leaves i = 9 as day 19, the newest, which is why
            // PS9 comes first.
            JsonObject row = row("memberId", 101, "createTime", "2026-12-1" + (i % 10) + " 10:00:00");
            row.addProperty("orderSn", "PS" + i);
            // Only PS9 has orderType "1", shown as a refund with a plus sign; "0" is a payment
            // shown with a minus.
            row.addProperty("orderType", i == 9 ? "1" : "0");
            row.addProperty("amount", "5.50");
            server.store.table("payRecords").add(row);
        }
        click(capital(openMain(), "191.00").findViewById(R.id.tv_pay));
        PayRecordsActivity records = next(PayRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_flowing_water);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Amounts lose their trailing zero: "5.50" is shown as 5.5.
        assertEquals("PS9 +5.5 配送订单取消", row(list, 0, R.id.tv_name) + " " + row(list, 0, R.id.tv_amount) + " " + row(list, 0, R.id.tvDesc));
        assertEquals("-5.5 配送订单支付", row(list, 1, R.id.tv_amount) + " " + row(list, 1, R.id.tvDesc));
        ((SmartRefreshLayout) records.findViewById(R.id.srl)).autoLoadMore();   // as the user's pull up does
        // A second of looper time lets the load-more run; the one extra row then brings the list
        // to eleven.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInFlowAndRecords() {
        MainActivity main = openMain();
        WithdrawalActivity withdrawal = withdrawal(capital(main, "191.00"));
        assertEquals("191.00", text(withdrawal, R.id.tv_balance));
        // An empty amount is refused first, then 200, which exceeds the 191.00 balance.
        click(withdrawal.findViewById(R.id.tv_withdrawal));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        withdraw(withdrawal, "200");
        assertEquals("提现金额不能大于当前余额", ShadowToast.getTextOfLatestToast());
        withdraw(withdrawal, "50");
        // 888888 is the seeded withdrawal password; a different one is refused in the tax test.
        enterPassword("888888", null);
        waitUntil(withdrawal::isFinishing);
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        // 191.00 less the 50 withdrawn.
        CapitalActivity capital = capital(main, "141.00");
        RecyclerView flow = capital.findViewById(R.id.rv_flowing_water);
        waitUntil(() -> flow.getAdapter().getItemCount() == 1);
        assertEquals("提现 -50.00", row(flow, 0, R.id.tv_name) + " " + row(flow, 0, R.id.tv_amount));
        click(capital.findViewById(R.id.bt_withdrawal_record));
        WithdrawalRecordsActivity records = next(WithdrawalRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // Two seeded records plus the new one.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The record list shows the amount as ¥50, the details as 50.00.
        assertEquals("审核中 ¥50", row(list, 0, R.id.sh_value) + " " + row(list, 0, R.id.moneyvalue));
        click(list.getChildAt(0));
        WithdrawalDetailsActivity details = next(WithdrawalDetailsActivity.class);
        waitUntil(() -> "50.00".equals(text(details, R.id.tv_withdrawal_amount)));
        // The details show the balance from before the withdrawal and the full card number, where
        // the withdrawal screen shows only its last four digits.
        assertEquals("191.00 6225880212345678", text(details, R.id.tv_balance) + " " + text(details, R.id.tv_account));
    }

    @Test
    public void withoutAPasswordTheFaceCheckLeadsToSettingOne() {
        // With no password stored, withdrawing first offers to set one.
        merchant().remove("withdrawalPassword");
        merchant().addProperty("isSetWithdrawalPassword", "0");
        WithdrawalActivity withdrawal = withdrawal(capital(openMain(), "191.00"));
        withdraw(withdrawal, "20");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));   // the tip: set one now
        // A dialog with a confirmation field is the set-password form.
        waitUntil(() -> shows(R.id.et_password_confirm));
        enterPassword("246810", "246810");
        waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both the password and the flag are written to the merchant row.
        assertEquals("246810 1", fields(merchant(), "withdrawalPassword", "isSetWithdrawalPassword"));

        // The next attempt waits until the cached merchant info carries the new flag.
        waitUntil(() -> "1".equals(DataHelper.getMerchantInfoDto().getIsSetWithdrawalPassword()));
        withdraw(withdrawal, "20");
        enterPassword("246810", null);
        waitUntil(withdrawal::isFinishing);
    }

    @Test
    public void aRefusedFaceCheckClosesTheLoadingDialog() {
        merchant().addProperty("isSetWithdrawalPassword", "0");
        WithdrawalActivity withdrawal = withdrawal(capital(openMain(), "191.00"));
        merchant().addProperty("isRealNameAuth", "0");   // revoked after the app cached it
        withdraw(withdrawal, "20");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));   // the tip: set one now
        waitUntil(() -> "请先进行实名认证".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog shown during the check is closed again after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withdrawingWithoutACardAsksForOne() {
        CapitalActivity capital = capital(openMain(), "191.00");
        // peek leaves the intent in place so next() can take it after the card is removed.
        waitUntil(() -> {
            click(capital.findViewById(R.id.bt_withdrawal));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        server.store.table("bankCards").clear();   // the card is unbound meanwhile
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        withdraw(withdrawal, "50");
        enterPassword("888888", null);
        // The refusal comes after the password is entered, and the screen stays open.
        assertEquals("请先配置银行卡信息", ShadowToast.getTextOfLatestToast());
        assertFalse(withdrawal.isFinishing());
    }

    @Test
    public void largeWithdrawalsShowTheTaxAndAWrongPasswordIsRefused() {
        // An income of 1000 raises the balance to 1191.00.
        JsonObject income = row("shopId", 1, "createTime", Store.now());
        income.addProperty("amount", 1000);
        server.store.table("incomeexpend").add(income);
        WithdrawalActivity withdrawal = withdrawal(capital(openMain(), "1191.00"));
        // 900 is over the 800 threshold named in the tax dialog.
        withdraw(withdrawal, "900");
        waitUntil(() -> shows(R.id.tv_message));
        Dialog tax = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tax.findViewById(R.id.tv_message)).getText().toString().endsWith("超过800元，需要按20%扣税"));
        click(tax.findViewById(R.id.tv_submit));
        enterPassword("111111", null);
        // 111111 is not the password, so the withdrawal screen stays open.
        waitUntil(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());

        withdraw(withdrawal, "900");
        // The wait must see a new tax dialog, not the one still held from the first try.
        waitUntil(() -> ShadowDialog.getLatestDialog() != tax && shows(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        enterPassword("888888", null);
        waitUntil(withdrawal::isFinishing);
        // Index 2 follows the two seeded withdrawals; 20% of 900 gives the stored tax of 180.00.
        assertEquals("20% 180.00", fields(server.store.table("withdrawals").get(2), "taxRate", "taxMoney"));
    }

    @Test
    public void withdrawalRecordsPageAndShowTheirStatus() {
        String[] statuses = {"3", "3", "3", "3", "3", "3", "3", "3", "4", "2", "1"};
        for (int i = 0; i < statuses.length; i++) {
            // Days 10 to 20 keep a two-digit day for all eleven rows.
            JsonObject row = row("shopId", 1, "createTime", "2026-12-" + (10 + i) + " 10:00:00");
            row.addProperty("withdrawalId", 100 + i);
            row.addProperty("withdrawalAmount", 10);
            row.addProperty("status", statuses[i]);
            server.store.table("withdrawals").add(row);
        }
        click(capital(openMain(), "191.00").findViewById(R.id.bt_withdrawal_record));
        WithdrawalRecordsActivity records = next(WithdrawalRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // Eleven added plus two seeded make thirteen, ten of them on the first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Newest first, rows 0 to 3 carry statuses "1", "2", "4" and "3", which pins the label of
        // each.
        assertEquals("审核中 提现中 提现失败 提现成功", row(list, 0, R.id.sh_value) + " " + row(list, 1, R.id.sh_value)
                + " " + row(list, 2, R.id.sh_value) + " " + row(list, 3, R.id.sh_value));
        scrollToBottom(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        // Position 12 is the oldest row, one of the seeded ones, rejected with a reason shown as
        // its description.
        assertEquals("审核未通过 未通过原因：开户名与实名信息不一致", row(list, 12, R.id.sh_value) + " " + row(list, 12, R.id.sh_desc));
        // row() has just scrolled position 12 into view, so its holder exists.
        click(list.findViewHolderForAdapterPosition(12).itemView);
        WithdrawalDetailsActivity details = next(WithdrawalDetailsActivity.class);
        waitUntil(() -> "审核不通过".equals(text(details, R.id.tv_end_state)));
        assertEquals("TX202611291000001", text(details, R.id.tv_withdrawal_code));
    }

    @Test
    public void anApprovedCardShowsAndCustomerServiceIsCalled() {
        CapitalActivity capital = capital(openMain(), "191.00");
        click(capital.findViewById(R.id.tv_bank_card));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BankCardActivity card = next(BankCardActivity.class);
        // An approved card shows only its last four digits.
        waitUntil(() -> "**** **** **** 5678".equals(text(card, R.id.tv_card_id)));
        assertEquals("招商银行", text(card, R.id.tv_bank_name));
        click(card.findViewById(R.id.tv_service));
        waitUntil(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The service button dials the first stored virtual number.
        assertEquals("tel:" + server.store.table("virtualNumbers").get(0).get("virtualNumber").getAsString(),
                dial.getData().toString());
    }

    @Test
    public void aNewCardIsSubmittedAndThenShowsInReview() throws Exception {
        server.store.table("bankCards").clear();
        MainActivity main = openMain();
        BindBankCardActivity bind = bindScreen(capital(main, "191.00"));
        // No card is stored, so the review banner is hidden.
        assertEquals(View.GONE, bind.findViewById(R.id.inReviewLayout).getVisibility());
        click(bind.findViewById(R.id.cardTypeButton));
        // Item 0 of the card-type list is stored as "对公账户".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) bind.findViewById(R.id.accountName)).setText("小桥面馆");
        ((EditText) bind.findViewById(R.id.bankName)).setText("建设银行");
        ((EditText) bind.findViewById(R.id.bankCardNumber)).setText("6217000011112222");
        click(bind.findViewById(R.id.submitButton));
        // Submitting without a licence image is refused.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        click(bind.findViewById(R.id.bindBusinessLicense));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        Intent pick = shadowOf(bind).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File licence = new File(bind.getCacheDir(), "licence.png");
        Files.write(licence.toPath(), new byte[]{1, 2, 3});
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        // Glide sets this tag on the view once it has taken the image, which marks the licence as
        // chosen.
        waitUntil(() -> bind.findViewById(R.id.bindBusinessLicense).getTag(R.id.glide_custom_view_target_tag) != null);
        click(bind.findViewById(R.id.submitButton));
        waitUntil(bind::isFinishing);
        JsonObject card = server.store.find("bankCards", "shopId", 1);
        // The new card is stored unaudited, with auditStatus "0".
        assertEquals("对公账户 6217000011112222 0", fields(card, "cardType", "cardId", "auditStatus"));
        assertTrue(card.get("businessLicense").getAsString().startsWith(server.baseUrl() + "files/"));

        BindBankCardActivity again = bindScreen(capital(main, "191.00"));
        // An unaudited card shows the review banner and hides the buttons, with the submitted
        // fields filled in.
        assertEquals(View.VISIBLE, again.findViewById(R.id.inReviewLayout).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.bottomButtonLayout).getVisibility());
        assertEquals("建设银行", text(again, R.id.bankName));
    }

    @Test
    public void rechargeKeepsASixDigitAmountWithCents() {
        click(capital(openMain(), "191.00").findViewById(R.id.bt_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        pay(recharge, "999999.99", R.id.rb_alipay);
        // Six digits before the point and two after pass the input filter unchanged.
        assertEquals("999999.99", text(recharge, R.id.et_money));
        waitUntil(() -> "充值订单已创建".equals(ShadowToast.getTextOfLatestToast()));
        // Index 3 is the first row after the three seeded recharges.
        assertEquals("999999.99", fields(server.store.table("recharges").get(3), "payAmount"));
    }

    @Test
    public void withdrawalRefusesALoneDotAndACentOverTheBalance() {
        JsonObject income = row("shopId", 1, "createTime", Store.now());
        // 999808.99 plus the seeded 191.00 makes a balance of exactly 999999.99.
        income.addProperty("amount", 999808.99);
        server.store.table("incomeexpend").add(income);
        WithdrawalActivity withdrawal = withdrawal(capital(openMain(), "999999.99"));
        withdraw(withdrawal, ".");
        // A lone dot is not a valid amount.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        withdraw(withdrawal, "1000000");
        // 1000000 is one cent over the balance.
        assertEquals("提现金额不能大于当前余额", ShadowToast.getTextOfLatestToast());
    }

    private JsonObject merchant() {
        return server.store.find("merchants", "merchantId", 1);
    }

    /**
     * Joins the named fields with single spaces, e.g. "12.34 1 0". Numbers come out through
     * getAsString, and a missing field throws because row.get returns null.
     */
    private static String fields(JsonObject row, String... names) {
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            text.append(text.length() > 0 ? " " : "").append(row.get(name).getAsString());
        }
        return text.toString();
    }

    /**
     * The third argument is the key and the fourth its value; every caller passes "createTime"
     * with a time text.
     */
    private static JsonObject row(String owner, long id, String time, String createTime) {
        JsonObject row = new JsonObject();
        row.addProperty(owner, id);
        row.addProperty(time, createTime);
        return row;
    }

    /** Home's capital shortcut, waiting until the screen shows the server's balance. */
    private static CapitalActivity capital(MainActivity main, String balance) {
        click(main.findViewById(R.id.ll_capital));
        CapitalActivity capital = next(CapitalActivity.class);
        waitUntil(() -> balance.equals(text(capital, R.id.tv_balance)));
        return capital;
    }

    /** Taps 提现 until the bank cards have loaded and the withdrawal screen shows the card. */
    private static WithdrawalActivity withdrawal(CapitalActivity capital) {
        waitUntil(() -> {
            click(capital.findViewById(R.id.bt_withdrawal));
            // peek leaves the started intent for next() to take.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        // The bank name and last four digits appear once the card has loaded.
        waitUntil(() -> "招商银行 5678".equals(text(withdrawal, R.id.tv_account)));
        return withdrawal;
    }

    /**
     * The same entry opens BindBankCardActivity when the card is missing or in review, and
     * BankCardActivity once it is approved.
     */
    private static BindBankCardActivity bindScreen(CapitalActivity capital) {
        click(capital.findViewById(R.id.tv_bank_card));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(BindBankCardActivity.class);
    }

    private static void withdraw(WithdrawalActivity withdrawal, String amount) {
        ((EditText) withdrawal.findViewById(R.id.et_amount)).setText(amount);
        click(withdrawal.findViewById(R.id.tv_withdrawal));
    }

    /** Types the password (and its confirmation) into the latest password dialog and confirms. */
    private static void enterPassword(String password, String confirm) {
        // Waits for a showing dialog that holds the password field.
        waitUntil(() -> shows(R.id.et_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        if (confirm != null) {
            ((EditText) dialog.findViewById(R.id.et_password_confirm)).setText(confirm);
        }
        click(dialog.findViewById(R.id.tv_ok));
    }

    /** Types the amount key by key, confirms and pays with the chosen mode in PayModeDialog. */
    private static void pay(RechargeActivity recharge, String amount, int mode) {
        EditText money = recharge.findViewById(R.id.et_money);
        // Cleared, then appended one character at a time so the input filter judges each keystroke
        // as typing would.
        money.setText("");
        for (char c : amount.toCharArray()) {
            money.append(String.valueOf(c));
        }
        click(recharge.findViewById(R.id.btn_queren));
        // PayModeDialog is a fragment tagged with RechargeActivity's class name.
        PayModeDialog dialog = (PayModeDialog) recharge.getSupportFragmentManager().findFragmentByTag(RechargeActivity.class.getName());
        click(dialog.getView().findViewById(mode));
        click(dialog.getView().findViewById(R.id.tv_pay));
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity.findViewById(id));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence month - 1.
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Whether the latest dialog is showing and holds the view. */
    private static boolean shows(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private static void scrollToBottom(RecyclerView list) {
        // 100000 pixels overshoots any of these lists and reaches the last row, so the next page
        // is requested; idling lets that run.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(RecyclerView list, int position, int id) {
        // Scrolling first makes sure a holder exists for the position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // a frame lays the rows out
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
