/*
 * Fetches pages of comments for CommentedFragment, filtered by the fragment's startDate and
 * endDate and a fixed reply value of "1". Page size is fixed at 10. pageNum is public, and this
 * class only resets it to 1; it never advances it.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.fragment.CommentedFragment;

import java.util.HashMap;
import java.util.Map;

public class CommentedPresenter extends BaseFragmentPresenter {

    private CommentedFragment fragment;
    private int pageSize = 10;
    public int pageNum = 1;

    public CommentedPresenter( CommentedFragment fragment) {
        this.fragment = fragment ;
    }

    /**
     * isFirst forces page 1 and is handed on to refreshData unchanged, together with the rows and
     * the server's total.
     */
    public void findData(boolean isFirst) {
        if (isFirst) {
            pageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("reply", "1");
        // The dates are read from the fragment at call time, so they must be set before findData
        // runs.
        params.put("startTime", fragment.startDate);
        params.put("endTime", fragment.endDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpHelper.create().commentList(params).enqueue(new BaseCallback<PageDto<CommentDto>>() {
            @Override
            protected void onSuccess(PageDto<CommentDto> pageDto) {
                // A null page ends onSuccess without calling refreshData.
                if (pageDto == null) {
                    return;
                }
                fragment.refreshData(pageDto.getRows(), pageDto.getTotal(), isFirst);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }
        });
    }
}
