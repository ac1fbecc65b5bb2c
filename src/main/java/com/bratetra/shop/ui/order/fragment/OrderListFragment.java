/*
 * Shows a paged list of orders for one order state, loading pages through MinOrderListPresenter
 * and drawing them with OrderListAdapter over a single shared list. The presenter owns the page
 * counter. The fragment resets it to 1 on resume and on pull-to-refresh, while scrolling to the
 * bottom asks for the next page. The presenter reports back through refresh, updateView and
 * findDataAllFinish.
 */
package com.bratetra.shop.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.databinding.FragmentOrderListBinding;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.ui.order.adapter.OrderListAdapter;
import com.bratetra.shop.ui.order.presenter.MinOrderListPresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, MinOrderListPresenter> {
    /**
     * The adapter is built over this same list object, so refresh changes it in place and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private final List<OrderDto> list = new ArrayList<>();
    public String orderState;
    private OrderListAdapter adapter;

    /**
     * Used when the system recreates the fragment; onCreate reads orderState from the arguments.
     */
    public OrderListFragment() {
    }

    /**
     * Kept as a string because the presenter passes it straight into the order list request. It is
     * kept in the arguments for a recreated fragment.
     */
    public OrderListFragment(int orderState) {
        this.orderState = String.valueOf(orderState);
        Bundle bundle = new Bundle();
        bundle.putString("orderState", this.orderState);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the state from the arguments because a recreated fragment comes through the
        // no-argument constructor; arguments must have been set, as the int constructor does, or
        // getArguments() is null here.
        orderState = getArguments().getString("orderState");
        setPresenter(new MinOrderListPresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        mBinding.setFragment(this);
        view = mBinding.getRoot();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list is rebuilt rather than appended to.
        presenter.pageNum = 1;
        presenter.findData(orderState);
    }

    private void initView() {
        adapter = new OrderListAdapter(list, getActivity());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);
        // A confirm-receipt tap goes to the presenter, which reloads from page 1 once the request
        // succeeds.
        adapter.setReceivingOrderCalBack(dto -> presenter.receivingOrder(dto));

        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // No reset here: the presenter's pageNum has already moved past the last non-empty
                // page, so this fetches the next one.
                presenter.findData(orderState);
            }
        });

        mBinding.swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            presenter.pageNum = 1;
            presenter.findData(orderState);
        });
    }

    /**
     * pageNum is the page these rows belong to, since the presenter passes it before incrementing.
     * Page 1 replaces the list and later pages append. A null or empty list clears it on page 1
     * and otherwise leaves it unchanged.
     */
    public void refresh(List<OrderDto> list, int pageNum) {
        if (pageNum == 1) {
            this.list.clear();
        }
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from the request's onFinish callback to stop the pull-to-refresh spinner.
     */
    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public void updateView(boolean hasData) {
        // The presenter increments pageNum only after a non-empty page, so pageNum 1 with no data
        // means nothing has loaded since the last reset, while an empty later page means the end
        // of the list.
        if (!hasData && presenter.pageNum == 1) {// 第一页没有数据
            mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.swipeRefresh.setVisibility(View.GONE);
        } else {
            if (!hasData) {
                // 没有更多的数据了
                ToastUtils.show("没有更多数据了");
            }
            mBinding.swipeRefresh.setVisibility(View.VISIBLE);
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
        }
    }
}
