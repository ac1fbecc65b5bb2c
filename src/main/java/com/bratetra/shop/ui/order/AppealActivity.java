/*
 * Shows the appeal entries of an order passed in the intent as a vertical list, and closes on the
 * back icon.
 */
package com.bratetra.shop.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityAppealBinding;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.ui.order.adapter.AppealAdapter;
import com.bratetra.shop.ui.order.presenter.AppealPresenter;

public class AppealActivity extends BaseActivity<ActivityAppealBinding, AppealPresenter> implements View.OnClickListener {

    private AppealAdapter adapter;
    private OrderDto orderDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        // The binding is created here rather than by the base class, so mBinding is ready before
        // initView uses it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_appeal);
        setPresenter(new AppealPresenter(this));
        // initView calls getAppealList on this at once, so the "orderData" extra must hold a
        // non-null OrderDto.
        orderDto = (OrderDto) getIntent().getSerializableExtra("orderData");
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        // The list is built once from the order's appeal list, with this activity as the adapter's
        // context.
        adapter = new AppealAdapter(orderDto.getAppealList(), this);
        mBinding.appealRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.appealRecycleView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; any other click id falls through and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
