/*
 * Shows one order's details and lets the user act on it: change item quantities, cancel the order,
 * send a confirmation message, run the hx request, or accept or refuse a cancellation. onCreate
 * reads the order id from the intent. It binds three RecyclerViews and a four-column image grid to
 * lists the activity owns, then asks the presenter for the details. onResume asks again once
 * presenter.orderDto is set. config turns an OrderDto into the screen: it refills the lists in
 * place, shows or hides sections, and picks the status label and buttons. Every quantity change
 * and cancellation is sent to the presenter; none is applied here.
 */
package com.bratetra.shop.ui.order;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityTsOrderDetailsBinding;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.dto.ZsLifeShopOrderGoods;
import com.bratetra.shop.dto.ZsLifeShopOrderPackages;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.ui.order.adapter.CancelImgAdapter;
import com.bratetra.shop.ui.order.adapter.OrderPackagesAdapter;
import com.bratetra.shop.ui.order.adapter.TSOrderGoodsAdapter;
import com.bratetra.shop.ui.order.presenter.TSOrderDetailsPresenter;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.view.MsgTipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own OnClickListener, so one onClick handles the back, send-message, cancel,
 * refuse and hx clicks by view id.
 */
public class TSOrderDetailsActivity extends BaseActivity<ActivityTsOrderDetailsBinding, TSOrderDetailsPresenter> implements View.OnClickListener {

    /**
     * Row lists are created once and handed to the adapters in initView. config clears and refills
     * these same instances, so the adapters never need a new list. The sizes of the VIP, package
     * and store-goods lists added together give the order's row count used by the reduce dialogs.
     */
    private final List<ZsLifeShopOrderPackages> packageList = new ArrayList<>();
    private final List<ZsLifeShopOrderPackages> vipPackageList = new ArrayList<>();
    private OrderPackagesAdapter packagesAdapter;
    private OrderPackagesAdapter vipPackagesAdapter;
    private TSOrderGoodsAdapter tsGoodsAdapter;
    private final List<ZsLifeShopOrderGoods> tsGoodsList = new ArrayList<>();
    /**
     * Read from the "orderId" extra with 0 as the default. A value of 0 or less makes initView
     * close the screen.
     */
    private long orderId;
    private CancelImgAdapter cancelImgAdapter;
    private final List<String> cancelList = new ArrayList<>();
    /**
     * Set from the "fromScan" extra. Only when it is true is the hx button shown and given a click
     * listener.
     */
    private boolean fromScan;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ts_order_details);
        mBinding.setActivity(this);
        // The presenter must exist before initView, which writes presenter.orderId and calls
        // findOrderDetails.
        setPresenter(new TSOrderDetailsPresenter(this));
        // Clears the status text and hides the two cancellation buttons, so nothing from the
        // layout shows before the first config.
        initClear();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload is skipped while presenter.orderDto is null. The first request comes from
        // initView instead.
        if (presenter.orderDto != null) presenter.findOrderDetails();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化设置
     */
    private void initClear() {
        mBinding.tvRefuseCancel.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.GONE);
        mBinding.tvStatus.setText("");
    }
    private void initView() {
        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0l);
        fromScan = intent.getBooleanExtra("fromScan",false);
        // The scan branch runs before the id check. Its visibility changes apply even when the
        // screen is about to finish.
        if (fromScan){
            mBinding.tvGoVerification.setVisibility(View.VISIBLE);
            mBinding.tvGoVerification.setOnClickListener(this);
            mBinding.tvRefuseCancel.setVisibility(View.GONE);
            mBinding.tvOk.setVisibility(View.GONE);
        }else {
            mBinding.tvGoVerification.setVisibility(View.GONE);
        }
        // Without a positive id, the activity finishes and returns before any listener, adapter or
        // detail request is set up.
        if (orderId <= 0l) {
            finish();
            return;
        }
        presenter.orderId = orderId;
        mBinding.ivBack.setOnClickListener(this);
        mBinding.sendMsg.setOnClickListener(this);
        mBinding.cancelOrder.setOnClickListener(this);
        // ORing in the strike-through flag keeps the paint flags the view already has.
        mBinding.tvOriginalPrice.setPaintFlags(mBinding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // This listener opens the refusal screen with no extras. For status "9", config replaces
        // it with one that passes the order id and cancel id.
        mBinding.tvRefuseCancel.setOnClickListener(this);

        cancelImgAdapter = new CancelImgAdapter(cancelList, this);
        // The cancellation image grid shows four columns per row and is backed by cancelList.
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvImg.setAdapter(cancelImgAdapter);
        mBinding.rvImg.setNestedScrollingEnabled(false);

        vipPackagesAdapter = new OrderPackagesAdapter(vipPackageList, this);
        mBinding.vipPackageRecycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.vipPackageRecycle.setAdapter(vipPackagesAdapter);
        mBinding.vipPackageRecycle.setNestedScrollingEnabled(false);
        // At one unit the reduce goes through a confirmation dialog. Above one unit it is sent to
        // the presenter at once.
        vipPackagesAdapter.setOnFunctionClickListener(new OrderPackagesAdapter.OnFunctionClickListener() {

            @Override
            public void onReduceClickListener(ZsLifeShopOrderPackages dto,TextView numView) {
                // A VIP package at one unit asks for confirmation first, because reducing it
                // leaves none; when it is the order's only row, the order is cancelled instead.
                if (dto.getNumber() == 1){
                    MsgTipsDialog dialog = new MsgTipsDialog(TSOrderDetailsActivity.this);
                    if(vipPackageList.size() + packageList.size() + tsGoodsList.size() == 1){
                        dialog.setMsgTitle("确定取消订单吗？");
                    }else {
                        dialog.setMsgTitle("商品只有一份确定删减吗？");
                    }
                    dialog.setOnDialogClickListener(new MsgTipsDialog.OnDialogClickListener() {
                        @Override
                        public void onSureClickListener() {
                            dialog.dismiss();
                                // The row count is checked again when the user confirms, not
                                // reused from when the dialog opened, so a reload while the dialog
                                // is up decides the branch. Example: one VIP package and nothing
                                // else gives 1 and cancels the order. One VIP package plus two
                                // store goods gives 3 and only reduces the package.
                                if(vipPackageList.size() + packageList.size() + tsGoodsList.size() == 1){
                                    presenter.cancelCanteenOrder();
                                }else {
                                    presenter.changeOrder("0","" + dto.getOrderId(),"" + dto.getPackageId(),numView,dto.getNumber(),1);

                                }
                        }

                        @Override
                        public void onCancelClickListener() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showDialog();
                }else {
                    presenter.changeOrder("0","" + dto.getOrderId(),"" + dto.getPackageId(),numView,dto.getNumber(),1);
                }
            }

            @Override
            public void onAddClickListener(ZsLifeShopOrderPackages dto,TextView numView) {
                    // The first argument is "1" for add and "0" for reduce. The row's current
                    // number and its count view are passed along with the order and package ids,
                    // and the last argument 1 marks a package row.
                    presenter.changeOrder("1","" + dto.getOrderId(),"" + dto.getPackageId(),numView,dto.getNumber(),1);

            }
        });

        packagesAdapter = new OrderPackagesAdapter(packageList, this);
        mBinding.packageRecycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.packageRecycle.setAdapter(packagesAdapter);
        mBinding.packageRecycle.setNestedScrollingEnabled(false);
        // Same add and reduce flow as the VIP list, applied to the regular package list.
        packagesAdapter.setOnFunctionClickListener(new OrderPackagesAdapter.OnFunctionClickListener() {

            @Override
            public void onReduceClickListener(ZsLifeShopOrderPackages dto, TextView numView) {

                if (dto.getNumber() == 1){
                    MsgTipsDialog dialog = new MsgTipsDialog(TSOrderDetailsActivity.this);
                    // A package at one unit asks for confirmation first. When it is the order's only
                    // row, the order is cancelled outright instead of the package being reduced.
                    if(vipPackageList.size() + packageList.size() + tsGoodsList.size() == 1){
                        dialog.setMsgTitle("确定取消订单吗？");
                    }else {
                        dialog.setMsgTitle("商品只有一份确定删减吗？");
                    }
                    dialog.setOnDialogClickListener(new MsgTipsDialog.OnDialogClickListener() {
                        @Override
                        public void onSureClickListener() {
                            dialog.dismiss();
                                if(vipPackageList.size() + packageList.size() + tsGoodsList.size() == 1){
                                    presenter.cancelCanteenOrder();
                                }else {
                                    presenter.changeOrder("0","" + dto.getOrderId(),"" + dto.getPackageId(), numView,dto.getNumber(),1);

                                }
                        }

                        @Override
                        public void onCancelClickListener() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showDialog();
                }else {
                    presenter.changeOrder("0","" + dto.getOrderId(),"" + dto.getPackageId(),numView,dto.getNumber(),1);
                }
            }

            @Override
            public void onAddClickListener(ZsLifeShopOrderPackages dto,TextView numView) {
                presenter.changeOrder("1","" + dto.getOrderId(),"" + dto.getPackageId(),numView,dto.getNumber(),1);

            }
        });

        tsGoodsAdapter = new TSOrderGoodsAdapter(tsGoodsList, this);
        mBinding.tsGoodsRecycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.tsGoodsRecycle.setAdapter(tsGoodsAdapter);
        mBinding.tsGoodsRecycle.setNestedScrollingEnabled(false);
        // Store-goods rows pass productId where package rows pass packageId, and 2 as the last
        // argument where packages pass 1.
        tsGoodsAdapter.setOnFunctionClickListener(new TSOrderGoodsAdapter.OnFunctionClickListener() {
            @Override
            public void onReduceClickListener(ZsLifeShopOrderGoods dto, TextView numView) {

                if (dto.getNumber() == 1){
                    MsgTipsDialog dialog = new MsgTipsDialog(TSOrderDetailsActivity.this);
                    // A store item at one unit asks for confirmation first. When it is the order's
                    // only row, the order is cancelled outright instead of the item being reduced.
                    if(vipPackageList.size() + packageList.size() + tsGoodsList.size() == 1){
                        dialog.setMsgTitle("确定取消订单吗？");
                    }else {
                        dialog.setMsgTitle("商品只有一份确定删减吗？");
                    }
                    dialog.setOnDialogClickListener(new MsgTipsDialog.OnDialogClickListener() {
                        @Override
                        public void onSureClickListener() {
                            dialog.dismiss();
                                if(vipPackageList.size() + packageList.size() + tsGoodsList.size() == 1){
                                    presenter.cancelCanteenOrder();
                                }else {
                                    presenter.changeOrder("0","" + dto.getOrderId(),"" + dto.getProductId(),numView,dto.getNumber(),2);

                                }
                        }

                        @Override
                        public void onCancelClickListener() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showDialog();
                }else {
                    presenter.changeOrder("0","" + dto.getOrderId(),"" + dto.getProductId(),numView,dto.getNumber(),2);
                }

            }

            @Override
            public void onAddClickListener(ZsLifeShopOrderGoods dto, TextView numView) {
                presenter.changeOrder("1","" + dto.getOrderId(),"" + dto.getProductId(),numView,dto.getNumber(),2);

            }
        });
        // This is the first detail request. Later requests come from onResume.
        presenter.findOrderDetails();
    }

    @Override
    public void onClick(View v) {
        DataHelper.getMerchantInfoDto().getPhone();
        // Dispatch is by view id. tv_go_Verification only receives this listener when fromScan is
        // true.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sendMsg:
                presenter.sendSmsOrder(mBinding.sendMsg);
                break;
            case R.id.cancelOrder:

                showCancelDialog();
                break;
            case R.id.tv_refuse_cancel:
                startActivity(new Intent(TSOrderDetailsActivity.this, RefuseCancelActivity.class));
                break;
            case R.id.tv_go_Verification:
                // hx receives the id read from the intent, turned into a decimal string.
                presenter.hx(String.valueOf(orderId));
                break;
        }
    }

    /**
     * Unlike the reduce dialogs, this confirmation cancels the whole order however many rows it
     * has.
     */
    private void showCancelDialog() {
        MsgTipsDialog dialog = new MsgTipsDialog(TSOrderDetailsActivity.this);
        dialog.setMsgTitle("确定取消订单吗？");
        dialog.setOnDialogClickListener(new MsgTipsDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                dialog.dismiss();
                presenter.cancelCanteenOrder();
            }

            @Override
            public void onCancelClickListener() {
                dialog.dismiss();
            }
        });
        dialog.showDialog();
    }

    /**
     * Writes an OrderDto into the views. Each call rebuilds the three row lists, the section
     * visibilities and the status buttons from dto, so a second call with a new status does not
     * keep buttons or rows from the first. Only the status text can carry over, as noted at the
     * switch.
     */
    public void config(OrderDto dto) {
        mBinding.tvOrderNo.setText("订单号：" + StringUtils.removeNull(dto.getOrderSn()));
        mBinding.tvShopCouponPrice.setText("¥" + StringUtils.removeZeros(dto.getShopCouponPrice()));
        mBinding.tvPtCouponPrice.setText("¥" + StringUtils.removeZeros(dto.getPlatformCouponPrice()));
        mBinding.tvMjjePrice.setText("¥" + StringUtils.removeZeros(dto.getFullMinusPrice()));
        mBinding.tvActualPrice.setText("¥" + StringUtils.removeZeros(dto.getActualPrice()));
        mBinding.tvPayTime.setText(StringUtils.removeNull(dto.getPayTime()));
        // Known pay-type codes map to fixed labels, with "balance" and "balancePay" sharing one
        // label. Any other value is shown as returned by removeNull.
        if ("wxPay".equals(dto.getPayType())) {
            mBinding.tvPayType.setText("微信");
        } else if ("aliPay".equals(dto.getPayType())) {
            mBinding.tvPayType.setText("支付宝");
        }else if ("balance".equals(dto.getPayType())) {
            mBinding.tvPayType.setText("余额");
        }else if ("balancePay".equals(dto.getPayType())) {
            mBinding.tvPayType.setText("余额");
        }else if ("takeCardPay".equals(dto.getPayType())) {
            mBinding.tvPayType.setText("购物卡余额");
        } else {
            mBinding.tvPayType.setText(StringUtils.removeNull(dto.getPayType()));
        }
        // The pay price goes through removeNull, while the actual price above goes through
        // removeZeros.
        mBinding.tvPayPrice.setText("¥" + StringUtils.removeNull(dto.getActualPrice()));
        // Both totals are first written with removeNull. Each is written again with removeZeros
        // below when its list is non-empty.
        mBinding.goShopPackageTotalPrice.setText("¥" + StringUtils.removeNull(dto.getGroupGoodsTotalAmount()));
        mBinding.tsGoodsTotalPrice.setText("¥" + StringUtils.removeNull(dto.getStoreGoodsTotalAmount()));
        mBinding.tvTime.setText(StringUtils.removeNull(dto.getCreateTime()));
        // The reservation block is shown only when the order carries subscribe data. Every field
        // inside it goes through removeNull before display.
        if (dto.getOrderSubscribe() != null){
            mBinding.reservationView.setVisibility(View.VISIBLE);
            mBinding.reservationName.setText("预约人："+StringUtils.removeNull(dto.getOrderSubscribe().getSubscribePerson()));
            mBinding.reservationPeopleSum.setText(StringUtils.removeNull(dto.getOrderSubscribe().getPersonNumber()));
            mBinding.reservationTime.setText(StringUtils.removeNull(dto.getOrderSubscribe().getSubscribeTime()));
            mBinding.useFoodTime.setText(StringUtils.removeNull(dto.getOrderSubscribe().getMealTime()));
            mBinding.reservationPhone.setText(StringUtils.removeNull(dto.getOrderSubscribe().getSubscribePhone()));
            mBinding.reservationRemark.setText("备注："+StringUtils.removeNull(dto.getOrderSubscribe().getSubscribeRemark()));
            mBinding.tvRoom.setText("桌号/房间号："+StringUtils.removeNull(dto.getOrderSubscribe().tableName));
        }
        else {
            mBinding.reservationView.setVisibility(View.GONE);
        }

        // The status goes to the adapter before notifyDataSetChanged, so the rows are drawn with
        // the current status. An empty or null list empties the list and hides the section.
        if (dto.getVipGoodsList() != null && dto.getVipGoodsList().size() > 0) {
            vipPackageList.clear();
            vipPackagesAdapter.setOrderStatus(dto.getOrderStatus());
            vipPackageList.addAll(dto.getVipGoodsList());
            vipPackagesAdapter.notifyDataSetChanged();
            mBinding.vipPackageLinear.setVisibility(View.VISIBLE);
        }else {
            vipPackageList.clear();
            mBinding.vipPackageLinear.setVisibility(View.GONE);
        }

        // The live subsidy line belongs to the package section and is shown or hidden together
        // with it.
        if (dto.getGroupGoodsList() != null && dto.getGroupGoodsList().size() > 0) {
            packageList.clear();
            packagesAdapter.setOrderStatus(dto.getOrderStatus());
            packageList.addAll(dto.getGroupGoodsList());
            packagesAdapter.notifyDataSetChanged();
            mBinding.packageLinear.setVisibility(View.VISIBLE);
            mBinding.liveZxSubsidyPriceLine.setVisibility(View.VISIBLE);
            mBinding.goShopPackageTotalPrice.setText("¥" + StringUtils.removeZeros(dto.getGroupGoodsTotalAmount()));
            mBinding.liveZxSubsidyPrice.setText("¥" +StringUtils.removeZeros(dto.getLiveSubsidyDiscountsMoney()));
        } else {
            packageList.clear();
            mBinding.packageLinear.setVisibility(View.GONE);
            mBinding.liveZxSubsidyPriceLine.setVisibility(View.GONE);
        }
        // Store goods get their own total line, which is hidden along with the section when the
        // list is null or empty.
        if (dto.getStoreGoodsList() != null && dto.getStoreGoodsList().size() > 0) {
            tsGoodsList.clear();
            tsGoodsAdapter.setOrderStatus(dto.getOrderStatus());
            tsGoodsList.addAll(dto.getStoreGoodsList());
            tsGoodsAdapter.notifyDataSetChanged();
            mBinding.goShopGoodsLinear.setVisibility(View.VISIBLE);
            mBinding.tsGoodsTotalPriceLinear.setVisibility(View.VISIBLE);
            mBinding.tsGoodsTotalPrice.setText("¥" + StringUtils.removeZeros(dto.getStoreGoodsTotalAmount()));
        } else {
            tsGoodsList.clear();
            mBinding.tsGoodsTotalPriceLinear.setVisibility(View.GONE);
            mBinding.goShopGoodsLinear.setVisibility(View.GONE);
        }



        // The buffer holds the table number, or the room number of an order placed in a room, so
        // an order with neither hides the remark view.
        StringBuffer buffer = new StringBuffer();
        // A table number takes priority over a room number. The room number is appended without
        // removeNull because isEmpty has already ruled out null and empty.
        if (!TextUtils.isEmpty(dto.getTableNumber())) {
            buffer.append("桌号/房间号：" + "\n" + StringUtils.removeNull(dto.getTableNumber()));
        } else if (!TextUtils.isEmpty(dto.getRoomNumber())) {
            buffer.append("桌号/房间号：" + "\n" + dto.getRoomNumber());
        }

        if (TextUtils.isEmpty(buffer.toString())) {
            mBinding.remarkInfoTextView.setVisibility(View.GONE);
        } else {
            mBinding.remarkInfoTextView.setVisibility(View.VISIBLE);
            mBinding.remarkInfoTextView.setText(buffer.toString());
        }

        // Every action button is hidden before the switch, so only the buttons the current status
        // turns on stay visible, even after a reload from a status that showed others.
        mBinding.tvRefuseCancel.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.GONE);

        mBinding.llApply.setVisibility(View.GONE);
        mBinding.sendMsg.setVisibility(View.GONE);
        mBinding.cancelOrder.setVisibility(View.GONE);
        // Codes with no case fall to default and change nothing. tvStatus then keeps the text from
        // the previous call, or the empty text set by initClear.
        switch (StringUtils.removeNull(dto.getOrderStatus())) {

            // Status "0" is the only case that offers the order-cancel button.
            case "0": {
                mBinding.tvStatus.setText("待结账");
                mBinding.cancelOrder.setVisibility(View.VISIBLE);
            }
            break;
            case "5": {
                mBinding.tvStatus.setText("待使用");
                // The message button appears only when orderType is "6". When smsSend is "2", its
                // label switches to the resend text.
                if ("6".equals(dto.getOrderType())){
                    mBinding.sendMsg.setVisibility(View.VISIBLE);
                    if ("2".equals(dto.getSmsSend())){
                        mBinding.sendMsg.setText("再次发送确认信息");
                    }else {
                        mBinding.sendMsg.setText("发送确认信息");
                    }
                }
            }
            break;
            case "6":
                mBinding.tvStatus.setText("已完成");
                break;
            case "7":
                mBinding.tvStatus.setText("已取消");
                break;
            case "8":
            case "13":
            case "20":
                mBinding.tvStatus.setText("已取消");
                break;
            case "9": {
                    mBinding.tvStatus.setText("取消中");
                    mBinding.tvRefuseCancel.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setVisibility(View.VISIBLE);
                    mBinding.tvOk.setText("同意取消");
                // The click reads presenter.orderDto at click time, not dto. It needs
                // getOrderApplyCancel to be non-null to get the cancel id.
                mBinding.tvRefuseCancel.setOnClickListener(view -> {
                    //拒绝取消
                    Intent intent = new Intent(TSOrderDetailsActivity.this, RefuseCancelActivity.class);
                    intent.putExtra("orderId", presenter.orderDto.getOrderId());
                    intent.putExtra("cancelId", presenter.orderDto.getOrderApplyCancel().getCancelId());
                    startActivity(intent);
                });
                // Accepting the cancellation goes straight to the presenter, with no confirmation
                // dialog.
                mBinding.tvOk.setOnClickListener(view -> {
                    presenter.agree();
                });
            }

            break;
            case "10": {
                mBinding.tvStatus.setText("拒绝取消");
            }

            break;
            case "11": {
                mBinding.tvStatus.setText("申诉中");
            }

            break;
            case "12": {
                mBinding.tvStatus.setText("申诉失败");
            }

            break;
            case "16": {
                mBinding.tvStatus.setText("申诉已处理");

            }
            break;
            case "17": {
                mBinding.tvStatus.setText("待收回");
                // Status "17" reuses tvOk with a different label and a listener that calls
                // receiveGoods. This replaces any listener left over from status "9".
                mBinding.tvOk.setVisibility(View.VISIBLE);
                mBinding.tvOk.setText("已收回");
                mBinding.tvOk.setOnClickListener(view -> {
                    presenter.receiveGoods();
                        });
            }
            break;
            case "18":
                mBinding.tvStatus.setText("拒绝取消");
                break;

            case "19":
                mBinding.tvStatus.setText("已收回");

                break;
            case "21":
                mBinding.tvStatus.setText("申诉已取消");
                break;
            default:
                break;

        }
    }
}
