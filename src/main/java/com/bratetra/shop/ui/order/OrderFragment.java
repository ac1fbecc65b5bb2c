/*
 * Hosts two order-list sections, TS and Out, and switches between them with two top bar buttons.
 * topBarType chooses which root view is visible. Each section's pager adapter is created the first
 * time that section is shown and then kept. The fragment also owns the auto-accept switch in the
 * Out section. getStatus reads the setting from the server at creation. A tap flips isAccept and
 * the icon at once, and putStatus sends the new value, undoing the flip if the request fails.
 * Page-change listeners refresh the selected list fragment.
 */
package com.bratetra.shop.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseFragment;
import com.bratetra.shop.base.BaseFragmentPresenter;
import com.bratetra.shop.databinding.FragmentOrderBinding;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.order.adapter.out.OutOrderListFragmentPagerAdapter;
import com.bratetra.shop.ui.order.adapter.ts.TSOrderListFragmentPagerAdapter;
import com.bratetra.shop.ui.order.fragment.OutOrderListFragment;
import com.bratetra.shop.ui.order.fragment.TSOrderListFragment;
import com.bratetra.shop.utils.view.OnPageChangeListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, BaseFragmentPresenter> implements View.OnClickListener {

    /**
     * Both adapters stay null until their section is first shown; initPagerView treats null as
     * "not set up yet".
     */
    private TSOrderListFragmentPagerAdapter tsAdapter;
    private OutOrderListFragmentPagerAdapter outAdapter;
    /**
     * Kept in fields so onDestroy can remove them from the pagers.
     */
    private OnPageChangeListener outPageChangeListener, tsPageChangeListener;
    private int topBarType = 0; // 0 显示TS订单列表，1 显示Out订单列表
    //接单状态,true自动接单，false关闭接单
    private boolean isAccept = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        mBinding.setFragment(this);
        view = mBinding.getRoot();
        // The icon changes at tap time so the user sees it at once; the dialog stays up until
        // putStatus's onFinish dismisses it.
        mBinding.fragmentOrderOutView.ivSelectOut.setOnClickListener(iv -> {
            isAccept = !isAccept;
            if (isAccept) {
                mBinding.fragmentOrderOutView.ivSelectOut.setImageResource(R.mipmap.icon_selected);
            }else{
                mBinding.fragmentOrderOutView.ivSelectOut.setImageResource(R.mipmap.icon_normal);
            }
            //设置状态接口
            showDialog();
            putStatus();
        });
        // The pager is set up right away, while the switch state arrives later from getStatus.
        initView();
        getStatus();
        return view;
    }
    /**
     * 1. 设置接单状态接口
     * */
    public void putStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The flag goes to the server as the string "1" or "0", for example
            // {"autoOrderReceiving":"1"}.
            jsonObject.put("autoOrderReceiving", isAccept?"1":"0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString() );

        HttpHelper.create().updateShop(body).enqueue(new BaseCallback<Bean<String>>() {
            // On success the flag and icon already match what was sent, so nothing is left to do.
            @Override
            protected void onSuccess(Bean<String> bean) {

            }

            @Override
            public void onFail(String msg) {
                // The server kept the old setting, so the flag and icon go back to it.
                isAccept = !isAccept;
                mBinding.fragmentOrderOutView.ivSelectOut.setImageResource(isAccept ? R.mipmap.icon_selected : R.mipmap.icon_normal);
            }

            @Override
            public void onFinish(){
                dismissDialog();
            }
        });
    }

    /**
     * 2. 获取接单状态
     * */
    public void getStatus() {
        HttpHelper.create().getShopStatus().enqueue(new BaseCallback<Bean<String>>() {
            @Override
            protected void onSuccess(Bean<String> bean) {
                // The auto-accept row is made visible here, after a status read succeeds.
                mBinding.fragmentOrderOutView.llOut.setVisibility(View.VISIBLE);
                //0关闭，1开启
                if ("1".equals(bean.getData())){
                    mBinding.fragmentOrderOutView.ivSelectOut.setImageResource(R.mipmap.icon_selected);
                }else{
                    mBinding.fragmentOrderOutView.ivSelectOut.setImageResource(R.mipmap.icon_normal);
                }
                // Any data other than "1", including null, reads as off.
                isAccept = "1".equals(bean.getData())?true:false;
            }
        });
    }

    private void initView() {
        mBinding.tsBarView.setOnClickListener(this);
        mBinding.outBarView.setOnClickListener(this);
        initPagerView();
    }

    private void initPagerView() {
        // Switching sections toggles the two root views. Because each adapter is built only once,
        // pages keep their state when the user switches back.
        if (topBarType == 0) {
            mBinding.fragmentOrderOutView.outRootView.setVisibility(View.GONE);
            mBinding.fragmentOrderTsView.tsRootView.setVisibility(View.VISIBLE);
            if (tsAdapter == null) {
                tsAdapter = new TSOrderListFragmentPagerAdapter(getChildFragmentManager());
                mBinding.fragmentOrderTsView.tsViewpager.setAdapter(tsAdapter);
                mBinding.fragmentOrderTsView.tsTabLayout.setupWithViewPager(mBinding.fragmentOrderTsView.tsViewpager);
                tsPageChangeListener = new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // fragmentMap may have no entry yet for a page the pager has not created;
                        // the refresh is then skipped.
                        if (tsAdapter.fragmentMap.get(position) == null) {
                            return;
                        }
                        ((TSOrderListFragment) tsAdapter.fragmentMap.get(position)).onFresh();
                    }
                };
                mBinding.fragmentOrderTsView.tsViewpager.addOnPageChangeListener(tsPageChangeListener);
                // onPageSelected does not fire for the first page, so page 0 is refreshed by hand
                // after 200 ms to give the pager time to create it. If it still does not exist,
                // that refresh is skipped.
                new Handler().postDelayed(() -> {
                    if (tsAdapter.fragmentMap.get(0) == null) {
                        return;
                    }
                    ((TSOrderListFragment) tsAdapter.fragmentMap.get(0)).onFresh();
                }, 200);
            }
        } else {
            mBinding.fragmentOrderTsView.tsRootView.setVisibility(View.GONE);
            mBinding.fragmentOrderOutView.outRootView.setVisibility(View.VISIBLE);
            if (outAdapter == null) {
                outAdapter = new OutOrderListFragmentPagerAdapter(getChildFragmentManager());
                mBinding.fragmentOrderOutView.outViewpager.setAdapter(outAdapter);
                mBinding.fragmentOrderOutView.outTabLayout.setupWithViewPager(mBinding.fragmentOrderOutView.outViewpager);
                outPageChangeListener = new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        if (outAdapter.fragmentMap.get(position) == null) {
                            return;
                        }
                        ((OutOrderListFragment) outAdapter.fragmentMap.get(position)).onFresh();
                    }
                };
                mBinding.fragmentOrderOutView.outViewpager.addOnPageChangeListener(outPageChangeListener);
                // Same delayed first-page refresh as in the TS section.
                new Handler().postDelayed(() -> {
                    if (outAdapter.fragmentMap.get(0) == null) {
                        return;
                    }
                    ((OutOrderListFragment) outAdapter.fragmentMap.get(0)).onFresh();
                }, 200);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Each button highlights itself, greys the other, sets topBarType and reruns
        // initPagerView, which shows the chosen section and builds its pager on first use.
        switch (v.getId()) {
            case R.id.tsBarView:
                mBinding.tsBarView.setBackgroundResource(R.drawable.bg_09cd77_20);
                mBinding.tsBarView.setTextColor(getActivity().getResources().getColor(R.color.white));
                mBinding.outBarView.setBackgroundResource(R.drawable.bg_ea_20);
                mBinding.outBarView.setTextColor(getActivity().getResources().getColor(R.color._99));
                topBarType = 0;
                initPagerView();
                break;
            case R.id.outBarView:
                mBinding.tsBarView.setBackgroundResource(R.drawable.bg_ea_20);
                mBinding.tsBarView.setTextColor(getActivity().getResources().getColor(R.color._99));
                mBinding.outBarView.setBackgroundResource(R.drawable.bg_09cd77_20);
                mBinding.outBarView.setTextColor(getActivity().getResources().getColor(R.color.white));
                topBarType = 1;
                initPagerView();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are removed so the pagers stop calling back into this fragment.
        mBinding.fragmentOrderOutView.outViewpager.removeOnPageChangeListener(outPageChangeListener);
        mBinding.fragmentOrderTsView.tsViewpager.removeOnPageChangeListener(tsPageChangeListener);
        super.onDestroy();
    }
}
