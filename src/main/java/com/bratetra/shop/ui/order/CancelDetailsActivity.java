/*
 * Shows the details of an order cancellation in two parts: the customer's request (reason, time,
 * description, photos) and the merchant's review (message, description, time, photos). The order
 * arrives as a JSON string under the "order" extra. It is parsed into an OrderDto, whose
 * OrderApplyCancelDto fills both parts. A rejection view is shown only when the review status is
 * "2".
 */
package com.bratetra.shop.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityCancelDetailsBinding;
import com.bratetra.shop.dto.OrderApplyCancelDto;
import com.bratetra.shop.dto.OrderDto;
import com.bratetra.shop.ui.order.adapter.CancelImgAdapter;
import com.bratetra.shop.ui.order.presenter.CancelDetailsPresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CancelDetailsActivity extends BaseActivity<ActivityCancelDetailsBinding, CancelDetailsPresenter> implements View.OnClickListener {

    private OrderDto orderDto;
    private OrderApplyCancelDto orderApplyCancelDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_details);
        // Gives the layout a reference to this activity through data binding.
        mBinding.setActivity(this);
        setPresenter(new CancelDetailsPresenter(this));
        initView();
    }

    private void initView() {
        String order = getIntent().getStringExtra("order");
        // Every line below dereferences orderDto and its cancel record, so the extra must hold
        // JSON for an order that includes getOrderApplyCancel.
        orderDto = GsonUtils.getInstance().fromJson(order, OrderDto.class);
        orderApplyCancelDto = orderDto.getOrderApplyCancel();
        mBinding.ivBack.setOnClickListener(this);

        //用户申请
        mBinding.tvCancelReason.setText(StringUtils.removeNull(orderApplyCancelDto.getCancelReason()));
        mBinding.tvCreateTime.setText(StringUtils.removeNull(orderApplyCancelDto.getCreateTime()));
        mBinding.tvCancelDesc.setText(StringUtils.removeNull(orderApplyCancelDto.getCancelDesc()));
        List<String> imgList = new ArrayList<>();
        // The picture field holds comma-separated entries, for example "a.jpg,b.jpg" gives two
        // images. The length check matters because splitting an empty string returns one empty
        // entry, which would show a blank tile.
        String orderImgs = StringUtils.removeNull(orderApplyCancelDto.getCancelPics());
        imgList.clear();
        if (orderImgs.length() > 0) {
            imgList.addAll(Arrays.asList(orderImgs.split(",")));
        }
        CancelImgAdapter imgAdapter = new CancelImgAdapter(imgList, this);
        // Four images per row; nested scrolling is off so the grid does not scroll apart from its
        // parent.
        mBinding.rvCancelImg.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvCancelImg.setAdapter(imgAdapter);
        mBinding.rvCancelImg.setNestedScrollingEnabled(false);

        //商家审核
        mBinding.tvApproveMsg.setText(StringUtils.removeNull(orderApplyCancelDto.getApproveMsg()));
        mBinding.tvApproveDesc.setText(StringUtils.removeNull(orderApplyCancelDto.getApproveDesc()));
        mBinding.tvApplyTime.setText(StringUtils.removeNull(orderApplyCancelDto.getApproveTime()));
        List<String> approveImgList = new ArrayList<>();
        // Review pictures are split the same way as the request pictures, with the same
        // empty-field guard.
        String approveImgs = StringUtils.removeNull(orderApplyCancelDto.getApprovePics());
        approveImgList.clear();
        if (approveImgs.length() > 0) {
            approveImgList.addAll(Arrays.asList(approveImgs.split(",")));
        }
        CancelImgAdapter approveImgAdapter = new CancelImgAdapter(approveImgList, this);
        mBinding.rvApplyImg.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvApplyImg.setAdapter(approveImgAdapter);
        mBinding.rvApplyImg.setNestedScrollingEnabled(false);

        //审核状态为"2"（已拒绝）时展示拒绝信息
        if (!TextUtils.isEmpty(orderApplyCancelDto.getApproveStatus())&&orderApplyCancelDto.getApproveStatus().equals("2")){
            mBinding.jujueView.setVisibility(View.VISIBLE);
        }else{
            mBinding.jujueView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
