/*
 * Loads the shop's recharge records ten at a time and feeds them to RechargeRecordsActivity,
 * advancing its page counter only when a page comes back with rows.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.RechargeListDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.RechargeRecordsActivity;

public class RechargeRecordsPresenter extends BasePresenter {

    /**
     * Public so the activity can read or reset it; it holds the next page to request.
     */
    public int pageNum = 1;
    private int pageSize = 10;
    private final RechargeRecordsActivity activity;

    public RechargeRecordsPresenter(RechargeRecordsActivity activity) {
        this.activity = activity;
    }

    public void rechargeList( ) {
        // The shop id comes from the cached merchant info, which must be set before this is
        // called.
        HttpHelper.create().rechargeList(DataHelper.getMerchantInfoDto().getShopId(), pageNum, pageSize).enqueue(new BaseCallback<PageDto<RechargeListDto>>() {
            @Override
            protected void onSuccess(PageDto<RechargeListDto> dto) {
                boolean hasData = dto != null && dto.getRows().size() > 0;
                if(hasData) {
                    // refresh gets the number of the page just loaded, e.g. 1 on the first call,
                    // before pageNum moves to 2. An empty page leaves pageNum as it was.
                    activity.refresh(dto.getRows(), pageNum);
                    if(dto.getRows() != null && dto.getRows().size() > 0) {
                        pageNum++;
                    }
                }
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
