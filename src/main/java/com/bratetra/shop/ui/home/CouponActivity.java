/*
 * Lists coupons in a swipeable RecyclerView and routes each row action: delete goes to the
 * presenter, edit opens AddCouponActivity with the coupon as JSON, and share opens a web-link
 * share panel. presenter.list() runs on every resume and every pull-to-refresh. refreshData
 * replaces the rows, findDataAllFinish stops the spinner and onRemovedSuccess drops one row. The
 * list field is the instance handed to the adapter, so every update changes it in place and then
 * notifies the adapter.
 */
package com.bratetra.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityCouponBinding;
import com.bratetra.shop.dto.CouponDto;
import com.bratetra.shop.ui.home.adapter.CouponAdapter;
import com.bratetra.shop.ui.home.presenter.CouponPresenter;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon list screen. Each row can be swiped to delete or edit, and can be shared. Rows come from
 * the presenter through refreshData, and a row is dropped locally through onRemovedSuccess.
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding, CouponPresenter> implements View.OnClickListener {
    /**
     * Backs the adapter and the swipe-menu lookups. It is never reassigned, only cleared, refilled
     * or shrunk, so adapter positions index it directly.
     */
    private final List<CouponDto> list = new ArrayList<>();
    private CouponAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        mBinding.setActivity(this);
        this.setPresenter(new CouponPresenter(this));
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        // 侧滑菜单：删除、编辑
        SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setText("删除").setTextSize(14).setTextColor(getResources().getColor(R.color.white))
                    .setBackground(R.color.main_color).setWidth(Utils.getPx(this, 50)).setHeight(Utils.getPx(this, 115));
            swipeRightMenu.addMenuItem(deleteItem);
            SwipeMenuItem editItem = new SwipeMenuItem(this);
            editItem.setText("编辑").setTextSize(14).setTextColor(getResources().getColor(R.color.white))
                    .setBackground(R.color._99).setWidth(Utils.getPx(this, 50)).setHeight(Utils.getPx(this, 115));
            swipeRightMenu.addMenuItem(editItem);
        };
        mBinding.rvList.setSwipeMenuCreator(swipeMenuCreator);
        // 侧滑事件
        mBinding.rvList.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // adapterPosition indexes list directly because the adapter was built on this same
            // list instance.
            CouponDto couponDto = list.get(adapterPosition);
            if (menuBridge.getPosition() == 0) {
                // 删除
                if ("0".equals(couponDto.getCouponStatus()) || "1".equals(couponDto.getCouponStatus())) {
                    ToastUtils.showCenter("0".equals(couponDto.getCouponStatus()) ? "已发放的优惠券不可删除" : "已过期的优惠券不可删除", Toast.LENGTH_SHORT);
                } else {
                    presenter.remove(couponDto);
                }
            } else if (menuBridge.getPosition() == 1) {
                // 编辑
                if ("0".equals(couponDto.getCouponStatus()) || "1".equals(couponDto.getCouponStatus())) {
                    ToastUtils.showCenter("0".equals(couponDto.getCouponStatus()) ? "已发放的优惠券不可编辑" : "已过期的优惠券不可编辑", Toast.LENGTH_SHORT);
                } else {
                    // 编辑
                    Intent intent = new Intent(CouponActivity.this, AddCouponActivity.class);
                    // The coupon travels as a JSON string under the "couponDto" extra. The add
                    // button starts the same screen without this extra.
                    intent.putExtra("couponDto", GsonUtils.getInstance().toJson(couponDto));
                    startActivity(intent);
                }
            }
        });
        adapter = new CouponAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
        // 分享
        adapter.setOnShareCouponListener(this::goToShare);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        // The refresh spinner keeps turning until findDataAllFinish is called.
        mBinding.swipeRefresh.setOnRefreshListener(() -> presenter.list());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also shows changes made in AddCouponActivity after returning
        // from it.
        presenter.list();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            this.finish();
        } else if (viewId == R.id.tv_add) {// 新增优惠卷
            Intent intent = new Intent(this, AddCouponActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 刷新数据
     *
     * @param list 优惠卷
     */
    public void refreshData(List<CouponDto> list) {
        this.list.clear();
        // A null or empty result still clears the rows and notifies the adapter, so stale coupons
        // disappear.
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除成功
     *
     * @param couponDto 要删除的数据
     */
    public void onRemovedSuccess(CouponDto couponDto) {
        // List.remove matches by equals and removes only the first match. If nothing matches, the
        // list is unchanged but the adapter is still notified.
        list.remove(couponDto);
        adapter.notifyDataSetChanged();

    }

    /**
     * 数据请求完成
     */
    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 分享
     *
     * @param couponDto 优惠卷
     */
    private void goToShare(CouponDto couponDto) {
        // The shared link carries the coupon id as a query parameter, and the thumbnail is a fixed
        // logo image from the same host.
        String couponUrl = "https://user.shop.example/#/pages/coupon/index?id=" + couponDto.getCouponId();
        String imageUrl = "https://user.shop.example" + "/static/download/logo.png";
        UMImage image = new UMImage(this, imageUrl);//网络图片
        UMWeb web = new UMWeb(couponUrl);
        web.setTitle("点击领取优惠券");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("使用优惠券，购买优惠商品，福利多多");//描述
        // The panel offers only the two WEIXIN targets, and the outcome comes back through
        // shareListener.
        new ShareAction(CouponActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A finished share shows a toast for success, error or cancel, while the start callback does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享取消了");
        }
    };
}
