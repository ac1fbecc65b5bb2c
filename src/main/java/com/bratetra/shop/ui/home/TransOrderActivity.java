/*
 * Screen for creating a delivery order from the shop to an address the user picks, then paying for
 * it. onCreate asks the presenter for the shop info, which comes back through config and fills the
 * pickup side. The delivery address comes back from AddAddressActivity in onActivityResult, which
 * also sets distance and freightPrice. The goods dialog fills goodsNumMap and shopCarInfoDto. The
 * pay button needs both an address and a cart before createWaimaiOrder posts the order and opens
 * PayModeDialog, whose pay listener hands the returned order id to presenter.recharge.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityTransOrderBinding;
import com.bratetra.shop.dto.AddressBean;
import com.bratetra.shop.dto.OutOrderCreateReq;
import com.bratetra.shop.dto.ShopCarInfoDto;
import com.bratetra.shop.dto.ShopInfoDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.presenter.TransRechargePresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.paydialog.PayModeDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransOrderActivity extends BaseActivity<ActivityTransOrderBinding, TransRechargePresenter>
        implements View.OnClickListener {

    /**
     * Null until config runs with the presenter's result; read for coordinates, shop id and member
     * id.
     */
    ShopInfoDto shopInfoDto;
    private AddressBean addressBean;
    /**
     * Passed by reference to OutGoodsDialog, which fills it; onEnsure reads its size to choose the
     * goods label.
     */
    public final Map<Long, Long> goodsNumMap = new HashMap<>();
    private OutGoodsDialog outGoodsDialog;
    /**
     * Set only by the dialog's onEnsure callback; the pay button refuses to continue while it is
     * null.
     */
    ShopCarInfoDto shopCarInfoDto;
    /**
     * Copied from the chosen address; shown in two fields, sent with the order and passed to
     * PayModeDialog.
     */
    String freightPrice;
    /**
     * Raw distance from the address, sent with the order; "0" when the address carries none.
     */
    private String distance;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TransOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trans_order);
        mBinding.setActivity(this);
        // The presenter must be set before findShopInfo below, which calls through it.
        setPresenter(new TransRechargePresenter(this));

        initView();
        presenter.findShopInfo();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        // Address is checked before cart, so with neither chosen only the address message is
        // shown.
        mBinding.tvPay.setOnClickListener(v -> {
            if (addressBean == null) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (shopCarInfoDto == null) {
                ToastUtils.show("请选择物品");
                return;
            }

            createWaimaiOrder();
        });
        mBinding.rlEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the shop info has arrived (config) there is no shop position to measure
                // from, so the tap does nothing.
                if (shopInfoDto == null) {
                    return;
                }
                // Passes the current address, null on the first pick, and the shop coordinates as
                // strings; request code 21 is the one onActivityResult accepts.
                AddAddressActivity.start4Result(TransOrderActivity.this, addressBean, shopInfoDto.getXpoint() + "", shopInfoDto.getYpoint() + "", 21);
            }
        });
        mBinding.tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressBean == null) {
                    ToastUtils.show("请选择收货地址");
                    return;
                }
                // Built on the first tap and reused afterwards, so later taps reopen the same
                // dialog and its cart.
                if (outGoodsDialog == null) {
                    outGoodsDialog = new OutGoodsDialog(TransOrderActivity.this, goodsNumMap, addressBean, shopInfoDto.getShopId() + "", new OutGoodsDialog.DialogListener() {
                        @Override
                        public void onEnsure(ShopCarInfoDto dto) {
                            shopCarInfoDto = dto;
                            // The label reflects whether any quantities remain in the shared map
                            // after the dialog confirms.
                            if (goodsNumMap.size() > 0) {
                                mBinding.tvGoods.setText("已添加");
                            } else {
                                mBinding.tvGoods.setText("");
                            }
                        }

                        @Override
                        public void onClean() {
                            mBinding.tvGoods.setText("");
                        }
                    });
                }
                outGoodsDialog.showDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Left empty, so a failed payment leaves the screen unchanged.
     */
    public void onPayFail(String msg) {
    }

    @Override
    protected void onDestroy() {
        // Clears the dialog's cart before the activity is torn down; skipped if the dialog was
        // never opened.
        if (outGoodsDialog != null) {
            outGoodsDialog.clearShopCar();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks; on success data is expected to carry
        // "addressBean".
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            addressBean = (AddressBean) data.getSerializableExtra("addressBean");
            mBinding.rlEndEmpty.setVisibility(View.GONE);
            mBinding.rlEndInfo.setVisibility(View.VISIBLE);
            mBinding.tvEndAdd.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.addressDesc);
            mBinding.tvEndInfo.setText(addressBean.consignee + " " + addressBean.phone);

            // Shown in km to three places: "2500" becomes 2500 / 1000 = 2.5, printed "2.500km". An
            // empty distance shows "0km" and sends "0".
            if (TextUtils.isEmpty(addressBean.distance)) {
                distance = "0";
                mBinding.tvDistance.setText("0km");
            } else {
                distance = addressBean.distance;
                mBinding.tvDistance.setText(new BigDecimal(Double.parseDouble(addressBean.distance) / 1000)
                        .setScale(3, BigDecimal.ROUND_HALF_UP) + "km");
            }
            freightPrice = addressBean.freightPrice;
            mBinding.tvPrice.setText("￥" + freightPrice);
            mBinding.tvYunFei.setText("￥" + freightPrice);
        }
    }

    public void onPaySuccess(String orderNum) {
        PaySuccessActivity.startActivity(this, orderNum);
        finish();
    }

    /**
     * Fills the pickup address and contact; once shopInfoDto is set, taps on the destination row
     * open the address picker.
     */
    public void config(ShopInfoDto data) {
        this.shopInfoDto = data;
        mBinding.tvStartAdd.setText(data.getProvince() + data.getCity() + data.getArea() + data.getShopAddress());
        mBinding.tvStartInfo.setText(data.getShopName() + " " + data.getShopPhone());
    }

    /**
     * Relies on addressBean and shopCarInfoDto being non-null, as the pay button checks, and on
     * shopInfoDto for the member id.
     */
    public void createWaimaiOrder() {
        OutOrderCreateReq req = new OutOrderCreateReq();
        req.setAddressLongitude(addressBean.longitude);
        req.setAddressLatitude(addressBean.latitude);
        req.setAddress(addressBean.province + addressBean.city + addressBean.area + addressBean.addressDesc);
        req.setPhone(addressBean.phone);
        // The shop id comes from the cart result, while the member id comes from the shop info.
        req.setShopId(shopCarInfoDto.getShopId());
        req.memberId = shopInfoDto.getMemberId();
        req.cartType = "2";
        req.setConsignee(addressBean.consignee);
        req.setMessage(mBinding.etMessage.getText().toString().trim());
        req.setReceiptType("1");
        req.setCartList(shopCarInfoDto.getCartList());
        req.setFreightPrice(freightPrice);
        req.setDistance(distance);

        // The request object is serialized with Gson and sent as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(req));
        HttpHelper.create().createWaimaiOrder(body).enqueue(new BaseCallback<Bean<Long>>() {
            @Override
            protected void onSuccess(Bean<Long> data) {
                // The order id returned by the server is turned into a string and passed with
                // freightPrice to the payment dialog.
                PayModeDialog fragment = new PayModeDialog(data.getData() + "", freightPrice, TransOrderActivity.this);
                fragment.show(getSupportFragmentManager(), getClass().getName());
                fragment.setOnDismissListener(() -> {
                });
                // The pay password is not used here; recharge gets only the chosen mode and the
                // order id.
                fragment.setOnPayListener((payMode, payPassword) -> {
                    presenter.recharge(payMode, data.getData() + "");
                });
            }
        });
    }
}
