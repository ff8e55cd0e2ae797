/*
 * Feeds a ViewPager from the activity's pageViews list, where each position is the view at that
 * index. The view is added to the container when its page is created and removed when the page is
 * destroyed.
 */
package com.selritra.mgassistant;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class GuidePagerAdapter extends PagerAdapter {
    
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) activity.pageViews.get(position));
	}

	@Override
	public final int getCount() {
		// A null list counts as zero pages, so the pager shows nothing instead of failing.
		return activity.pageViews != null ? activity.pageViews.size() : 0;
	}


	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) activity.pageViews.get(position), 0);
		return activity.pageViews.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// The page object returned by instantiateItem is the view itself, so an identity check is
		// enough.
		return view == object;
	}

}
