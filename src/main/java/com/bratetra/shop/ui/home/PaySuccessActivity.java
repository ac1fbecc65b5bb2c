/*
 * Confirmation screen after payment that receives an order id as a string extra and offers three
 * exits: back, back to home, or the order's details. The details path parses the id into a Long
 * before passing it on, and every exit finishes this screen.
 */
package com.bratetra.shop.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.databinding.ActivityPaySuccessBinding;
import com.bratetra.shop.ui.order.OrderDetailsActivity;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding, BasePresenter> implements View.OnClickListener {


    /**
     * The id travels as a String under "orderId" and is parsed only when the details button is
     * pressed.
     */
    public static void startActivity(Activity context, String id) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        mBinding.setActivity(this);
        setPresenter(new BasePresenter());
        initView();
    }


    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBackHome.setOnClickListener(view -> finish());
        mBinding.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, OrderDetailsActivity.class);
                // OrderDetailsActivity gets the id as a Long under the same key, e.g. "1024"
                // becomes 1024L; a non-numeric or absent extra makes Long.valueOf throw.
                intent.putExtra("orderId", Long.valueOf(getIntent().getStringExtra("orderId")));
                startActivity(intent);
                // Finishing after starting the details removes this screen from the back stack, so
                // backing out of the details does not return here.
                finish();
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
