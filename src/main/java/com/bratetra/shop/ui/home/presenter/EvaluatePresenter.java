/*
 * Fetches order statistics on each findData call and hands the response data, which may be null,
 * to EvaluateActivity.configData.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.OrderStatisticsDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.EvaluateActivity;

public class EvaluatePresenter extends BasePresenter {
    private EvaluateActivity activity;
    private int pageSize = 10;
    public int pageNum = 1;


    public EvaluatePresenter(EvaluateActivity activity) {
        this.activity = activity;
    }

    public void findData() {
        // Uses the same endpoint as HomePresenter.findData; only the receiving view differs.
        HttpHelper.create().orderStatistics().enqueue(new BaseCallback<Bean<OrderStatisticsDto>>() {
            @Override
            protected void onSuccess(Bean<OrderStatisticsDto> bean) {
                activity.configData(bean.getData());
            }
        });
    }
}
