/*
 * Hosts the main screen's three tabs in one frame. A radio group picks the home, goods or order
 * fragment, and smartFragmentReplace hides the current one and shows or adds the chosen one, so
 * each fragment stays alive after it is first shown. onCreate binds the layout, attaches a
 * MainPresenter, configures vendor push channels, builds the tabs and then asks the presenter for
 * version information. reFresh lets other code refresh the order tab's status once that tab has
 * been created.
 */
package com.bratetra.shop.ui.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.databinding.ActivityMainBinding;
import com.bratetra.shop.ui.goods.GoodsFragment;
import com.bratetra.shop.ui.home.HomeFragment;
import com.bratetra.shop.ui.main.presenter.MainPresenter;
import com.bratetra.shop.ui.order.OrderFragment;
import com.tencent.android.tpush.XGPushConfig;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> {
    private HomeFragment homeFragment;
    private GoodsFragment goodsFragment;
    private OrderFragment orderFragment;
    private Fragment currentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads mBinding.rg and the tab buttons.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setActivity(this);
        setPresenter(new MainPresenter(this));
        initPush();
        initView();
        presenter.requestVersion();
    }

    private void initPush() {
        // 设置 oppo 推送 app_id
        XGPushConfig.setOppoPushAppId(getApplicationContext(), "YOUR_OPPO_PUSH_APP_ID");
        //开启厂商通道
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
    }

    private void initView() {
        // Home is created at once and shown first; goods and order are created the first time they
        // are selected and reused after that.
        smartFragmentReplace(R.id.frameLayout, homeFragment = new HomeFragment());
        mBinding.rg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_home:
                    setStatusBarColor(getResources().getColor(R.color.green_1ee27c));
                    // Replaces the system UI flags with only LAYOUT_FULLSCREEN so home content can
                    // lay out under the status bar; the other tabs call setBlackStatusBarText
                    // instead.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    smartFragmentReplace(R.id.frameLayout, homeFragment);
                    break;

                case R.id.rb_goods:
                    if (goodsFragment == null) {
                        goodsFragment = new GoodsFragment();
                    }
                    setStatusBarColor(getResources().getColor(R.color.f7));
                    setBlackStatusBarText();
                    smartFragmentReplace(R.id.frameLayout, goodsFragment);
                    break;


                case R.id.rb_order:
                    if (orderFragment == null) {
                        orderFragment = new OrderFragment();
                    }
                    setStatusBarColor(getResources().getColor(R.color.white));
                    setBlackStatusBarText();
                    smartFragmentReplace(R.id.frameLayout, orderFragment);
                    break;
            }
        });
        /**
         * 底部导航图标大小与文字间距调整
         */
        Drawable homeIcon = getResources().getDrawable(R.drawable.rb_home);
        // setBounds works in pixels and setCompoundDrawables keeps these bounds, so each icon
        // draws at 60×60 px whatever its own size.
        homeIcon.setBounds(0, 0, 60, 60);
        mBinding.rbHome.setCompoundDrawables(null, homeIcon, null, null);

        Drawable goodsIcon = getResources().getDrawable(R.drawable.rb_goods);
        goodsIcon.setBounds(0, 0, 60, 60);
        mBinding.rbGoods.setCompoundDrawables(null, goodsIcon, null, null);

        Drawable orderIcon = getResources().getDrawable(R.drawable.rb_order);
        orderIcon.setBounds(0, 0, 60, 60);
        mBinding.rbOrder.setCompoundDrawables(null, orderIcon, null, null);

    }

    /**
     * 防止每次切换Fragment均执行onCreate()方法
     */
    public void smartFragmentReplace(int containerId, Fragment fragment) {
        // Reselecting the visible fragment does nothing.
        if (currentFragment == fragment) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != null) transaction.hide(currentFragment);
        // The tag is the class's simple name, for example "GoodsFragment", so there is one tag per
        // fragment class. A found tag means the fragment was added before and only needs showing.
        String tag = fragment.getClass().getSimpleName();
        if (manager.findFragmentByTag(tag) != null) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        // commit schedules the transaction rather than running it at once, while currentFragment
        // is updated immediately.
        transaction.commit();
        currentFragment = fragment;
    }
    public void reFresh() {
        // Does nothing until the order tab has been opened at least once.
        if(orderFragment!=null){
            orderFragment.getStatus();
        }
    }
}
