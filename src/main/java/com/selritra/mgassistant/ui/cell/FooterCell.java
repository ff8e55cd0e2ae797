/*
 * A list footer that switches between a loading indicator and a text line. startLoading and
 * showContent each show one view and hide the other, and both need onFinishInflate to have found
 * the views first.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;

/**
 * 页脚
 * 
 *
 */
public class FooterCell extends LinearLayout {
	
	/**
	 * 加载转圈
	 */
	private View loadingView;

	/**
	 * 其它提示
	 */
	private TextView normalText;

	public FooterCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	/**
	 * 开始加载数据
	 */
	public final void startLoading(){
		loadingView.setVisibility(View.VISIBLE);
		normalText.setVisibility(View.GONE);
	}
	
	/**
	 * 显示提示内容
	 */
	public final void showContent(){
		loadingView.setVisibility(View.GONE);
		normalText.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// The views are looked up only here, so the footer must be inflated from a layout that
		// contains both ids.
		loadingView = findViewById(R.id.loading);
		normalText = (TextView) findViewById( R.id.normal );
	}
}
