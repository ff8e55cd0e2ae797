package com.selritra.mgassistant.ui;

import android.support.v4.view.ViewPager;

final class FacePageChangeListener implements ViewPager.OnPageChangeListener {
    final ChatFootLayout owner;

    FacePageChangeListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        owner.pageIndicator.selectIndex(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
