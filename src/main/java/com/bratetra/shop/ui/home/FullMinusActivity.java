/*
 * Lists full-minus activities and lets the user add, edit or delete them. presenter.list reloads
 * the list in onResume and on pull-to-refresh. The presenter answers through refreshData,
 * onRemovedSuccess and findDataAllFinish. Each row has a swipe menu: the first item deletes
 * through the presenter, and the second opens AddFullMinusActivity with the entry as JSON. The add
 * button opens the same screen with no entry.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityFullMinusBinding;
import com.bratetra.shop.dto.ActivityDto;
import com.bratetra.shop.ui.home.adapter.FullMinusAdapter;
import com.bratetra.shop.ui.home.presenter.FullMinusPresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.Utils;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class FullMinusActivity extends BaseActivity<ActivityFullMinusBinding, FullMinusPresenter> implements View.OnClickListener {


    /**
     * Shared with the adapter, so it is only cleared and refilled in place, then the adapter is
     * notified.
     */
    private final List<ActivityDto> list = new ArrayList<>();
    private FullMinusAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_minus);
        mBinding.setActivity(this);
        setPresenter(new FullMinusPresenter(this));
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setText("删除").setTextSize(14).setTextColor(getResources().getColor(R.color.white)).setBackground(R.color.main_color).setWidth(Utils.getPx(this, 50)).setHeight(Utils.getPx(this, 50));
            // Delete is added first and edit second; these are positions 0 and 1, which the menu
            // click listener checks.
            rightMenu.addMenuItem(deleteItem);
            SwipeMenuItem editItem = new SwipeMenuItem(this);
            editItem.setText("编辑").setTextSize(14).setTextColor(getResources().getColor(R.color.white)).setBackground(R.color._99).setWidth(Utils.getPx(this, 50)).setHeight(Utils.getPx(this, 50));
            rightMenu.addMenuItem(editItem);
        };
        mBinding.rvList.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.rvList.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // adapterPosition indexes list directly, so list must match what the adapter shows.
            ActivityDto activityDto = list.get(adapterPosition);
            if (menuBridge.getPosition() == 0) {
                presenter.remove(activityDto);
            } else if (menuBridge.getPosition() == 1) {
                Intent intent = new Intent(this, AddFullMinusActivity.class);
                // The entry is serialized with Gson into a String extra under "activityDto".
                intent.putExtra("activityDto", GsonUtils.getInstance().toJson(activityDto));
                startActivity(intent);
            }
        });


        adapter = new FullMinusAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> presenter.list());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this does the first load and reloads on return
        // from the add or edit screen.
        presenter.list();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Save only closes the screen, the same as back.
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, AddFullMinusActivity.class));
                break;
        }

    }

    public void refreshData(List<ActivityDto> data) {
        list.clear();
        // A null or empty result leaves the list empty after the clear.
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void onRemovedSuccess(ActivityDto activityDto) {
        // Removes the first element equal to the given object, by its equals method.
        list.remove(activityDto);
        adapter.notifyDataSetChanged();
    }

    public void findDataAllFinish() {
        // Stops the pull-to-refresh spinner.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
