/*
 * A funds screen that shows the merchant balance, the state of the withdrawal button and income
 * and expense records between a start date and an end date. It also links to recharge, withdrawal,
 * record and bank card pages. CapitalPresenter, which is given this activity, loads records with
 * flowingWater, merchant info with getInfo and bank cards with findBankList. The public refresh,
 * config and findDataAllFinish methods let those results be pushed back into the screen. onResume
 * repeats all three loads, so coming back from a sub-page shows current figures. Withdrawal is
 * gated on the presenter's bankList and on the cached merchant info from DataHelper, while the
 * bank card link queries the card review status directly and picks the page to open.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityCapitalBinding;
import com.bratetra.shop.dto.BankCardToExamineDto;
import com.bratetra.shop.dto.IncomeexpendDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.helper.DateUtils;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.adapter.FlowingWaterAdapter;
import com.bratetra.shop.ui.home.presenter.CapitalPresenter;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CapitalActivity extends BaseActivity<ActivityCapitalBinding, CapitalPresenter> implements View.OnClickListener {
    /**
     * Formats the range labels as a four-digit year, a two-digit month and a two-digit day,
     * separated by hyphens.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both ends of the range start as the current moment in initView and change only through the
     * date pickers.
     */
    private Date startDate;
    private Date endDate;
    private final List<IncomeexpendDto> list = new ArrayList<>();
    private FlowingWaterAdapter adapter;
    //银行卡信息  存在银行卡则跳转银行卡展示页面,否则跳转银行卡绑定页面
    private BankCardToExamineDto bankCardToExamineDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_capital);
        mBinding.setActivity(this);
        setPresenter(new CapitalPresenter(this));
        initView();
    }

    private void initView() {
        startDate = new Date();
        endDate = new Date();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.btWithdrawal.setOnClickListener(this);
        mBinding.tvBankCard.setOnClickListener(this);
        mBinding.btWithdrawalRecord.setOnClickListener(this);
        mBinding.btRecharge.setOnClickListener(this);
        mBinding.btRechargeRecord.setOnClickListener(this);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
        // Pull-to-refresh reloads with the current range; findDataAllFinish stops the spinner.
        mBinding.swipeRefresh.setOnRefreshListener(() -> presenter.flowingWater(startDate, endDate));
        adapter = new FlowingWaterAdapter(list, CapitalActivity.this);
        mBinding.rvFlowingWater.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFlowingWater.setAdapter(adapter);
        presenter.getInfo();
        mBinding.tvPay.setOnClickListener(view -> startActivity(new Intent(this, PayRecordsActivity.class)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge:
                startActivity(new Intent(this, RechargeActivity.class));//充值费用
                break;
            case R.id.bt_recharge_record:
                startActivity(new Intent(this, RechargeRecordsActivity.class));//充值记录列表
                break;
            case R.id.bt_withdrawal:
                // With no bank card loaded, a toast is shown and nothing else happens.
                if (presenter.bankList == null || presenter.bankList.size() == 0) {
                    ToastUtils.show("请先配置银行卡信息");
                } else {
                    //提现前先判断是否实名认证，未认证则提示，认证了且允许提现则跳转提现页面
                    MerchantInfoDto merchantInfoDto = DataHelper.getMerchantInfoDto();
                    // If no merchant info is cached yet, a load is started and the tap does
                    // nothing more, so the user has to tap again once the info arrives.
                    if (merchantInfoDto == null) {
                        presenter.getInfo();
                        return;
                    }
                    // Only the status "1" passes the real-name check; if the check passes but
                    // withdrawal is not allowed, the tap does nothing and shows no message.
                    if ("1".equals(merchantInfoDto.getIsRealNameAuth())) {
                        if (merchantInfoDto.isAllowWithdrawalFlag()) {
                            startActivity(new Intent(this, WithdrawalActivity.class));
                        }
                    } else {
                        ToastUtils.show("请先进行实名认证");
                    }
                }
                break;
            case R.id.bt_withdrawal_record:
                startActivity(new Intent(this, WithdrawalRecordsActivity.class));//提现记录列表
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_end_date:
                showDateDialog(2);
                break;
            case R.id.ll_start_date:
                showDateDialog(1);
                break;
            case R.id.tv_bank_card:
                requestBankCardToExamine();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first display, since onResume follows
        // onCreate.
        presenter.flowingWater(startDate, endDate);
        presenter.getInfo();
        presenter.findBankList();
    }

    private void showDateDialog(int type) {
        // The picker opens on the current value of the end being edited (type 1 is the start, any
        // other value is the end), and the chosen date replaces only that end before the labels
        // update and the records reload.
        DateUtils.showDateDialog(type == 1 ? startDate : endDate, this, date -> {
            if (type == 1) {
                startDate = date;
            } else {
                endDate = date;
            }
            configDate();
            presenter.flowingWater(startDate, endDate);
        });
    }

    private void configDate() {
        mBinding.tvStartDate.setText(simpleDateFormat.format(startDate));
        mBinding.tvEndDate.setText(simpleDateFormat.format(endDate));
        // Reapplies the balance and button state from the cached merchant info, which does nothing
        // when none is cached.
        config(DataHelper.getMerchantInfoDto());
    }

    /**
     * Expects a non-null list, because addAll on null would throw; the old rows are cleared before
     * the new ones are added.
     */
    public void refresh(List<IncomeexpendDto> incomeexpendList) {
        list.clear();
        list.addAll(incomeexpendList);
        adapter.notifyDataSetChanged();
    }

    public void config(MerchantInfoDto dto) {
        if (dto == null) {
            return;
        }
        mBinding.tvBalance.setText(IntUtils.removedNull(dto.getBalance()).toString());
        // The button background follows the same allow flag that the click handler checks, so a
        // greyed button matches a tap that does nothing.
        if (!dto.isAllowWithdrawalFlag()) {//是否允许提现
            mBinding.btWithdrawal.setBackground(getResources().getDrawable(R.drawable.bg_giry_5));
        } else {
            mBinding.btWithdrawal.setBackground(getResources().getDrawable(R.drawable.bg_09cd77_20));
        }
    }

    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    //判断当前商家是否绑定银行卡，如果绑定了银行卡则跳转详情页，否则跳转银行卡绑定页面
    public void requestBankCardToExamine() { // 查询当前登陆用户银行卡信息
        HttpHelper.create().requestBankCardToExamine().enqueue(new BaseCallback<Bean<BankCardToExamineDto>>() {
            @Override
            protected void onSuccess(Bean<BankCardToExamineDto> bean) {
                // Only a 200 reply routes anywhere. An audit status of "1" opens the card display
                // page; any other status, or no data at all, opens the bind page with the fetched
                // DTO, which may be null, as an extra.
                if (bean != null && bean.getCode() == 200) {
                    bankCardToExamineDto = bean.getData();
                    if (bankCardToExamineDto != null && "1".equals(bankCardToExamineDto.auditStatus)) {
                        //绑定了银行卡，则跳转银行卡展示页面
                        startActivity(new Intent(CapitalActivity.this, BankCardActivity.class));
                    } else {//跳转到 银行卡绑定页面
                        Intent intent = new Intent(CapitalActivity.this, BindBankCardActivity.class);
                        intent.putExtra("bankCardToExamineDto", bankCardToExamineDto);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void analysisFail(Bean bean) {
                //显示失败原因
                if (bean != null) {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }


}
