/*
 * Shows a paged list of payment records with pull-to-refresh and load-more. Pull-down sets the
 * presenter's pageNum to 1 before asking for data. Load-more and every onResume request with
 * pageNum as it stands. Results come back through refresh, which replaces or appends rows.
 * updateView then ends the refresh or load-more state and chooses between the empty layout and a
 * toast.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityPayRecoardsBinding;
import com.bratetra.shop.dto.PayListDto;
import com.bratetra.shop.ui.home.adapter.PayRecordsAdapter;
import com.bratetra.shop.ui.home.presenter.PayRecordsPresenter;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayRecordsActivity extends BaseActivity<ActivityPayRecoardsBinding, PayRecordsPresenter> implements View.OnClickListener {

    /**
     * Final and changed only in place, so the instance given to the adapter in initView is never
     * replaced.
     */
    private final List<PayListDto> list = new ArrayList<>();
    private PayRecordsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_recoards);
        mBinding.setActivity(this);
        setPresenter(new PayRecordsPresenter(this));
        initView();
    }


    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        adapter = new PayRecordsAdapter(list, this);
        mBinding.rvFlowingWater.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFlowingWater.setAdapter(adapter);
        mBinding.srl.setEnableRefresh(true);
        mBinding.srl.setEnableLoadMore(true);
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Resetting before the request makes refresh treat the result as a fresh list and
            // sends a failure to the empty-layout branch of updateView.
            presenter.pageNum = 1;
            presenter.payList();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> presenter.payList());

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // pageNum is not reset here, so returning to the screen requests whatever page the
        // presenter currently holds.
        presenter.payList();
    }

    public void refresh(List<PayListDto> dto, int pageNum) {
        // Page 1 replaces the rows and any other page appends, e.g. 10 rows on page 1 then 10 on
        // page 2 gives 20. A null or empty page leaves the list unchanged but still redraws.
        if (pageNum == 1) {
            list.clear();
        }
        if (dto != null && dto.size()>0){
            list.addAll(dto);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 更新 view，如果是无数据或内部处理错误，则显示
     *
     * @param isSuccess 是否成功
     */
    public void updateView(boolean isSuccess) {
        //成功
        if (isSuccess) {
            //隐藏空布局
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
            mBinding.srl.finishLoadMore();
            mBinding.srl.finishRefresh();
            // Clears any no-more-data state left by an earlier failed load-more, so load-more
            // works again after a success.
            mBinding.srl.resetNoMoreData();
        }
        //失败
        else {
            //下拉刷新失败
            if (presenter.pageNum == 1) {
                mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
                mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
                mBinding.srl.finishRefresh();
                mBinding.srl.resetNoMoreData();
            }
            //上啦加载更多失败
            else {
                ToastUtils.show("没有更多数据了");
                // Marks the end of data, so load-more stays off until a later success or page-1
                // failure calls resetNoMoreData.
                mBinding.srl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Only the refresh state is finished here; a pending load-more is left as it is.
     */
    public void findDataAllFinish() {
        mBinding.srl.finishRefresh();
    }
}
