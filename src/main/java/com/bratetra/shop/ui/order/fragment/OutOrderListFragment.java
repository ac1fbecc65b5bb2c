/*
 * Shows one paged order list for a single order state, backed by OutMinOrderListPresenter. The
 * fragment owns the row list and the adapter. The presenter owns pageNum, fetches pages and then
 * calls back refresh, updateView and findDataAllFinish. Pull-to-refresh and onFresh reset paging
 * to 1, while scrolling to the bottom asks for whatever page pageNum points at next. onCreate must
 * run before the view is built, because the presenter is created there.
 */
package com.bratetra.shop.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.databinding.FragmentOutOrderListBinding;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.ui.order.adapter.out.OutOrderListAdapter;
import com.bratetra.shop.ui.order.presenter.OutMinOrderListPresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class OutOrderListFragment extends BaseFragment<FragmentOutOrderListBinding, OutMinOrderListPresenter> {

    /**
     * Used when the system recreates the fragment; onCreate reads orderState from the arguments.
     */
    public OutOrderListFragment() {
    }

    /**
     * The order state is passed through unchanged as text, so 2 becomes "2". It is kept in the
     * arguments for a recreated fragment.
     */
    public OutOrderListFragment(int orderState) {
        this.orderState = String.valueOf(orderState);
        Bundle bundle = new Bundle();
        bundle.putString("orderState", this.orderState);
        setArguments(bundle);
    }

    /**
     * The adapter gets this list by reference, so it is changed in place and then redrawn; being
     * final, it is never swapped for a new list.
     */
    private final List<OrderDto> list = new ArrayList<>();
    private OutOrderListAdapter adapter;

    public String orderState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here; both constructors set it, and Android restores it
        // for the no-argument constructor.
        orderState = getArguments().getString("orderState");
        setPresenter(new OutMinOrderListPresenter(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_out_order_list, container, false);
        mBinding.setFragment(this);
        view = mBinding.getRoot();

        initView();
        return view;
    }

    /**
     * Restarting at page 1 makes refresh clear the old rows before it adds the new ones.
     */
    public void onFresh() {
        presenter.pageNum = 1;
        presenter.findData(orderState);
    }

    private void initView() {
        adapter = new OutOrderListAdapter(list, getActivity());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);

        // Accepting and printing go to the presenter, which reloads from page 1 when either
        // succeeds.
        adapter.setReceivingOrderCalBack(dto -> presenter.receivingOrder(dto));
        adapter.setPrinterCalBack(dto -> presenter.printerOrder(dto));

        // pageNum is not reset here, because the presenter already advanced it after the last
        // non-empty page; after pages 1 and 2 have loaded, this fetches page 3.
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                presenter.findData(orderState);
            }
        });

        mBinding.swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
        mBinding.swipeRefresh.setOnRefreshListener(()->{
            ((MainActivity) getActivity()).reFresh();
            presenter.pageNum = 1;
            presenter.findData(orderState);
        });
    }

    /**
     * 刷新列表数据
     * @param datas 刷新数据
     * @param pageNum 第几页
     */
    public void refresh(List<OrderDto> datas, int pageNum) {
        // pageNum is the page these rows came from, passed before the presenter increments it:
        // page 1 replaces the list and any later page appends to it.
        if (pageNum == 1) {
            list.clear();
        }
        if (datas != null && datas.size() > 0) {
            list.addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 所有数据回调完成
     */
    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public void updateView(boolean hasData){
        // The presenter advances pageNum only on a non-empty page, so pageNum still at 1 with no
        // data means the first page itself was empty and the empty view is shown. An empty later
        // page only shows a toast and keeps the rows already on screen.
        if (!hasData && presenter.pageNum == 1) {
            mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            if (!hasData) ToastUtils.show("没有更多数据了");
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
        }
    }
}
