/*
 * Shows a paged list of comment records in a swipe-to-refresh RecyclerView, with a
 * CommentedPresenter doing the fetching. Four triggers call findData(true): first view creation,
 * pull-to-refresh, configDate, and an EventBus event whose what value is 24. Reaching the list
 * bottom calls findData(false). The presenter returns pages through refreshData and ends the
 * spinner through findDataAllFinish. The presenter is set in onCreate, which must come before
 * onCreateView because view setup calls it at once.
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
import com.bratetra.shop.databinding.FragmentCommentedBinding;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.ui.home.adapter.EvaluateAdapter;
import com.bratetra.shop.ui.home.presenter.CommentedPresenter;
import com.bratetra.shop.utils.eventbus.MessageEvent;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentedFragment extends BaseFragment<FragmentCommentedBinding, CommentedPresenter> {

    /**
     * The adapter reads this same list, so refreshData edits it in place and then notifies instead
     * of replacing it.
     */
    private final List<CommentDto> list = new ArrayList<>();

    private EvaluateAdapter adapter;

    /**
     * Null until configDate assigns them, after which a full reload runs.
     */
    public String startDate;
    public String endDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new CommentedPresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_commented, container, false);
        mBinding.setActivity(this);
        view = mBinding.getRoot();
        // The isRegistered check stops a rebuilt view from registering twice, which EventBus
        // rejects with an exception; the registration lasts until onDestroy, not until the view is
        // destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // Passes the same true flag as refresh and date changes; only scroll-to-bottom paging
        // passes false.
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
                // Reloads from the start rather than editing the list locally.
                presenter.findData(true);
                break;
        }
    }

    private void initView() {
        adapter = new EvaluateAdapter(list, getActivity(), 1);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvList.setAdapter(adapter);
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Asks for the next page; the page number only moves in refreshData, when a
                // non-empty batch arrives.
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
        // Example: a refresh with isClear true that returns 10 items leaves exactly those 10 and
        // raises pageNum by one. An empty batch leaves pageNum unchanged, so the next bottom
        // scroll requests the same page again.
        if (isClear) {
            this.list.clear();
        }
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            presenter.pageNum++;
        }
        adapter.notifyDataSetChanged();
        // The empty layout depends on the whole accumulated list, not on the latest batch.
        mBinding.emptyLayout.setVisibility(this.list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void findDataAllFinish() {
        // Stops the pull-to-refresh spinner; the presenter calls this when a load ends.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
