/*
 * Paged list of recharge records, filled through refresh and updateView. Pull-down sets the
 * presenter's pageNum to 1 and reloads. Scrolling to the bottom and every onResume request with
 * pageNum as it stands. Load-more comes from an OnVerticalScrollListener instead of a refresh
 * layout. So updateView only toggles the empty layout or shows a toast and has no loading state to
 * finish.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityRechargeRecoardsBinding;
import com.bratetra.shop.dto.RechargeListDto;
import com.bratetra.shop.ui.home.adapter.RechargeRecordsAdapter;
import com.bratetra.shop.ui.home.presenter.RechargeRecordsPresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordsActivity extends BaseActivity<ActivityRechargeRecoardsBinding, RechargeRecordsPresenter> implements View.OnClickListener {

    /**
     * Final and changed only in place, so the instance handed to the adapter in initView is never
     * replaced.
     */
    private final List<RechargeListDto> list = new ArrayList<>();
    private RechargeRecordsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_recoards);
        mBinding.setActivity(this);
        setPresenter(new RechargeRecordsPresenter(this));
        initView();
    }


    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        adapter = new RechargeRecordsAdapter(list, this);
        mBinding.rvFlowingWater.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFlowingWater.setAdapter(adapter);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Resetting before the request makes refresh replace the list and sends a failure to
            // the empty-layout branch of updateView.
            presenter.pageNum = 1;
            presenter.rechargeList();
        });
        mBinding.rvFlowingWater.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // Every callback that reaches the bottom asks the presenter for rows at its
                // current pageNum.
                super.onScrolledToBottom();
                presenter.rechargeList();
            }
        });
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
        presenter.rechargeList();
    }

    public void refresh(List<RechargeListDto> dto, int pageNum) {
        // Page 1 replaces the rows and later pages append, e.g. 10 rows then 10 more gives 20. A
        // null or empty result leaves the list as it is but still redraws.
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
        }
        //失败
        else {
            //下拉刷新失败
            if (presenter.pageNum == 1) {
                mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
                mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
            }
            //上啦加载更多失败
            else {
                // A failure on a later page keeps the rows and only shows a toast. No no-more-data
                // state is kept, so reaching the bottom again makes another request.
                ToastUtils.show("没有更多数据了");
            }
        }
    }

    public void findDataAllFinish() {
        // Stops the pull-down spinner; the scroll-driven load has no indicator to finish.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
