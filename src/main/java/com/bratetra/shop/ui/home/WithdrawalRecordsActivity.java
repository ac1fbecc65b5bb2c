/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-on-scroll. The activity's
 * list is handed to the adapter once and is then edited in place. The presenter's pageNum is
 * shared: refresh resets it to 1, and refresh and updateView read it to decide whether to clear
 * rows or show the empty view. findDataAllFinish stops the refresh spinner.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityWithdrawalRecordsBinding;
import com.bratetra.shop.dto.WithdrawalDto;
import com.bratetra.shop.ui.home.adapter.WithdrawalRecordsAdapter;
import com.bratetra.shop.ui.home.presenter.WithdrawalRecordsPresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordsActivity extends BaseActivity<ActivityWithdrawalRecordsBinding, WithdrawalRecordsPresenter>
        implements View.OnClickListener {

    private WithdrawalRecordsAdapter adapter;
    /**
     * The adapter holds this same instance, so rows change by mutating it and calling
     * notifyDataSetChanged, never by replacing it.
     */
    private final List<WithdrawalDto> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_records);
        setPresenter(new WithdrawalRecordsPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        adapter = new WithdrawalRecordsAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to page 1 makes refresh() clear the old rows before the new first page is
            // added.
            presenter.pageNum = 1;
            presenter.list();
        });
        // This is the first load, made once per onCreate; onResume does not reload the list.
        presenter.list();

        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Scrolling to the bottom calls list again without touching pageNum here, so
                // moving to the next page is left to the presenter.
                presenter.list();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back){
            finish();
        }
    }

    public void refresh(List<WithdrawalDto> data, int pageNum){
        // Page 1 replaces the rows and later pages append, so 10 rows on page 1 then 10 on page 2
        // gives 20 rows; an empty page leaves the rows unchanged but still notifies the adapter.
        if (pageNum == 1){
            list.clear();
        }
        if (data != null && data.size() > 0){
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void updateView(boolean hasData){
        if (hasData){
            mBinding.swipeRefresh.setVisibility(View.VISIBLE);
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
        }else if (presenter.pageNum == 1){
            mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.swipeRefresh.setVisibility(View.GONE);
        }else {
            ToastUtils.show("没有更多数据了");
        }
    }

    public void findDataAllFinish(){
        // Stops the pull-to-refresh spinner; this is harmless when no refresh is running.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
