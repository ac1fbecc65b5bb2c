/*
 * Serves six tabs of delivery orders. getItem builds each page as an OutOrderListFragment that
 * takes the status code at the same index of orderStatus. instantiateItem records every page it
 * returns in fragmentMap, so callers can reach a page by its tab index.
 */
package com.bratetra.shop.ui.order.adapter.out;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bratetra.shop.ui.order.fragment.OutOrderListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 外卖订单分页。每页的订单状态码原样作为 OutOrderListFragment 的查询条件，-1 为全部。
 */
public class OutOrderListFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * titles and orderStatus are paired by index and must keep the same length, because getCount
     * uses titles.length while getItem indexes orderStatus with the same position.
     */
    private final String[] titles = {"全部", "待接单", "待骑手接单", "配送中", "已完成", "已取消"};
    private final int[] orderStatus = {-1, 1, 2, 4, 6, 8};
    /**
     * 已创建的页面，按页序号保存，未创建的页面没有记录。
     */
    public Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public OutOrderListFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // For example, position 3 ("配送中") builds the fragment with status 4.
        return new OutOrderListFragment(orderStatus[position]);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The manager may hand back a page it already holds without calling getItem, so the map
        // is filled here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // A later call for the same position replaces the entry, so the map holds the page the
        // manager returned most recently.
        fragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
