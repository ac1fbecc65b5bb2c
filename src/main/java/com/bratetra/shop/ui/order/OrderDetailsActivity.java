/*
 * Shows one merchant order, chosen by the "orderId" intent extra, and lets the merchant act on it.
 * onCreate sets up the binding and presenter, clears the views and reads the extras. onResume asks
 * the presenter to load the details every time the screen comes back to the front. config then
 * fills in the prices, address, payment and goods from an OrderDto and picks the status text and
 * action buttons from its string status code. The presenter is shared state: initView writes
 * presenter.orderId, and the click handlers and several config branches read presenter.orderDto
 * when they run.
 */
package com.bratetra.shop.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityOrderDetailsBinding;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.OrderGoodsDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.order.adapter.CancelImgAdapter;
import com.bratetra.shop.ui.order.adapter.OrderGoodsAdapter;
import com.bratetra.shop.ui.order.presenter.OrderDetailsPresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint warning about building setText strings by concatenation, which config does
 * for every price and label.
 */
@SuppressLint("SetTextI18n")
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsPresenter> implements View.OnClickListener {

    private OrderGoodsAdapter orderGoodsAdapter;
    private long orderId;

    /**
     * Handed to OrderGoodsAdapter at construction; config clears and refills this same instance
     * and then notifies the adapter, so it must never be reassigned.
     */
    private final List<OrderGoodsDto> orderGoodsList = new ArrayList<>();
    /**
     * Set from the "fromScan" extra and read only in initView, where it decides whether the
     * verification button is shown.
     */
    private boolean fromScan;
    private final List<String> cancelList = new ArrayList<>();
    private CancelImgAdapter cancelImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        mBinding.setActivity(this);
        // Must run before initView, because initView writes presenter.orderId and the click wiring
        // relies on the presenter existing.
        setPresenter(new OrderDetailsPresenter(this));
        // Runs before initView, so the fromScan branch there can hide the same buttons again
        // without being undone.
        initClear();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the order is reloaded after returning from the appeal,
        // cancel-details or refuse screens. Android skips onResume when finish() is called inside
        // onCreate, so this never runs for a missing order id.
        presenter.findOrderDetails();
    }

    /**
     * Blanks the address and status texts and hides the action views until config has real data to
     * show.
     */
    private void initClear() {
        mBinding.tvNameAndPhone.setText("");
        mBinding.tvAddress.setText("");
        mBinding.tvRefuseCancel.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.GONE);
        mBinding.tvStatus.setText("");
        mBinding.tvDescribe.setVisibility(View.GONE);
        mBinding.llContact.setVisibility(View.GONE);
    }

    private void initView() {

        Intent intent = getIntent();
        // A missing extra yields 0, which the check below treats as invalid.
        orderId = intent.getLongExtra("orderId", 0);
        fromScan = intent.getBooleanExtra("fromScan", false);
        // A scanned order shows the verification button and hides the refuse and ok buttons. A
        // later config call can still show those two buttons again, depending on the status.
        if (fromScan) {
            mBinding.tvGoVerification.setVisibility(View.VISIBLE);
            mBinding.tvGoVerification.setOnClickListener(this);
            mBinding.tvRefuseCancel.setVisibility(View.GONE);
            mBinding.tvOk.setVisibility(View.GONE);
        } else {
            mBinding.tvGoVerification.setVisibility(View.GONE);
        }
        // The id check comes after the scan-related visibility changes, so those run even when the
        // screen is about to close.
        if (orderId <= 0) {
            finish();
            return;
        }
        presenter.orderId = orderId;
        mBinding.ivBack.setOnClickListener(this);
        // OR-ing in the flag keeps any paint flags already set and adds the strike-through.
        mBinding.tvOriginalPrice.setPaintFlags(mBinding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Later replaced by the lambdas registered in config for statuses "4" and "9", which pass
        // orderId and cancelId extras. With only this listener, onClick opens RefuseCancelActivity
        // with no extras.
        mBinding.tvRefuseCancel.setOnClickListener(this);
        cancelImgAdapter = new CancelImgAdapter(cancelList, this);
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvImg.setAdapter(cancelImgAdapter);
        mBinding.rvImg.setNestedScrollingEnabled(false);

        orderGoodsAdapter = new OrderGoodsAdapter(orderGoodsList, this);
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGoods.setAdapter(orderGoodsAdapter);
        mBinding.rvGoods.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {

        // Read on every click, whatever view was tapped. If it is empty, both contact actions
        // below do nothing.
        String phone = DataHelper.getMerchantInfoDto().getPhone();

        switch (v.getId()) {
            // A default label placed first does not change which case matches; Java picks the case
            // by value, not by position.
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_describe:
                // An order with the appeal flag opens AppealActivity with the DTO itself as an
                // extra. Otherwise CancelDetailsActivity gets the DTO serialised to a JSON string
                // through Gson, under a different key.
                if (presenter.orderDto.getAppealFlag()) {
                    startActivity(new Intent(this, AppealActivity.class)
                            .putExtra("orderData", presenter.orderDto));
                } else {
                    Intent intent = new Intent(this, CancelDetailsActivity.class);
                    intent.putExtra("order", GsonUtils.getInstance().toJson(presenter.orderDto));
                    startActivity(intent);
                }
                break;
            case R.id.ll_contact_rider:
                if(!TextUtils.isEmpty(phone)){
                    // The merchant phone and the rider's phone go to the presenter as a pair. The
                    // customer case below uses the same call with the order's phone instead.
                    presenter.getVirtualNumber(phone,presenter.orderDto.getRiderPhone());
                }
                break;
            case R.id.ll_contact_customer:
                if(!TextUtils.isEmpty(phone)){
                    presenter.getVirtualNumber(phone,presenter.orderDto.getPhone());
                }
                break;
            case R.id.tv_go_Verification:
                // Uses the id from the intent, turned into a string, not the id held in
                // presenter.orderDto.
                presenter.hx(String.valueOf(orderId));
                break;
            case R.id.tv_refuse_cancel:
                startActivity(new Intent(this, RefuseCancelActivity.class));
                break;
        }
    }

    /**
     * Rebuilds the whole screen from orderDto and can be called again on each refresh. Every view
     * that some status branch can show is hidden first, so nothing left over from an earlier
     * status stays on screen. The branches mix the orderDto parameter with presenter.orderDto, and
     * the lambdas read presenter.orderDto when clicked, not when they are registered.
     */
    public void config(final OrderDto orderDto) {

        // For order type "10" the three discount rows are hidden. Nothing in this class makes them
        // visible again.
        if ("10".equals(orderDto.getOrderType())) {
            mBinding.llYH.setVisibility(View.GONE);
            mBinding.llPYH.setVisibility(View.GONE);
            mBinding.llMJ.setVisibility(View.GONE);
        }

        mBinding.tvOrderNo.setText("订单号：" + StringUtils.removeNull(orderDto.getOrderSn()));
        // The price fields go through StringUtils.removeZeros before the currency sign is added.
        // tvPayPrice further down shows the same actualPrice through removeNull instead.
        mBinding.tvShopCouponPrice.setText("¥" + StringUtils.removeZeros(orderDto.getShopCouponPrice()));
        mBinding.tvPtCouponPrice.setText("¥" + StringUtils.removeZeros(orderDto.getPlatformCouponPrice()));
        mBinding.tvPsPrice.setText("¥" + StringUtils.removeZeros(orderDto.getFreightPrice()));
        mBinding.tvMjjePrice.setText("¥" + StringUtils.removeZeros(orderDto.getFullMinusPrice()));
        mBinding.tvTotalPrice.setText("¥" + StringUtils.removeZeros(orderDto.getOrderPrice()));
        // Setting this flag on every config call is harmless, because OR-ing the same bit again
        // leaves the flags unchanged.
        mBinding.tvTotalPrice.setPaintFlags(mBinding.tvTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvActualPrice.setText("¥" + StringUtils.removeZeros(orderDto.getActualPrice()));
        mBinding.tvNameAndPhone.setText(StringUtils.removeNull(orderDto.getConsignee()) + "   " + StringUtils.removeNull(orderDto.getPhone()));
        mBinding.tvAddress.setText(StringUtils.removeNull(orderDto.getAddress()));
        mBinding.tvPayTime.setText(StringUtils.removeNull(orderDto.getPayTime()));
        // "balance" and "balancePay" both map to the same label. Any pay type not listed here is
        // shown as its raw value.
        if ("wxPay".equals(orderDto.getPayType())) {
            mBinding.tvPayType.setText("微信");
        } else if ("aliPay".equals(orderDto.getPayType())) {
            mBinding.tvPayType.setText("支付宝");
        } else if ("balance".equals(orderDto.getPayType())) {
            mBinding.tvPayType.setText("余额");
        } else if ("balancePay".equals(orderDto.getPayType())) {
            mBinding.tvPayType.setText("余额");
        } else if ("takeCardPay".equals(orderDto.getPayType())) {
            mBinding.tvPayType.setText("购物卡余额");
        } else {
            mBinding.tvPayType.setText(StringUtils.removeNull(orderDto.getPayType()));
        }
        mBinding.tvPayPrice.setText("¥" + StringUtils.removeNull(orderDto.getActualPrice()));
        mBinding.tvTime.setText(StringUtils.removeNull(orderDto.getCreateTime()));

        // Only packageType 11 hides the pickup row. The same packageType is also copied onto every
        // goods row in changeData.
        if (orderDto.getPackageType() == 11) {
            mBinding.llQuhuo.setVisibility(View.GONE);
        } else {
            mBinding.llQuhuo.setVisibility(View.VISIBLE);
        }

        // Clearing first stops repeated loads from each onResume adding the goods again.
        // notifyDataSetChanged runs only after changeData has refilled the list.
        orderGoodsList.clear();
        changeData(orderDto);
        orderGoodsAdapter.notifyDataSetChanged();

        // Resets every status-dependent view. For example, if an order moves from "1" to "3"
        // between two refreshes, the accept button shown for "1" is hidden here, and the "3"
        // branch shows only the contact rows.
        mBinding.tvRefuseCancel.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.GONE);
        mBinding.tvDescribe.setVisibility(View.GONE);
        mBinding.llContact.setVisibility(View.GONE);
        mBinding.llApply.setVisibility(View.GONE);
        // The contact listeners are set on every render. Their visibility is decided later, in the
        // status switch.
        mBinding.llContactRider.setOnClickListener(this);
        mBinding.llContactCustomer.setOnClickListener(this);
        mBinding.rlCancel.setVisibility(View.GONE);
        // The remark row is shown only when a non-empty message exists, with a label prefix added
        // to the text.
        if (TextUtils.isEmpty(orderDto.getMessage())) {
            mBinding.tvMessage.setVisibility(View.GONE);
        } else {
            mBinding.tvMessage.setVisibility(View.VISIBLE);
            mBinding.tvMessage.setText("备注："+orderDto.getMessage());
        }
        // estimatedDeliveryTime is read as a field, not through a getter like the other values.
        // The row is hidden when it is null or empty.
        if (TextUtils.isEmpty(orderDto.estimatedDeliveryTime)) {
            mBinding.tvArrTime.setVisibility(View.GONE);
        } else {
            mBinding.tvArrTime.setVisibility(View.VISIBLE);
            mBinding.tvArrTime.setText("预计送达时间：" + orderDto.estimatedDeliveryTime);
        }
        // The status code is compared as a string. A code with no case here leaves only the reset
        // state from above, and tvStatus keeps whatever text it had before.
        switch (StringUtils.removeNull(orderDto.getOrderStatus())) {
            case "0":
                mBinding.tvStatus.setText("待付款");
                break;
            case "1":
                mBinding.tvStatus.setText("待接单");
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.llContact.setVisibility(View.VISIBLE);
                mBinding.llContactRider.setVisibility(View.GONE);
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvOk.setText("接单");
                // Replaces any earlier listener on tvOk. The label and action of this one button
                // change from status to status.
                mBinding.tvOk.setOnClickListener(v -> presenter.receivingOrder());
                break;
            case "2":
                mBinding.llContact.setVisibility(View.VISIBLE);
                mBinding.llContactRider.setVisibility(View.GONE);
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("等待骑手接单");
                mBinding.rlCancel.setVisibility(View.VISIBLE);
                // The refund request uses orderId from the intent, turned into a string.
                mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.merchantOrderRefund(orderId+"");
                    }
                });
                break;
            case "3":
                mBinding.llContact.setVisibility(View.VISIBLE);
                mBinding.llContactRider.setVisibility(View.VISIBLE);
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("骑手已接单，取货中");
                break;
            case "4":
                mBinding.llContact.setVisibility(View.VISIBLE);
                mBinding.llContactRider.setVisibility(View.VISIBLE);
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("配送中");
                // The cancel actions appear only when an apply-cancel record exists and its own
                // status is 4. The null check comes first so getOrderStatus is never called on a
                // missing record.
                if (presenter.orderDto.getOrderApplyCancel() != null
                        && presenter.orderDto.getOrderApplyCancel().getOrderStatus() == 4) {
                    mBinding.tvDescribe.setVisibility(View.VISIBLE);
                    mBinding.tvDescribe.setText("订单取消中，点击查看详情>");
                    mBinding.tvDescribe.setOnClickListener(this);
                    mBinding.tvRefuseCancel.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setText("同意取消");
                    // Adds the "pszqx" flag along with orderId and cancelId, which the status "9"
                    // refuse handler does not send.
                    mBinding.tvRefuseCancel.setOnClickListener(v -> {
                        Intent intent = new Intent(this, RefuseCancelActivity.class);
                        intent.putExtra("pszqx", true);
                        intent.putExtra("orderId", presenter.orderDto.getOrderId());
                        intent.putExtra("cancelId", presenter.orderDto.getOrderApplyCancel().getCancelId());
                        startActivity(intent);
                    });
                    // cancelId is read when the button is clicked, so it reflects whatever
                    // presenter.orderDto holds at that moment.
                    mBinding.tvOk.setOnClickListener(v -> presenter.pszqx(presenter.orderDto.getOrderApplyCancel().getCancelId()));
                }
                break;
            case "5":
                mBinding.llContact.setVisibility(View.VISIBLE);
                mBinding.llContactRider.setVisibility(View.GONE);
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("待使用");
                break;
            case "6":
                mBinding.llContact.setVisibility(View.VISIBLE);
                // The rider contact appears only when there is a rider phone. The same check is
                // repeated in every status branch from "9" onward that shows the contact area.
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("已完成");
                break;
            case "7":
                mBinding.tvStatus.setText("已取消");
                break;
            // Three codes share one branch. The details link is hidden again for order type "10"
            // or when there is no apply-cancel record, so it is shown only when a cancel record
            // exists to open.
            case "8":
            case "13":
            case "20":
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("已取消");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setText("已取消，点击查看详情>");
                mBinding.tvDescribe.setOnClickListener(this);
                if ("10".equals(orderDto.getOrderType()) || orderDto.getOrderApplyCancel() == null) {
                    mBinding.tvDescribe.setVisibility(View.GONE);
                }
                break;
            case "9":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("取消中");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setText("订单取消中，点击查看详情>");
                mBinding.tvDescribe.setOnClickListener(this);
                mBinding.tvRefuseCancel.setVisibility(View.VISIBLE);
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.tvOk.setText("同意取消");
                // Unlike the status "4" path, this sends no "pszqx" extra, and it reads the cancel
                // id from presenter.orderDto when clicked.
                mBinding.tvRefuseCancel.setOnClickListener(v -> {
                    Intent intent = new Intent(this, RefuseCancelActivity.class);
                    intent.putExtra("orderId", presenter.orderDto.getOrderId());
                    intent.putExtra("cancelId", presenter.orderDto.getOrderApplyCancel().getCancelId());
                    startActivity(intent);
                });
                // agree takes no arguments, so the presenter works from its own stored order.
                mBinding.tvOk.setOnClickListener(v -> presenter.agree());
                    break;
            case "10":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("拒绝取消");
                // Status "18" further down sets the same status text and link text as this branch.
                mBinding.tvDescribe.setText("已拒绝用户的取消申请，点击查看详情>");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setOnClickListener(this);
                break;
            case "11":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("申诉中");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setText("申诉中，点击查看详情>");
                mBinding.tvDescribe.setOnClickListener(this);
                break;
            case "12":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("申诉失败");
                break;
            case "16":
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("申诉已处理");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setText("申诉已处理，点击查看详情>");
                mBinding.tvDescribe.setOnClickListener(this);
                break;
            case "17":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("待收回");
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.tvOk.setText("已收回");
                // The only branch that calls receiveGoods, shown through the shared tvOk button
                // with its own label.
                mBinding.tvOk.setOnClickListener(v -> presenter.receiveGoods());
                break;
            case "18":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("拒绝取消");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setText("已拒绝用户的取消申请，点击查看详情>");
                mBinding.tvDescribe.setOnClickListener(this);
                break;
            case "19":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("已收回");
                break;
            case "21":
                mBinding.llContact.setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(presenter.orderDto.getRiderPhone())) {
                    mBinding.llContactRider.setVisibility(View.VISIBLE);
                }else {
                    mBinding.llContactRider.setVisibility(View.GONE);
                }
                mBinding.llContactCustomer.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("申诉已取消");
                mBinding.tvDescribe.setVisibility(View.VISIBLE);
                mBinding.tvDescribe.setText("申诉已取消，点击查看详情>");
                mBinding.tvDescribe.setOnClickListener(this);
                break;
        }
    }

    /**
     * Copies each goods entry into a new OrderGoodsDto, giving every row the order's packageType
     * and ticketDetail so the adapter can read them per item. It only appends and never clears, so
     * the caller must clear orderGoodsList first. A null order or null goods list adds nothing,
     * and the goods list is then shown empty.
     */
    private void changeData(OrderDto orderDto) {
        if (orderDto != null) {
            List<OrderGoodsDto> shopOrderGoodsListBeans = orderDto.getShopOrderGoodsList();

            if (shopOrderGoodsListBeans != null) {
                for (int i = 0; i < shopOrderGoodsListBeans.size(); i++) {
                    OrderGoodsDto orderGoodsDto = new OrderGoodsDto();
                    orderGoodsDto.setOgId(shopOrderGoodsListBeans.get(i).getOgId());
                    orderGoodsDto.setOrderId(shopOrderGoodsListBeans.get(i).getOrderId());
                    orderGoodsDto.setStgId(shopOrderGoodsListBeans.get(i).getStgId());
                    orderGoodsDto.setProductId(shopOrderGoodsListBeans.get(i).getProductId());
                    orderGoodsDto.setGoodsName(shopOrderGoodsListBeans.get(i).getGoodsName());
                    orderGoodsDto.setSpecifications(shopOrderGoodsListBeans.get(i).getSpecifications());
                    orderGoodsDto.setNumber(shopOrderGoodsListBeans.get(i).getNumber());
                    orderGoodsDto.setPrice(shopOrderGoodsListBeans.get(i).getPrice());
                    orderGoodsDto.setPicUrl(shopOrderGoodsListBeans.get(i).getPicUrl());
                    orderGoodsDto.setPackageType(orderDto.getPackageType());
                    orderGoodsDto.setTicketDetail(orderDto.getTicketDetail());
                    orderGoodsList.add(orderGoodsDto);
                }
            }

        }
    }

}
