/*
 * Drives a shop owner's home screen: it inflates the data-bound layout, wires the menu tiles to
 * their screens and shows the shop's status, avatar and order statistics. The merchant data cached
 * in preferences fills the header first, and each resume asks HomePresenter for fresh data, which
 * arrives through config and configData. mShopStatus, set by config and by the status dialog,
 * decides both the dialog's preselected row and whether choosing a row sends a status change
 * through the presenter.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.databinding.FragmentHomeBinding;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.OrderStatisticsDto;
import com.bratetra.shop.dto.ShopStatusDto;
import com.bratetra.shop.ui.home.presenter.HomePresenter;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.MySPUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.wheel.ColumnWheelDialog;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomePresenter> implements View.OnClickListener {
    /**
     * Rows of the status wheel, built once in onCreateView; index 0 is the open label and index 1
     * the closed label.
     */
    ArrayList<ShopStatusDto> shopStatusDtos;
    /**
     * Holds "1" for open and "0" for closed; stays null until config runs, which the dialog treats
     * as not open.
     */
    String mShopStatus;
    /**
     * Registered during view creation, which the Activity Result API requires to happen before the
     * fragment is started.
     */
    ActivityResultLauncher<ScanOptions> barcodeLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.green_1ee27c));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        mBinding.setFragment(this);
        view = mBinding.getRoot();
        setPresenter(new HomePresenter(this));
        // A scan that returns non-empty contents is sent to the presenter; a cancelled or empty
        // scan does nothing.
        barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (StringUtils.isNotEmpty(result.getContents())) {
                presenter.getHXOrderId(result.getContents());
            }
        });
        // Order matters: showStatusDialog selects rows by index, 0 for open and 1 for closed.
        shopStatusDtos = new ArrayList<>();
        shopStatusDtos.add(new ShopStatusDto("营业中"));
        shopStatusDtos.add(new ShopStatusDto("已打烊"));
        // Runs after the binding and presenter exist, because it sets listeners on the binding and
        // may call config.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen is refreshed after returning from any screen opened
        // in onClick.
        presenter.getInfo();
    }

    private void initView() {
        mBinding.llOrder.setOnClickListener(this);
        mBinding.llGoPrinter.setOnClickListener(this);
        mBinding.llCapital.setOnClickListener(this);
        mBinding.llShopSetting.setOnClickListener(this);
        mBinding.llCoupon.setOnClickListener(this);
        mBinding.llFullMinus.setOnClickListener(this);
        mBinding.llEvaluate.setOnClickListener(this);
        mBinding.llRoom.setOnClickListener(this);
        mBinding.llSetting.setOnClickListener(this);
        mBinding.llFeedback.setOnClickListener(this);
        mBinding.ivHead.setOnClickListener(this);
        mBinding.llOrderHx.setOnClickListener(this);
        mBinding.llCustomerService.setOnClickListener(this);

        // The cached merchant JSON lets the header and status show before the presenter answers;
        // if it is empty or parses to null, the layout defaults stay and mShopStatus stays null.
        String merchantInfoJson = MySPUtils.getInstance().getString("MerchantInfoDto");
        if (StringUtils.isNotEmpty(merchantInfoJson)) {
            MerchantInfoDto dto = GsonUtils.getInstance().fromJson(merchantInfoJson, MerchantInfoDto.class);
            if (dto != null) {
                config(dto);
            }
        }
        mBinding.tvShopState.setOnClickListener(view -> showStatusDialog());
    }

    private void showStatusDialog() {
        ColumnWheelDialog dialog = new ColumnWheelDialog<>(getActivity());// 创建dialog
        dialog.show();
        dialog.setTitle("");
        dialog.setCancelButton("取消", null);// 设置取消按钮及其点击事件
        // Choosing a row only acts when it differs from mShopStatus: with "0", choosing open sets
        // "1" and calls setStatus("1"); with "1", choosing closed sets "0". Choosing the current
        // state returns with no request, and choosing closed while the status is null or unknown
        // also sends nothing.
        dialog.setOKButton("确定",
                (ColumnWheelDialog.OnClickCallBack<ShopStatusDto, ShopStatusDto, ShopStatusDto, ShopStatusDto, ShopStatusDto>) (v, status, t2, t3, t4, t5) -> {

            if ("营业中".equals(status.getShowText())) {
                if ("1".equals(mShopStatus)) {
                    return false;
                } else {
                    // mShopStatus changes locally before the presenter is called, so a second pick
                    // in the same session compares against this value rather than the server's.
                    mShopStatus = "1";
                }

            } else {
                if ("1".equals(mShopStatus)) {
                    mShopStatus = "0";
                } else {
                    return false;
                }
            }
            presenter.setStatus(mShopStatus);
            return false;
        });// 设置确定按钮及其点击事件（监听器会返回选择的值。）

        // Only the first wheel column is filled; the other four are passed as null, and the
        // callback reads only its first value.
        dialog.setItems(shopStatusDtos.toArray(new ShopStatusDto[shopStatusDtos.size()]), null, null, null, null);
        // Preselects row 0 only for "1"; "0", null and any other value preselect the closed row.
        if ("1".equals(mShopStatus)) {
            dialog.setSelected(0, 0, 0, 0, 0);// 设置选中项
        } else {
            dialog.setSelected(1, 0, 0, 0, 0);// 设置选中项
        }
    }

    @Override
    public void onClick(View view) {
        // Each tile opens its own screen, except customer service, which goes through the
        // presenter instead of starting a screen here.
        switch (view.getId()) {
            case R.id.iv_head: {
                // 账号管理
                Intent intent = new Intent(getContext(), AccountManageActivity.class);
                startActivity(intent);
            }
            break;

            case R.id.llOrder: {
                // 进入订单
                TransOrderActivity.startActivity(getActivity());
            }
            break;

            case R.id.llGoPrinter: {
                // 打印机
                PrinterListActivity.startActivity(getActivity());
            }
            break;

            case R.id.ll_capital: {
                // 资金提现
                startActivity(new Intent(getContext(), CapitalActivity.class));
            }
            break;

            case R.id.ll_shop_setting: {
                // 店铺设置
                startActivity(new Intent(getContext(), ShopSettingActivity.class));
            }
            break;

            case R.id.ll_coupon: {
                // 优惠券
                startActivity(new Intent(getContext(), CouponActivity.class));
            }
            break;

            case R.id.ll_full_minus: {
                // 满减活动
                startActivity(new Intent(getContext(), FullMinusActivity.class));
            }
            break;

            case R.id.ll_evaluate: {
                // 店铺评价
                startActivity(new Intent(getContext(), EvaluateActivity.class));
            }
            break;

            case R.id.llRoom: {
                // 包厢管理
                startActivity(new Intent(getContext(), RoomManageActivity.class));
            }
            break;

            case R.id.ll_setting: {
                // 设置
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
            break;

            case R.id.ll_feedback: {
                // 意见反馈
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
            break;

            case R.id.ll_order_hx: {
                // This tile opens the custom capture screen rather than launching barcodeLauncher.
                Intent intent = new Intent(getContext(), HomeCustomCaptureActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.ll_customer_service: {
                // 联系客服
                presenter.getPhone();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Called from initView with cached data and presumably from the presenter; it updates
     * mShopStatus too, so a later dialog preselects the right row.
     */
    public void config(MerchantInfoDto dto) {
        mShopStatus = dto.getShopStatus();
        Glide.with(getContext())
                .load(dto.getAvatar())
                .apply(GlideUtils.getDefaultHeadOptions())
                .into(mBinding.ivHead);
        // Any status other than "0" or "1", including null, shows the unknown label.
        if ("0".equals(dto.getShopStatus())) {
            mBinding.tvShopState.setText("已打烊");
        } else if ("1".equals(dto.getShopStatus())) {
            mBinding.tvShopState.setText("营业中");
        } else {
            mBinding.tvShopState.setText("未知");
        }
    }

    public void configData(OrderStatisticsDto dto) {
        // A null result leaves the statistics from the last successful call in place.
        if (dto == null) {
            return;
        }

        // Counts and amounts pass through IntUtils.removedNull before display; amounts get a ¥
        // prefix, for example 0 shows as ¥0.
        mBinding.tvTodayOrderCount.setText(String.valueOf(IntUtils.removedNull(dto.getTodayOrderCount())));
        mBinding.tvThisMonthCount.setText(String.valueOf(IntUtils.removedNull(dto.getThisMonthCount())));
        mBinding.tvThisYearCount.setText(String.valueOf(IntUtils.removedNull(dto.getThisYearCount())));
        mBinding.tvTodayOrderCapital.setText("¥" + IntUtils.removedNull(dto.getTodayOrderCapital()));
        mBinding.tvThisMonthOrderCapital.setText("¥" + IntUtils.removedNull(dto.getThisMonthOrderCapital()));
        mBinding.tvThisYearOrderCapital.setText("¥" + IntUtils.removedNull(dto.getThisYearOrderCapital()));
        mBinding.commentCountUnread.setText("" + dto.getCommentCount());
        // The unread-comment badge is hidden when the count is zero or less and shown otherwise.
        mBinding.commentCountUnread.setVisibility(dto.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
