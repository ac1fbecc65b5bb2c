package com.bratetra.shop.utils.view;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener whose methods do nothing, so callers override only the one they
 * need.
 */
public abstract class OnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
