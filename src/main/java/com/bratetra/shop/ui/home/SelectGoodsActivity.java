/*
 * Shows goods page by page in a pull-to-refresh list and, on save, sends the items chosen in the
 * adapter out over the event bus before closing. The page counter lives in the presenter as
 * pageNum and is shared with this screen: pull-to-refresh sets it to 1, scrolling to the bottom
 * asks for the page it currently names, and refresh advances it after each page that has items.
 * refresh, updateView and findDataAllFinish are the public methods that take load results and
 * update the list, the empty layout and the refresh spinner.
 */
package com.bratetra.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivitySelectGoodsBinding;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.ui.home.adapter.SelectGoodsAdapter;
import com.bratetra.shop.ui.home.presenter.SelectGoodsPresenter;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.eventbus.MessageEventHelper;
import com.bratetra.shop.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends BaseActivity<ActivitySelectGoodsBinding, SelectGoodsPresenter>
        implements View.OnClickListener {

    /**
     * Handed to the adapter when it is created; refresh only changes it in place and then notifies
     * the adapter.
     */
    private final List<GoodsDto> list = new ArrayList<>();

    private SelectGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_goods);
        setPresenter(new SelectGoodsPresenter(this));
        initView();
    }


    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        adapter = new SelectGoodsAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to 1 first makes refresh clear the old rows before it adds the fresh first
            // page.
            presenter.pageNum = 1;
            presenter.findGoodsData();
        });
        presenter.findGoodsData();
        // Load the next page when the list is scrolled to the bottom
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Asks for the page at the current pageNum, which refresh moved past the last page
                // that had items.
                presenter.findGoodsData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                // The adapter's selection is posted with event code 20 before the screen closes.
                MessageEventHelper.sendEvent(20, adapter.getSelectList());
                finish();
                break;

        }
    }



    public void refresh(List<GoodsDto> data) {
        // Clearing happens before the data check, so an empty first page also empties the list.
        if (presenter.pageNum == 1) {
            list.clear();
        }
        if (data != null && data.size() > 0) {
            list.addAll(data);
            // Advances only on a page with items, e.g. 10 items on page 1 moves it to 2, while an
            // empty page 2 leaves it at 2, so the next scroll asks for page 2 again.
            presenter.pageNum++;
            updateView(true);
        } else {
            updateView(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void updateView(boolean hasData) {
        if (hasData) {
            mBinding.swipeRefresh.setVisibility(View.VISIBLE);
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
        } else {
            // pageNum is still 1 here only when the first page came back empty, so the empty
            // layout replaces the list; on later pages the rows stay and a toast is shown.
            if (presenter.pageNum == 1) {
                mBinding.layoutRecyclerEmptyLayout.setEmptyText("暂无数据");
                mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
                mBinding.swipeRefresh.setVisibility(View.GONE);
            } else {
                ToastUtils.show("没有更多数据了");
            }

        }
    }

    public void findDataAllFinish() {
        // The only place the spinner is turned off; refresh does not stop it.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
