/*
 * Shows the shop's goods in two tabs, in-store ("1") and takeaway ("0"), as a category list beside
 * a goods list. Switching tabs or receiving message 23 asks the presenter for categories.
 * refreshAdapter then keeps the listed categories, puts a package entry with id 0 in front in the
 * in-store tab, selects the first entry and requests its goods, which refreshGoodsList shows.
 * Tapping a category, pulling to refresh or receiving message 21 reloads the goods for the current
 * category, using the package request in the in-store tab's package entry.
 */
package com.bratetra.shop.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.databinding.FragmentGoodsBinding;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.ShopCategoryDto;
import com.bratetra.shop.ui.goods.adapter.ClassifyAdapter;
import com.bratetra.shop.ui.goods.adapter.GoodsAdapter;
import com.bratetra.shop.ui.goods.presenter.GoodsPresenter;
import com.bratetra.shop.ui.order.adapter.TSOrderGoodsAdapter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.eventbus.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsFragment extends BaseFragment<FragmentGoodsBinding, GoodsPresenter> implements View.OnClickListener {

    /**
     * Category rows shown by classifyAdapter, which holds this same list, so it is only ever
     * cleared and refilled.
     */
    private final List<ShopCategoryDto> classifyList = new ArrayList<>();
    private final List<GoodsDto> goodsList = new ArrayList<>();
    private ClassifyAdapter classifyAdapter;
    private GoodsAdapter goodsAdapter;
    private TSOrderGoodsAdapter tsGoodsAdapter;
    private String stgClassify = "1";             //1  - 到店
    //0 - 外卖
    private Long categoryId = 0L;                // categoryId = 0  是到店的套餐

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods,
                container, false);
        mBinding.setFragment(this);
        view = mBinding.getRoot();
        setPresenter(new GoodsPresenter(this));

        // The check avoids registering twice if the view is created again while the fragment
        // lives, since EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        mBinding.tvEditClassify.setOnClickListener(this);
        mBinding.tsBarView.setOnClickListener(this);
        mBinding.outBarView.setOnClickListener(this);

        classifyAdapter = new ClassifyAdapter(classifyList, getActivity());
        mBinding.rvClassification.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvClassification.setAdapter(classifyAdapter);
        classifyAdapter.setOnFunctionClickListener(new ClassifyAdapter.OnFunctionClickListener() {
            @Override
            public void onClickListener(ShopCategoryDto shopCategoryDto, int position) {
                categoryId = shopCategoryDto.getCategoryId();
                // In the in-store tab, position 0 is the package entry inserted by refreshAdapter,
                // so tapping it loads packages instead of a category's goods.
                if (stgClassify.equals("1") && position == 0) {
                    presenter.tsGoodsList("4");
                } else {
                    presenter.findGoodsData(categoryId, stgClassify);
                }
            }
        });

        goodsAdapter = new GoodsAdapter(goodsList, getActivity());
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvGoods.setAdapter(goodsAdapter);
        // Toggling shelf state hands the item and the current tab to the presenter.
        goodsAdapter.setIsShelfClickListener(goodsDto -> presenter.change(goodsDto, stgClassify));
        goodsAdapter.setEditClickListener(goodsDto -> {
            Intent intent = new Intent(getActivity(), EditGoodsActivity.class);
            // The editor receives the item as JSON, plus the tab it came from.
            intent.putExtra("goods", GsonUtils.getInstance().toJson(goodsDto));
            intent.putExtra("stgClassify", stgClassify);
            startActivity(intent);
        });

        mBinding.swipeRefresh.setColorSchemeResources(R.color.green_1ee27c);
        // Pull to refresh reloads only the goods list, not the categories.
        mBinding.swipeRefresh.setOnRefreshListener(() -> loadDataReFresh());

        presenter.findData(stgClassify);
    }

    private void loadDataReFresh() {
        // Makes the same choice as a category tap, but from the stored categoryId: id 0 in the
        // in-store tab loads packages.
        if (stgClassify.equals("1") && categoryId == 0) {
            presenter.tsGoodsList("4");
        } else {
            presenter.findGoodsData(categoryId, stgClassify);
        }
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 21 reloads goods for the current category. 23 reloads the category list, which in turn
        // reloads goods through refreshAdapter.
        if (event.getWhat() == 21) {
            loadDataReFresh();
        }
        if (event.getWhat() == 23) {
            presenter.findData(stgClassify);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_classify:
                startActivity(new Intent(getContext(), EditClassifyActivity.class)
                        .putExtra("categoryType", stgClassify));
                break;
            case R.id.tsBarView:
                mBinding.tsBarView.setBackgroundResource(R.drawable.bg_09cd77_20);
                mBinding.tsBarView.setTextColor(getActivity().getResources().getColor(R.color.white));
                mBinding.outBarView.setBackgroundResource(R.drawable.bg_ea_20);
                mBinding.outBarView.setTextColor(getActivity().getResources().getColor(R.color._99));
                // The tab is set before findData so that refreshAdapter and later taps see the new
                // tab.
                stgClassify = "1";
                presenter.findData(stgClassify);
                break;
            case R.id.outBarView:
                mBinding.tsBarView.setBackgroundResource(R.drawable.bg_ea_20);
                mBinding.tsBarView.setTextColor(getActivity().getResources().getColor(R.color._99));
                mBinding.outBarView.setBackgroundResource(R.drawable.bg_09cd77_20);
                mBinding.outBarView.setTextColor(getActivity().getResources().getColor(R.color.white));
                stgClassify = "0";
                presenter.findData(stgClassify);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the category list and loads goods for its first entry. In tab "1", input [A status
     * "0", B status "1"] gives [package, A] and loads packages. In tab "0", input [C status "0",
     * id 7] loads category 7. Null or empty input leaves the list empty and clears the goods.
     */
    public void refreshAdapter(List<ShopCategoryDto> classifyList) {
        this.classifyList.clear();
        if (classifyList != null && classifyList.size() > 0) {
            if (stgClassify.equals("1")) {
                ShopCategoryDto tsShopCategoryDto = new ShopCategoryDto();
                tsShopCategoryDto.setCategoryName("到店套餐");
                tsShopCategoryDto.setCategoryId(0L);
                this.classifyList.add(tsShopCategoryDto);
            }
            for (ShopCategoryDto shopCategoryDto : classifyList) {
                // Only categories with status "0" are listed, so in tab "1" the package entry
                // stays even if every category is filtered out.
                if ("0".equals(shopCategoryDto.getCategoryStatus()))
                    this.classifyList.add(shopCategoryDto);
            }
        }
        classifyAdapter.notifyDataSetChanged();
        // The first row is selected to match the goods loaded below.
        classifyAdapter.setSelect(0);
        if (this.classifyList.size() > 0) {
            if (stgClassify.equals("1")) {
                categoryId = 0L;
                presenter.tsGoodsList("4");
            } else {
                categoryId = this.classifyList.get(0).getCategoryId();
                presenter.findGoodsData(categoryId, stgClassify);
            }
        } else {
            // With no categories, the goods list is emptied instead of keeping the previous tab's
            // goods.
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the shown goods wholesale; it does not append.
     */
    public void refreshGoodsList(List<GoodsDto> goodsList) {
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        goodsAdapter.notifyDataSetChanged();
    }

    public void findDataAllFinish() {
        // Stops the pull-to-refresh spinner once loading has ended.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
