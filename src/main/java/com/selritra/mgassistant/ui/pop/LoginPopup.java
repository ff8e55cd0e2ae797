/*
 * Tip-style popup window with a title, optional content text and up to two buttons, inflated from
 * the same layout as TipDialog. Its width comes from the stored floating-window orientation. Each
 * button setter shows the button bar and its button and records a LoginPopupListener, and onClick
 * forwards the popup itself to that listener.
 */
package com.selritra.mgassistant.ui.pop;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.util.CoreUtils;
import com.selritra.util.StringUtils;

public class LoginPopup extends PopupWindow implements View.OnClickListener {
	
	private View buttonsView;
	private Button button1;
	private Button button2;
	
	private LoginPopupListener positiveListener;
	private LoginPopupListener negativeListener;
	
	private TextView contentView;
	private TextView titleView;

	/**
	 * Builds no content and binds no views; only the no-argument constructor sets up the fields
	 * the other methods use.
	 */
	public LoginPopup(Context mContext, AttributeSet attrs) {
		super(mContext, attrs);
	}

	public LoginPopup() {
		super();
		//获取悬浮框的方向竖着还是横着悬浮框
		int  orientationDisplay = CacheStore.getInstance().getInt("float_orientation",1);
		int width = 0;
		int widthRawContent = RT.context.getResources().getDisplayMetrics().widthPixels;
		int heightRawContent = RT.context.getResources().getDisplayMetrics().heightPixels;
		// Portrait uses the screen width minus 60dp and landscape the screen height minus 40dp.
		// Any other stored value leaves width at 0.
		if (orientationDisplay == Configuration.ORIENTATION_PORTRAIT) {
			width = widthRawContent - CoreUtils.dipToPx(60.0f, RT.context);
		}else if(orientationDisplay == Configuration.ORIENTATION_LANDSCAPE) {
			width = heightRawContent - CoreUtils.dipToPx(40.0f, RT.context);
		}

		View v = LayoutInflater.from(RT.context).inflate(R.layout.mf_dialog_tip, null);
		// Inflated without a parent, so the root gets its layout params here. The window is given
		// the same width below.
		v.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		contentView = (TextView) v.findViewById(R.id.dialog_content);
		
		buttonsView = v.findViewById(R.id.dialog_buttons);
		titleView = (TextView) v.findViewById(R.id.dialog_title);
		
		button1 = (Button) v.findViewById(R.id.dialog_btn1);
		button2 = (Button) v.findViewById(R.id.dialog_btn2);
		
		// Content stays hidden until setContent receives non-empty text.
		contentView.setVisibility(View.GONE);
		
		this.setWidth(width);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setContentView(v);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable());
		update();
	}
	
	/**
	 * 设置取消按钮的文字及监听器
	 */
	public final void setNegativeButton(String content, LoginPopupListener listener) {
		// Showing the bar here makes it visible as soon as either button is configured.
		buttonsView.setVisibility(View.VISIBLE);
		button2.setText(content);
		button2.setVisibility(View.VISIBLE);
		negativeListener = listener;
		button2.setOnClickListener(this);
	}
	
	/**
	 * 设置确认按钮的文字及监听器
	 */
	public final void setPositiveButton(String content, LoginPopupListener listener) {
		buttonsView.setVisibility(View.VISIBLE);
		button1.setText(content);
		button1.setVisibility(View.VISIBLE);
		positiveListener = listener;
		button1.setOnClickListener(this);
	}
	
	/**
	 * 客户点击的按钮事件
	 */
	@Override
	public void onClick(View v) {
		// Clicks do not dismiss the popup; the listener receives this popup and must dismiss it if
		// needed. A button whose listener is null does nothing.
		if (v.getId() == R.id.dialog_btn1) {
			if (positiveListener != null) {
				positiveListener.onPopupAction(this);
			}
		}else if(v.getId() == R.id.dialog_btn2) {
			if (negativeListener != null) {
				negativeListener.onPopupAction(this);
			}
		}
	}
	
	/**
	 * set the content of this tip Dialog
	 */
	public final void setContent(String content) {
		if (StringUtils.isEmpty(content)) {
			contentView.setVisibility(View.GONE);
		}else {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(content);
		}
	}
	
	/**
	 * 设置提示标题
	 * @param title  为null时不隐藏标题
	 */
	public final void setTitle(String title) {
		titleView.setText(title);
	}
	
}
