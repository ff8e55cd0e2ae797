/*
 * Renders one option of the floating menu from an AppButton. The owner sets the selection flag and
 * the screen orientation before bind, because bind reads both to choose the text color, the icon,
 * the arrow's visibility and the arrow's top margin. Bind also checks the static
 * GameManager.initialized flag. The first bound item that carries tip text clears that flag, shows
 * the orange arrow and dispatches a tip message, so only one row does this until the flag is set
 * again.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.service.app.AppButton;
import com.selritra.service.logic.GameManager;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.util.CoreUtils;
import com.selritra.util.StringUtils;

/**
 * 悬浮菜单选项
 * 
 *
 */
public class FloatExpendCell extends RelativeLayout implements AdapterCell {
	
	/**
	 * 图标
	 */
	private ImageView optionIcon;

	/**
	 * 标题
	 */
	private TextView optionTitle;
	
	/**
	 * 提示标记
	 */
	private View tipView;
	
	/**
	 * 选项数据
	 */
	private AppButton floatItem;

	/**
	 * 箭头图标
	 */
	private ImageView arrowIcon;
	
	/**
	 * 适配器
	 */
	private BaseAdapter adapter;

	/**
	 * Only bind reads this, and setSelected just stores it, so a change appears after the next
	 * bind.
	 */
	boolean selected = false;
	
	/**
	 * Compared with the Configuration orientation constants; the default 1 equals
	 * ORIENTATION_PORTRAIT.
	 */
	int screenOrientation = 1;
	
	public FloatExpendCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		optionIcon = (ImageView) findViewById( R.id.iv_options_icon );
		optionTitle = (TextView) findViewById( R.id.tv_options_title );
		arrowIcon = (ImageView) findViewById( R.id.iv_option_arrow );
		tipView = findViewById( R.id.options_item_tip );
		arrowIcon.setVisibility(VISIBLE );
	}
	
	public void setScreenOrientation( int orientation ){
		screenOrientation = orientation;
	}
	
	/**
	 * 设置是否被选中
	 * 
	 * @param isSelect
	 */
	@Override
	public void setSelected( boolean isSelect ){
		// Overrides View.setSelected without calling super, so only this field changes and the
		// view's own selected state stays as it was.
		selected = isSelect;
	}

	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		// Data that is not an AppButton, including null, leaves the row showing its previous
		// contents.
		if( !(data instanceof AppButton) ){
			return;
		}
		this.adapter = adapter;
		
		floatItem = (AppButton)data;
		// The tip mark follows hasNews here, but the first-display tip below may force it visible
		// again.
		if( floatItem.hasNews ){
			tipView.setVisibility(VISIBLE);
		}else {
			tipView.setVisibility(GONE);
		}
		optionTitle.setText(floatItem.name);
		
		if( floatItem != null ){
			int textLight ;
			int titleIconId ;
			if( selected ){
				textLight = R.color.mf_titlebar_title_text_green_color;
				arrowIcon.setVisibility(View.VISIBLE);
				
				// The type picks the highlighted icon: 7 user, 2 gift package, 5 forum, 3 raiders,
				// 1 chat, 4 tools, and any other type falls back to chat.
				switch(floatItem.type){
					case 7:
						titleIconId = R.drawable.mf_ic_float_options_user_sel;
						break;
					case 2:
						titleIconId = R.drawable.mf_ic_float_options_gift_package_sel;
						break;
					case 5:
						titleIconId = R.drawable.mf_ic_float_options_forum_sel;
						break;
					case 3:
						titleIconId = R.drawable.mf_ic_float_options_raiders_sel;
						break;
					case 1:
						titleIconId = R.drawable.mf_ic_float_options_chat_sel;
						break;
					case 4:
						titleIconId = R.drawable.mf_ic_float_options_tools_sel;
						break;
					default:
						titleIconId = R.drawable.mf_ic_float_options_chat_sel;
						break;
				}
				
			}else {
				textLight = R.color.mf_white;
				arrowIcon.setVisibility(View.INVISIBLE);
				
				// This uses the same type-to-icon table with the normal, unselected drawables.
				switch(floatItem.type){
				case 7:
					titleIconId = R.drawable.mf_ic_float_options_user_nor;
					break;
				case 2:
					titleIconId = R.drawable.mf_ic_float_options_gift_package_nor;
					break;
				case 5:
					titleIconId = R.drawable.mf_ic_float_options_forum_nor;
					break;
				case 3:
					titleIconId = R.drawable.mf_ic_float_options_raiders_nor;
					break;
				case 1:
					titleIconId = R.drawable.mf_ic_float_options_chat_nor;
					break;
				case 4:
					titleIconId = R.drawable.mf_ic_float_options_tools_nor;
					break;
				default:
					titleIconId = R.drawable.mf_ic_float_options_chat_nor;
					break;
				}
			}
			
			optionTitle.setTextColor(getResources().getColor(textLight));
			
			// Without an icon URL the local drawable is shown directly; otherwise the image cache
			// loads the URL and uses the same drawable as its default.
			if( StringUtils.isEmpty(floatItem.icon) ){
				optionIcon.setImageDrawable(getResources().getDrawable(titleIconId));
			}else {
				//设置图片
		        com.selritra.util.imagecache.ImageRequest request = new com.selritra.util.imagecache.ImageRequest(floatItem.icon);
		        request.setDefaultResId(titleIconId);
		        com.selritra.util.imagecache.ImageCache.getInstance().loadImage(request, optionIcon);
			}
		}
		
		// The cast assumes the arrow's parent is a LinearLayout. Landscape gets a 4dp top margin
		// and portrait gets 9dp; any other value keeps the current margin.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)arrowIcon.getLayoutParams();
		if( screenOrientation == Configuration.ORIENTATION_LANDSCAPE ){
			params.topMargin = CoreUtils.dip2px(4, getContext());
		}else if( screenOrientation == Configuration.ORIENTATION_PORTRAIT ){
			params.topMargin = CoreUtils.dip2px(9, getContext() );
		}
		arrowIcon.setLayoutParams(params);
		
		//首次显示时展示提示
		if( GameManager.initialized ){
			if( floatItem.tip != null && !StringUtils.isEmpty( floatItem.tip.text ) ){
				GameManager.initialized = false;
				tipView.setVisibility(View.VISIBLE);
				arrowIcon.setVisibility(View.VISIBLE);
				arrowIcon.setImageResource(R.drawable.mf_ic_float_orange_arrow);
				
				//发送提示消息
				MessageDispatcher.getInstance().send(12296, position, floatItem.tip);
			}
		}else {
			arrowIcon.setImageResource(R.drawable.mf_ic_float_white_arrow);
		}
	}

}
