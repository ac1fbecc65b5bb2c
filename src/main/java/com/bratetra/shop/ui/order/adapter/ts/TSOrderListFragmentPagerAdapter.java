/*
 * Serves five tabs of dine-in orders and builds each page as a TSOrderListFragment from its page
 * index. Every page that instantiateItem returns is recorded in fragmentMap, so callers can reach
 * it by tab index.
 */
package com.bratetra.shop.ui.order.adapter.ts;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bratetra.shop.ui.order.fragment.TSOrderListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 堂食订单分页：全部、待结账、待使用、已取消、已完成。页序号即 TSOrderListFragment 的构造参数。
 */
public class TSOrderListFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount uses this array's length, and the position (0 to 4) goes straight to the fragment,
     * so reordering titles changes the index each page receives.
     */
    private final String[] titles = {"全部", "待结账", "待使用", "已取消", "已完成"};
    /**
     * 已创建的页面，按页序号保存，未创建的页面没有记录。
     */
    public Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public TSOrderListFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // There is no code table here, unlike the delivery adapter: for example, "待使用" at position
        // 2 is built with 2.
        return new TSOrderListFragment(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The manager may hand back a page it already holds without calling getItem, so the map
        // is filled here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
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
