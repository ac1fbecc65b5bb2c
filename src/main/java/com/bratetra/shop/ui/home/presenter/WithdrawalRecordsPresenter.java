/*
 * Pages through withdrawal records ten at a time for WithdrawalRecordsActivity. pageNum is public
 * and starts at 1. Each call to list requests the current page and advances pageNum only when that
 * page had rows, so an empty page is requested again on the next call. list never lowers pageNum,
 * so starting a fresh load is left to the caller.
 */
package com.bratetra.shop.ui.home.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.WithdrawalDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.PageDto;
import com.bratetra.shop.ui.home.WithdrawalRecordsActivity;

/**
 * 提现记录
 */
public class WithdrawalRecordsPresenter extends BasePresenter {
    private final WithdrawalRecordsActivity activity;
    public int pageNum = 1;
    private int pageSize = 10;

    public WithdrawalRecordsPresenter(WithdrawalRecordsActivity activity) {
        this.activity = activity;
    }

    public void list() {
        HttpHelper.create()
                .withdrawalList(pageNum, pageSize)
                .enqueue(new BaseCallback<PageDto<WithdrawalDto>>() {
                    @Override
                    protected void onSuccess(PageDto<WithdrawalDto> dto) {
                        boolean hasData = false;
                        if (dto != null && dto.getRows() != null && dto.getRows().size() > 0) {
                            hasData = true;
                        }
                        if (hasData) {
                            // refresh receives the page number that was just loaded, read before
                            // the increment below.
                            activity.refresh(dto.getRows(), pageNum);
                            // Same test as hasData, so it always holds here.
                            if (dto.getRows()!=null&&dto.getRows().size()>0) {
                                pageNum++;
                            }
                        }
                        // updateView also runs for empty and null responses, with false;
                        // findDataAllFinish follows from onFinish.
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
