/*
 * Edits a coupon held in a single CouponDto that every picker writes codes into. configType()
 * works out from that object which rows are visible. save() checks the typed fields, clears the
 * fields that the chosen scope and validity type do not use, and passes the object to the
 * presenter's add or change. Chosen goods arrive through EventBus, so the activity registers in
 * onCreate and unregisters in onDestroy. Labels and server codes are kept in parallel lists, where
 * index i of a names list belongs to index i of its values list.
 */
package com.bratetra.shop.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityAddCouponBinding;
import com.bratetra.shop.dto.CouponDto;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.ui.home.adapter.SelectCouponCountsAdapter;
import com.bratetra.shop.ui.home.presenter.AddCouponPresenter;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.MyTextWatcher;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.eventbus.MessageEvent;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/编辑优惠券。带 "couponDto"（优惠券的 JSON）打开时为编辑，否则为新增。
 * 适用范围为指定商品时，商品在 SelectGoodsActivity 中选择，经事件 20 带回。
 */
public class AddCouponActivity extends BaseActivity<ActivityAddCouponBinding, AddCouponPresenter> implements View.OnClickListener {

    /**
     * Scope codes map as "1" to 全店通用 and "2" to 指定商品; a code not in SCOPE_VALUES gets index -1 and
     * an empty label.
     */
    private static final List<String> SCOPE_NAMES = Arrays.asList("全店通用", "指定商品");
    private static final List<String> SCOPE_VALUES = Arrays.asList("1", "2");
    private static final List<String> TYPE_NAMES = Arrays.asList("固定日期", "领取后生效");
    /**
     * Validity type codes are "1" and "3"; save() and configType() treat only "3" as 领取后生效 and
     * every other code as 固定日期.
     */
    private static final List<String> TYPE_VALUES = Arrays.asList("1", "3");
    private static final List<String> DAYS_NAMES = Arrays.asList("1个月", "3个月", "6个月", "1年");
    /**
     * Validity lengths in days; picking 6个月, which is index 2, stores 180.
     */
    private static final List<Integer> DAYS_VALUES = Arrays.asList(30, 90, 180, 365);
    private static final List<String> USE_COUNTS_NAMES = Arrays.asList("1张", "2张", "3张");
    /**
     * Boxed Integers, so indexOf compares them with equals against the coupon's Integer fields; a
     * null field gives -1.
     */
    private static final List<Integer> USE_COUNTS_VALUES = Arrays.asList(1, 2, 3);

    /**
     * Used by showDateDialog to parse the stored start and end text and to format picked dates;
     * the fixed-width yyyy-MM-dd form is what lets dates be compared as strings.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The single object that every picker writes into and that save() sends; it is replaced only
     * in initView.
     */
    private CouponDto couponDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_coupon);
        mBinding.setActivity(this);
        setPresenter(new AddCouponPresenter(this));
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void initView() {
        mBinding.etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A live length counter, e.g. seven typed characters show "7/10"; it only displays
                // the count.
                mBinding.etNameLeansText.setText(s.length() + "/10");
            }
        });
        String data = getIntent().getStringExtra("couponDto");
        // A new coupon starts as 全店通用 with 固定日期, so configType() hides the goods row and the day
        // picker.
        if (StringUtils.isEmpty(data)) {
            couponDto = new CouponDto();
            couponDto.setCouponTypeForShop("1");
            couponDto.setCouponType("1");
            mBinding.tvTitle.setText("新增优惠券");
        } else {
            couponDto = GsonUtils.getInstance().fromJson(data, CouponDto.class);
            mBinding.tvTitle.setText("编辑优惠券");
            // Filled in before configType() runs, so the edit form shows the stored values before
            // visibility is decided.
            config();
        }
        configType();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.couponTypeForShopLayout.setOnClickListener(this);
        mBinding.couponTypeLayout.setOnClickListener(this);
        mBinding.couponSelectGoodsLayout.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.couponNewTimeLayout.setOnClickListener(this);
        mBinding.couponUseCountsLayout.setOnClickListener(this);
    }

    /**
     * 编辑时回填优惠券
     */
    private void config() {
        mBinding.etName.setText(StringUtils.removeNull(couponDto.getCouponName()));
        mBinding.etDiscount.setText(StringUtils.removeNull(couponDto.getDiscount()));
        mBinding.etCouponMin.setText(StringUtils.removeNull(couponDto.getCouponMin()));
        mBinding.etCouponSum.setText(StringUtils.removeNull(couponDto.getCouponSum()));
        mBinding.etCouponXlSum.setText(StringUtils.removeNull(couponDto.getCouponXlSum()));
        mBinding.tvStartDate.setText(StringUtils.removeNull(couponDto.getStartTime()));
        mBinding.tvEndDate.setText(StringUtils.removeNull(couponDto.getEndTime()));
        // Looks up the label by value, e.g. couponDays 365 gives index 3 and 1年; a value outside
        // the list, or null, leaves the field blank.
        int days = DAYS_VALUES.indexOf(couponDto.getCouponDays());
        mBinding.couponNewTime.setText(days >= 0 ? DAYS_NAMES.get(days) : "");
        int useCounts = USE_COUNTS_VALUES.indexOf(couponDto.getCouponUseCounts());
        mBinding.couponUseCounts.setText(useCounts >= 0 ? USE_COUNTS_NAMES.get(useCounts) : "");
        // Counts the ids in the comma-joined list, e.g. "4,9,15" gives 3; the empty check matters
        // because splitting an empty string still yields one element.
        configGoods(StringUtils.isEmpty(couponDto.getGoodsIds()) ? 0 : couponDto.getGoodsIds().split(",").length);
    }

    /**
     * Shows the chosen scope and validity type, and the rows that belong to them: the goods row
     * for 指定商品, the start/end dates for 固定日期 and the validity length for 领取后生效.
     */
    private void configType() {
        int scope = SCOPE_VALUES.indexOf(couponDto.getCouponTypeForShop());
        mBinding.couponTypeForShopText.setText(scope >= 0 ? SCOPE_NAMES.get(scope) : "");
        int type = TYPE_VALUES.indexOf(couponDto.getCouponType());
        mBinding.couponTypeCounts.setText(type >= 0 ? TYPE_NAMES.get(type) : "");
        // Visibility follows only the stored codes, so every scope or type change must be followed
        // by configType(), as the scope and type dialogs do.
        mBinding.couponSelectGoodsView.setVisibility("2".equals(couponDto.getCouponTypeForShop()) ? View.VISIBLE : View.GONE);
        boolean byDays = "3".equals(couponDto.getCouponType());
        mBinding.couponOldTimeStartLinear.setVisibility(byDays ? View.GONE : View.VISIBLE);
        mBinding.couponOldTimeEndLinear.setVisibility(byDays ? View.GONE : View.VISIBLE);
        mBinding.couponNewTimeLinear.setVisibility(byDays ? View.VISIBLE : View.GONE);
    }

    private void configGoods(int count) {
        mBinding.couponSelectGoodsText.setText(count > 0 ? "已选" + count + "件商品" : "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.couponTypeForShopLayout) {
            showSelectDialog("适用范围", SCOPE_NAMES, (text, position) -> {
                // Switching away from 指定商品 keeps the chosen goods ids; save() drops them when the
                // scope is not "2".
                couponDto.setCouponTypeForShop(SCOPE_VALUES.get(position));
                configType();
            });
        } else if (id == R.id.couponTypeLayout) {
            showSelectDialog("有效期类型", TYPE_NAMES, (text, position) -> {
                // Changing the type keeps both the dates and the day count; save() clears
                // whichever one the final type does not use.
                couponDto.setCouponType(TYPE_VALUES.get(position));
                configType();
            });
        } else if (id == R.id.couponSelectGoodsLayout) {
            // 选中的商品经事件 20 带回
            startActivity(new Intent(this, SelectGoodsActivity.class));
        } else if (id == R.id.llStartDate) {
            showDateDialog(1);
        } else if (id == R.id.llEndDate) {
            showDateDialog(2);
        } else if (id == R.id.couponNewTimeLayout) {
            showSelectDialog("有效时长", DAYS_NAMES, (text, position) -> {
                couponDto.setCouponDays(DAYS_VALUES.get(position));
                // Unlike the scope and type pickers, these two pickers update only their own
                // label, because no row's visibility depends on them.
                mBinding.couponNewTime.setText(text);
            });
        } else if (id == R.id.couponUseCountsLayout) {
            showSelectDialog("每单可用", USE_COUNTS_NAMES, (text, position) -> {
                couponDto.setCouponUseCounts(USE_COUNTS_VALUES.get(position));
                mBinding.couponUseCounts.setText(text);
            });
        } else if (id == R.id.tv_ok) {
            save();
        }
    }

    /**
     * 底部选择框，选中一项后关闭
     */
    private void showSelectDialog(String title, List<String> items, SelectCouponCountsAdapter.OnSelectCouponCountsItemListener listener) {
        Dialog dialog = DialogUtils.getDialogBottom(R.layout.dialog_select_coupon_counts, this);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        SelectCouponCountsAdapter adapter = new SelectCouponCountsAdapter(this, items);
        adapter.setOnSelectCouponCountsItemListener((couponCount, position) -> {
            // The dialog is dismissed before the caller's listener runs; the listener receives the
            // picked label and its index into items.
            dialog.dismiss();
            listener.onItemClick(couponCount, position);
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    /**
     * @param type 1开始日期 2结束日期
     */
    private void showDateDialog(int type) {
        // The picker opens on the stored date, or on today when no date is stored or the text does
        // not parse.
        String current = type == 1 ? couponDto.getStartTime() : couponDto.getEndTime();
        Date date = new Date();
        try {
            if (StringUtils.isNotEmpty(current)) {
                date = simpleDateFormat.parse(current);
            }
        } catch (ParseException e) {
            date = new Date();
        }
        DateUtils.showDateDialog(date, this, chosen -> {
            String day = simpleDateFormat.format(chosen);
            // yyyy-MM-dd strings compare in date order
            if (type == 1) {
                // A start equal to the end is allowed; only a start later than an existing end is
                // refused, and the stored value then stays unchanged.
                if (StringUtils.isNotEmpty(couponDto.getEndTime()) && day.compareTo(couponDto.getEndTime()) > 0) {
                    ToastUtils.showCenter("开始时间需小于结束时间", Toast.LENGTH_SHORT);
                    return;
                }
                couponDto.setStartTime(day);
                mBinding.tvStartDate.setText(day);
            } else {
                // In the same way, an end on the same day as the start is accepted.
                if (StringUtils.isNotEmpty(couponDto.getStartTime()) && day.compareTo(couponDto.getStartTime()) < 0) {
                    ToastUtils.showCenter("结束时间需大于开始时间", Toast.LENGTH_SHORT);
                    return;
                }
                couponDto.setEndTime(day);
                mBinding.tvEndDate.setText(day);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with any other code are ignored.
        switch (event.getWhat()) {
            // 选择商品返回
            case 20:
                @SuppressWarnings("unchecked")
                List<GoodsDto> goodsList = (List<GoodsDto>) event.getData();
                StringBuilder goodsIds = new StringBuilder();
                int count = 0;
                if (goodsList != null) {
                    for (GoodsDto goodsDto : goodsList) {
                        // Joins the stg ids with commas, e.g. goods 5, 8 and 13 give "5,8,13" and
                        // the label 已选3件商品; a null or empty list stores "" and clears the label.
                        goodsIds.append(count == 0 ? "" : ",").append(goodsDto.getStgId());
                        count++;
                    }
                }
                couponDto.setGoodsIds(goodsIds.toString());
                configGoods(count);
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with its toast, so nothing is
     * sent until every check passes.
     */
    private void save() {
        // Only the name is trimmed; the number fields are parsed as typed, so surrounding spaces
        // make them fail.
        String name = mBinding.etName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show("请输入优惠券名称");
            return;
        }
        BigDecimal discount = toBigDecimal(mBinding.etDiscount.getText().toString());
        if (discount == null) {
            ToastUtils.show("请输入正确的优惠金额");
            return;
        }
        BigDecimal couponMin = toBigDecimal(mBinding.etCouponMin.getText().toString());
        if (couponMin == null) {
            ToastUtils.show("请输入正确的使用门槛");
            return;
        }
        // toInteger also returns null for text such as "2.5", so a filled-in field with such text
        // still shows this prompt.
        Integer couponSum = toInteger(mBinding.etCouponSum.getText().toString());
        if (couponSum == null) {
            ToastUtils.show("请输入发放总量");
            return;
        }
        Integer couponXlSum = toInteger(mBinding.etCouponXlSum.getText().toString());
        if (couponXlSum == null) {
            ToastUtils.show("请输入每人限领张数");
            return;
        }
        if ("2".equals(couponDto.getCouponTypeForShop()) && StringUtils.isEmpty(couponDto.getGoodsIds())) {
            ToastUtils.show("请选择商品");
            return;
        }
        if ("3".equals(couponDto.getCouponType())) {
            if (couponDto.getCouponDays() == null) {
                ToastUtils.show("请选择有效时长");
                return;
            }
            // The server gets only the fields of the chosen validity type: the dates are dropped
            // for 领取后生效 and the day count for 固定日期.
            couponDto.setStartTime(null);
            couponDto.setEndTime(null);
        } else {
            if (StringUtils.isEmpty(couponDto.getStartTime())) {
                ToastUtils.show("请选择开始日期");
                return;
            }
            if (StringUtils.isEmpty(couponDto.getEndTime())) {
                ToastUtils.show("请选择结束日期");
                return;
            }
            couponDto.setCouponDays(null);
        }
        if (couponDto.getCouponUseCounts() == null) {
            ToastUtils.show("请选择每单可用张数");
            return;
        }
        if (!"2".equals(couponDto.getCouponTypeForShop())) {
            couponDto.setGoodsIds(null);
        }
        // The typed fields are copied into couponDto only once every check has passed.
        couponDto.setCouponName(name);
        couponDto.setDiscount(discount);
        couponDto.setCouponMin(couponMin);
        couponDto.setCouponSum(couponSum);
        couponDto.setCouponXlSum(couponXlSum);
        // 没有id为新增，否则为编辑
        if (couponDto.getCouponId() == null) {
            presenter.add(couponDto);
        } else {
            presenter.change(couponDto);
        }
    }

    /**
     * null for empty or malformed text, e.g. a lone "."
     */
    private BigDecimal toBigDecimal(String text) {
        try {
            return StringUtils.isEmpty(text) ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns null for empty text, for decimals such as "2.5", for a lone sign, and for values
     * outside the int range such as "3000000000".
     */
    private Integer toInteger(String text) {
        try {
            return StringUtils.isEmpty(text) ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
