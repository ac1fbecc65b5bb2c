/*
 * Loads pages of comments with reply "0" for UnCommentFragment, within the fragment's startDate
 * and endDate range, ten per request. pageNum is public and is reset to 1 on a first load. The
 * presenter never advances it, so moving to a later page depends on code outside this class
 * changing it.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.fragment.UnCommentFragment;

import java.util.HashMap;
import java.util.Map;

public class UnCommentPresenter extends BaseFragmentPresenter {

    private UnCommentFragment fragment;
    private int pageSize = 10;
    public int pageNum = 1;

    public UnCommentPresenter(UnCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * isFirst is captured by the callback and passed back to refreshData along with the page's
     * rows and total.
     */
    public void findData(boolean isFirst) {
        if (isFirst) {
            pageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("reply", "0");
        params.put("startTime", fragment.startDate);
        params.put("endTime", fragment.endDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpHelper.create().commentList(params).enqueue(new BaseCallback<PageDto<CommentDto>>() {
            @Override
            protected void onSuccess(PageDto<CommentDto> dto) {
                fragment.refreshData(dto.getRows(), dto.getTotal(), isFirst);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }
        });
    }

}
