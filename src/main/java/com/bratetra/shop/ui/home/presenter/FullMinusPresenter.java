/*
 * Lists and removes ActivityDto entries for FullMinusActivity. list hands the page rows to
 * refreshData and calls findDataAllFinish from onFinish. remove sends a delete request for one
 * entry and, on success, passes the same ActivityDto back to onRemovedSuccess.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.ActivityDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.net.RequestBodyFactory;
import com.bratetra.shop.ui.home.FullMinusActivity;

import java.util.HashMap;

import okhttp3.RequestBody;

public class FullMinusPresenter extends BasePresenter {
    private final FullMinusActivity activity;

    public FullMinusPresenter(FullMinusActivity activity) {
        this.activity = activity;
    }

    public void list() {
        HttpHelper.create().activityList().enqueue(new BaseCallback<PageDto<ActivityDto>>() {
            @Override
            protected void onSuccess(PageDto<ActivityDto> pageDto) {
                // Only the rows are passed on; the page's other fields are not used here.
                activity.refreshData(pageDto.getRows());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }
        });
    }

    public void remove(ActivityDto activityDto) {
        HashMap<String, Object> params = new HashMap<>();
        // The endpoint takes an array under fmIds, so one entry is removed per call by sending a
        // one-element array.
        params.put("fmIds", new long[]{activityDto.getFmId()});
        RequestBody requestBody = RequestBodyFactory.createBody(params);
        HttpHelper.create().activityRemove(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // The instance the caller passed in is handed back, not anything from the
                // response.
                activity.onRemovedSuccess(activityDto);
            }
        });
    }
}
