package com.selritra.mgassistant.ui;

import android.support.v4.view.ViewPager;

import com.selritra.ui.widget.SlidingIndicator;

public final class FacePageChangeListener implements ViewPager.OnPageChangeListener {
    final SlidingIndicator indicator;

    public FacePageChangeListener(SlidingIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        indicator.selectIndex(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
