/*
 * Shows the paged list of items still awaiting a comment and opens EvaluateCommitActivity for the
 * one tapped. UnCommentPresenter loads pages into the shared list through refreshData. refreshData
 * also reports the server's total count to the host EvaluateActivity. A tap stores the row's
 * position in clickIndex. When an EventBus event with what value 24 arrives, the row at that
 * stored position is removed locally instead of the whole list being reloaded.
 */
package com.bratetra.shop.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.databinding.FragmentUnCommentBinding;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.dto.OrderStatisticsDto;
import com.bratetra.shop.ui.home.EvaluateActivity;
import com.bratetra.shop.ui.home.EvaluateCommitActivity;
import com.bratetra.shop.ui.home.adapter.EvaluateAdapter;
import com.bratetra.shop.ui.home.presenter.UnCommentPresenter;
import com.bratetra.shop.utils.eventbus.MessageEvent;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnCommentFragment extends BaseFragment<FragmentUnCommentBinding, UnCommentPresenter> {

    /**
     * Start as empty strings rather than null; configDate replaces them and reloads.
     */
    public String startDate = "";
    public String endDate = "";
    private final List<CommentDto> list = new ArrayList<>();

    private EvaluateAdapter adapter;
    /**
     * Written by the comment listener just before EvaluateCommitActivity opens and read by
     * onMessageEvent; only the last tapped position is kept.
     */
    private int clickIndex = 0; //当前点击位置

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new UnCommentPresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_un_comment, container, false);
        mBinding.setActivity(this);
        view = mBinding.getRoot();
        // The check prevents a double registration when the view is rebuilt; unregistering waits
        // until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        presenter.findData(true);
        return view;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            // 点评成功
            case 24:
                //删除
                list.remove(clickIndex);
                // notifyItemRemoved animates the row out, then notifyItemRangeChanged rebinds
                // every row from that position on, since each now sits one position lower.
                // Example: after removing position 2 of 5, the row that was at 3 is rebound at 2.
                adapter.notifyItemRemoved(clickIndex);
                adapter.notifyItemRangeChanged(clickIndex, adapter.getItemCount());
                //列表为空时显示空布局
                mBinding.emptyLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void initView() {
        adapter = new EvaluateAdapter(list, getActivity(), 0);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvList.setAdapter(adapter);
        adapter.setCommentListener((dto, index) -> {
            // Stored before leaving the screen so the later event removes the row that was tapped.
            clickIndex = index;
            EvaluateCommitActivity.startActivity(getActivity(), dto);
        });
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Loads the next page; the page number only advances in refreshData when a
                // non-empty batch is appended.
                presenter.findData(false);
            }
        });

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> presenter.findData(true));
    }

    /**
     * 重置日期
     *
     * @param startDate
     * @param endDate
     */
    public void configDate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Date changes always restart from the first page.
        presenter.findData(true);
    }

    /**
     * 刷新数据
     *
     * @param list
     * @param totalCount
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<CommentDto> list, int totalCount, boolean isClear) {
        // With isClear the old rows go first. pageNum rises by one only when the batch is
        // non-empty, so an empty page leaves it unchanged and the next scroll retries it.
        if (isClear) {
            this.list.clear();
        }
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            presenter.pageNum++;
        }
        adapter.notifyDataSetChanged();
        mBinding.emptyLayout.setVisibility(this.list.size() > 0 ? View.GONE : View.VISIBLE);
        // The server's totalCount, not the local list size, is passed up as commentCount. The host
        // therefore shows the full total even when only one page is loaded. The host must be an
        // EvaluateActivity, or the cast below throws ClassCastException.
        OrderStatisticsDto dto = new OrderStatisticsDto();
        dto.setCommentCount((long) totalCount);
        ((EvaluateActivity) getActivity()).configData(dto);
    }

    public void findDataAllFinish() {
        // Stops the pull-to-refresh spinner once the presenter reports the load has ended.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
