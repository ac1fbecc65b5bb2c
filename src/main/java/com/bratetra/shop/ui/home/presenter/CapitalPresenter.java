/*
 * Loads three things for CapitalActivity: income and expense entries over a date range, the
 * merchant info and the bank list. Each method enqueues one asynchronous request through
 * HttpHelper. On success, flowingWater and getInfo hand their result to the activity, and getInfo
 * also passes it to DataHelper.setMerchantInfoDto. findBankList only stores its rows in the public
 * bankList field. Results arrive later on callbacks, so a caller cannot read them right after the
 * call returns.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.BankDto;
import com.bratetra.shop.dto.IncomeexpendDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.CapitalActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CapitalPresenter extends BasePresenter {
    /**
     * Formats only the calendar day, so the time-of-day suffixes added in flowingWater decide the
     * exact bounds.
     */
    private  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private final CapitalActivity activity;
    /**
     * Stays null until a findBankList request succeeds, so anything reading it must handle null.
     */
    public List<BankDto> bankList = null;
    public CapitalPresenter(CapitalActivity activity) {
        this.activity = activity;
    }
    /**
     * Covers whole days: a start of day D and an end of day E are sent as "D 00:00:00" and "E
     * 23:59:59", so both end days are included in full, and passing the same date twice asks for
     * that single day.
     */
    public void flowingWater(Date startDate, Date endDate) {
        HttpHelper.create().flowingWater(simpleDateFormat.format(startDate)+" 00:00:00",
                simpleDateFormat.format(endDate)+" 23:59:59").enqueue(new BaseCallback<PageDto<IncomeexpendDto>>() {
            @Override
            protected void onSuccess(PageDto<IncomeexpendDto> incomeexpendDtoPageDto) {
                // findDataAllFinish is called here before refresh, and once more from onFinish.
                activity.findDataAllFinish();
                activity.refresh(incomeexpendDtoPageDto.getRows());
            }
            @Override
            public void onFinish() {
                // The super call keeps BaseCallback's own finish handling before the activity is
                // told loading is over.
                super.onFinish();
                activity.findDataAllFinish();
            }
           });
    }
    public void getInfo() {
        HttpHelper.create().getInfo().enqueue(new BaseCallback<Bean<MerchantInfoDto>>() {
            @Override
            protected void onSuccess(Bean<MerchantInfoDto> bean) {
                MerchantInfoDto merchantInfoDto = bean.getData();
                // A response without data leaves both the DataHelper copy and the screen
                // unchanged.
                if (merchantInfoDto == null) {
                    return;
                }
                DataHelper.setMerchantInfoDto(merchantInfoDto);
                activity.config(merchantInfoDto);
            }
        });
    }
    public void findBankList() {
        HttpHelper.create().bankList().enqueue(new BaseCallback<PageDto<BankDto>>() {
            @Override
            protected void onSuccess(PageDto<BankDto> pageDto) {
              // Replaces the whole field with the returned rows; the activity is not told that the
              // list changed.
              bankList= pageDto.getRows();
            }
        });
    }
}
