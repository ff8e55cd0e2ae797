package com.selritra.mgassistant;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版本首次启动的引导页
 */
public class GuideActivity extends Activity {

	List pageViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mf_guide);
		int[] images = { R.drawable.mf_ic_guide_01, R.drawable.mf_ic_guide_02, R.drawable.mf_ic_guide_03 };
		pageViews = new ArrayList();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < images.length; i++) {
			View page = inflater.inflate(R.layout.mf_guide_view_item, null);
			((ImageView) page.findViewById(R.id.iv_guide)).setImageResource(images[i]);
			View start = page.findViewById(R.id.btn_go);
			if (i == images.length - 1) {
				start.setOnClickListener(new GuideStartClickListener(this));
			} else {
				start.setVisibility(View.GONE);
			}
			pageViews.add(page);
		}
		ViewPager pager = (ViewPager) findViewById(R.id.vp_guide);
		pager.setAdapter(new GuidePagerAdapter(this));
	}
}
