/*
 * Routes of the merchant server replacement (stubs/server) for the shop's money: the income and
 * expense flow ("incomeexpend": IncomeexpendDto rows + shopId; lsoiType "1" an order's income,
 * "3" a recharge, withdrawal or payment), the balance (the sum of the shop's flow amounts),
 * recharges ("recharges"; the payment providers are stand-ins, so a new one stays unpaid, "0"),
 * balance payments ("payRecords": PayListDto rows + memberId), withdrawals ("withdrawals":
 * WithdrawalDto rows + shopId) with the tax check ("withdrawalTax" in the seed), and the bank
 * card on file ("bankCards": BankCardToExamineDto rows + shopId; auditStatus "0" in review, "1"
 * approved, "2" refused).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.ShopServer.page;
import static server.Store.str;

class MoneyRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("GET", "/merchant/api/incomeexpend/details/list", req -> page(newest(rows(store, "incomeexpend", req.merchant,
                r -> str(r, "createTime").compareTo(req.q("startTime")) >= 0
                        && str(r, "createTime").compareTo(req.q("endTime")) <= 0)), null, null));

        server.route("GET", "/merchant/api/bank/list", req -> page(rows(store, "bankCards", req.merchant,
                r -> "1".equals(str(r, "auditStatus"))), null, null));

        server.route("GET", "/merchant/api/bank/getMerchantBankCard", req -> ok(store.find("bankCards", "shopId",
                req.merchant.get("shopId").getAsLong())));

        server.route("POST", "/merchant/api/bank/add", req -> {
            JsonObject card = new JsonObject();
            for (String field : new String[]{"cardType", "accountName", "bankName", "cardId", "businessLicense"}) {
                if (str(req.body(), field).isEmpty()) {
                    return fail(500, "请填写完整的银行卡信息");
                }
                card.addProperty(field, str(req.body(), field));
            }
            List<JsonObject> cards = store.table("bankCards");
            if (!rows(store, "bankCards", req.merchant, r -> "1".equals(str(r, "auditStatus"))).isEmpty()) {
                return fail(500, "已绑定银行卡，更换请联系客服");
            }
            cards.removeIf(r -> str(r, "shopId").equals(str(req.merchant, "shopId")));
            card.add("shopId", req.merchant.get("shopId"));
            card.add("phone", req.merchant.get("phone"));
            card.addProperty("auditStatus", "0");
            card.addProperty("remark", "");
            cards.add(card);
            return ok(null);
        });

        server.route("POST", "/merchant/api/recharge/recharge", req -> {
            BigDecimal amount = amount(str(req.body(), "payAmount"));
            if (amount == null || amount.signum() <= 0) {
                return fail(500, "请输入正确的金额");
            }
            long id = store.newId();
            JsonObject recharge = new JsonObject();
            recharge.addProperty("rechargeId", id);
            recharge.add("shopId", req.merchant.get("shopId"));
            recharge.addProperty("payAmount", amount.toPlainString());
            recharge.addProperty("payType", str(req.body(), "payType"));
            recharge.addProperty("payStatus", "0");
            recharge.addProperty("createTime", Store.now());
            store.table("recharges").add(recharge);
            JsonObject answer = ok(payment(str(req.body(), "payType"), "CZ" + id, amount.toPlainString()));
            answer.addProperty("msg", "充值订单已创建");
            return answer;
        });

        server.route("GET", "/merchant/api/recharge/list", req -> page(newest(store.rows("recharges", req.merchant)),
                req.q("pageNum"), req.q("pageSize")));

        server.route("GET", "/merchant/api/order/merchantConsumptionList", req -> page(newest(store.table("payRecords").stream()
                .filter(r -> str(r, "memberId").equals(str(req.merchant, "memberId"))).collect(Collectors.toList())),
                req.q("pageNum"), req.q("pageSize")));

        server.route("POST", "/merchant/api/withdrawal/checkTax", req -> ok(tax(store, req.merchant, amount(str(req.body(), "amount")))));

        server.route("POST", "/merchant/api/withdrawal", req -> {
            JsonObject body = req.body();
            BigDecimal amount = amount(str(body, "withdrawalAmount"));
            BigDecimal balance = balance(store, req.merchant);
            JsonObject card = store.row("bankCards", req.merchant, "cardId", str(body, "account"));
            if (amount == null || amount.signum() <= 0) {
                return fail(500, "请输入正确的金额");
            } else if (amount.compareTo(balance) > 0) {
                return fail(500, "提现金额不能大于当前余额");
            } else if (card == null || !"1".equals(str(card, "auditStatus"))) {
                return fail(500, "请先配置银行卡信息");
            } else if (!str(req.merchant, "withdrawalPassword").equals(Store.decrypt(str(body, "password")))) {
                return fail(500, "提现密码错误");
            }
            JsonObject tax = tax(store, req.merchant, amount);
            long id = store.newId();
            String now = Store.now();
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("withdrawalId", id);
            withdrawal.add("shopId", req.merchant.get("shopId"));
            withdrawal.addProperty("withdrawalCode", "TX" + now.replaceAll("\\D", "") + id);
            withdrawal.addProperty("withdrawalAmount", amount);
            withdrawal.add("account", card.get("cardId"));
            withdrawal.addProperty("balance", balance);
            withdrawal.addProperty("status", "1");
            withdrawal.addProperty("approveStatus", "1");
            withdrawal.addProperty("createTime", now);
            if (tax.get("startMoney").getAsInt() > 0) {
                BigDecimal rate = new BigDecimal(str(tax, "taxRate").replace("%", "")).movePointLeft(2);
                withdrawal.add("taxRate", tax.get("taxRate"));
                withdrawal.addProperty("taxMoney", amount.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            store.table("withdrawals").add(withdrawal);
            JsonObject flow = new JsonObject();
            flow.add("shopId", req.merchant.get("shopId"));
            flow.addProperty("lsoiType", "3");
            flow.addProperty("lsoiName", "提现");
            flow.addProperty("remark", "提现至" + str(card, "bankName") + "（" + str(card, "cardId").replaceAll(".*(.{4})$", "$1") + "）");
            flow.addProperty("amount", amount.negate());
            flow.addProperty("createTime", now);
            store.table("incomeexpend").add(flow);
            JsonObject answer = ok(null);
            answer.addProperty("msg", "提现申请已提交，请等待审核");
            return answer;
        });

        server.route("GET", "/merchant/api/withdrawal/list", req -> page(newest(store.rows("withdrawals", req.merchant)),
                req.q("pageNum"), req.q("pageSize")));

        server.route("GET", "/merchant/api/withdrawal/getInfo", req -> {
            JsonObject withdrawal = store.row("withdrawals", req.merchant, "withdrawalId", req.q("withdrawalId"));
            return withdrawal == null ? fail(500, "提现记录不存在") : ok(withdrawal);
        });
    }

    /** The merchant's balance: the sum of its shop's flow amounts. */
    static BigDecimal balance(Store store, JsonObject merchant) {
        return store.rows("incomeexpend", merchant).stream().map(r -> r.get("amount").getAsBigDecimal())
                .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * WithdrawalCheckTaxBean: the seed's rule (startMoney, taxRate) when this month's withdrawals
     * (refused ones aside) with this amount exceed startMoney, else startMoney 0.
     */
    private static JsonObject tax(Store store, JsonObject merchant, BigDecimal amount) {
        JsonObject rule = store.seed.getAsJsonObject("withdrawalTax");
        String month = Store.now().substring(0, 7);
        BigDecimal total = rows(store, "withdrawals", merchant, r -> str(r, "createTime").startsWith(month)
                && !"4".equals(str(r, "status")) && !"5".equals(str(r, "status")))
                .stream().map(r -> r.get("withdrawalAmount").getAsBigDecimal())
                .reduce(amount == null ? BigDecimal.ZERO : amount, BigDecimal::add);
        JsonObject tax = new JsonObject();
        boolean taxed = total.compareTo(rule.get("startMoney").getAsBigDecimal()) > 0;
        tax.addProperty("startMoney", taxed ? rule.get("startMoney").getAsInt() : 0);
        tax.addProperty("taxRate", taxed ? str(rule, "taxRate") : "");
        return tax;
    }

    /** The rows of a table that belong to the merchant's shop and pass the filter. */
    private static List<JsonObject> rows(Store store, String table, JsonObject merchant, Predicate<JsonObject> filter) {
        return store.rows(table, merchant).stream().filter(filter).collect(Collectors.toList());
    }

    /**
     * What the app hands to the payment stand-ins for a trade: payType "2" an Alipay order
     * string, else WeChat Pay's parameters.
     */
    static JsonElement payment(String payType, String tradeNo, String amount) {
        // The trade built below cannot start a real payment: Alipay's app order string carries
        // out_trade_no and total_amount inside a biz_content parameter and ends with a sign
        // computed with the merchant's key, while this one puts them at the top level, has a fixed
        // app_id and no sign.
        if ("2".equals(payType)) {
            return new JsonPrimitive("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + amount);
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "wx-stand-in");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", tradeNo);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's app payment parameters carry a signature computed over the other fields
        // with the merchant key; here appid, partnerid and sign are fixed texts and prepayid is
        // only the local trade number, so the WeChat SDK cannot complete a payment with them.
        wx.addProperty("sign", "stand-in");
        return wx;
    }

    /** Newest first by createTime; of rows made in the same second, the later added first. */
    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
        return sorted;
    }

    /** A money amount with two decimals, or null when the text is not a number. */
    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
