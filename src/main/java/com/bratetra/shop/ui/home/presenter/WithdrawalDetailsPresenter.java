/*
 * Loads the details of one withdrawal by its Long id and passes the response data to
 * WithdrawalDetailsActivity.configData. It keeps no state besides the activity, shows no dialog
 * and overrides only the success callback, so a failed request calls nothing on the activity.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.WithdrawalDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.WithdrawalDetailsActivity;

public class WithdrawalDetailsPresenter extends BasePresenter {

    private final WithdrawalDetailsActivity activity;

    public WithdrawalDetailsPresenter(WithdrawalDetailsActivity activity) {
        this.activity = activity;
    }

    public void findDetails(Long id) {
        HttpHelper.create().withdrawalDetails(id)
                .enqueue(new BaseCallback<Bean<WithdrawalDto>>() {
                    @Override
                    protected void onSuccess(Bean<WithdrawalDto> bean) {
                        activity.configData(bean.getData());
                    }
                });
    }

}
