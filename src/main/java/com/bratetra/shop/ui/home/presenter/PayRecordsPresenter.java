/*
 * Pages through the merchant's consumption records for PayRecordsActivity. payList asks for page
 * pageNum of size 10 for the member id in DataHelper's MerchantInfoDto. pageNum moves forward only
 * after a non-empty page, so repeated calls walk the pages in order. onFinish calls
 * findDataAllFinish.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.PayListDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.PayRecordsActivity;

public class PayRecordsPresenter extends BasePresenter {
    private final PayRecordsActivity activity;
    /**
     * Next page to request; it starts at 1 and grows by one after each non-empty page.
     */
    public int pageNum = 1;
    private int pageSize = 10;

    public PayRecordsPresenter(PayRecordsActivity activity) {
        this.activity = activity;
    }

    public void payList() {


        // Needs DataHelper's merchant info to be set already; the member id is sent as a string.
        HttpHelper.create().merchantConsumptionList(DataHelper.getMerchantInfoDto().getMemberId()+"",
                pageNum, pageSize).enqueue(new BaseCallback<PageDto<PayListDto>>() {
            @Override
            protected void onSuccess(PageDto<PayListDto> pageDto) {
                boolean hasData = false;

                if (pageDto != null && pageDto.getRows().size() > 0) {
                    hasData = true;
                }

                if (hasData == true) {
                    // The page number passed is the one just loaded, before the increment: loading
                    // page 1 passes 1, and pageNum then becomes 2.
                    activity.refresh(pageDto.getRows(), pageNum);

                    if (pageDto.getRows() != null && pageDto.getRows().size() > 0) {
                        pageNum++;
                    }
                }
                // Called on every successful response, with false when the page is null or has no
                // rows.
                activity.updateView(hasData);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }
        });
    }
}
