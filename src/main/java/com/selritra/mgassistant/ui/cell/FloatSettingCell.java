/*
 * A settings row that shows one game's icon and name with a toggle for its floating button. Bind
 * copies the item's selected flag onto the button. A click flips the button, the item's flag and
 * the FloatConfig entry for the game's appId together, so the three stay in step.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatSettingItem;
import com.selritra.service.logic.FloatConfig;

/**
 * 设置界面
 * 
 *
 */
public class FloatSettingCell extends RelativeLayout implements View.OnClickListener,
		AdapterCell {

	/**
	 * 游戏图标
	 */
    private ImageView gameIcon;

    /**
     * 游戏名
     */
    private TextView gameName;

    /**
     * 是否开启切换
     */
    private Button switchButton;
    
    /**
     * 设置选项
     */
    public FloatSettingItem setting = null;

    public FloatSettingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    protected void onFinishInflate() {
    	super.onFinishInflate();
    	
    	gameIcon = (ImageView)findViewById( R.id.game_icon );
    	gameName = (TextView)findViewById( R.id.game_name );
    	switchButton = (Button)findViewById( R.id.game_switch );
    	
    	switchButton.setOnClickListener(this);
    }
    
    @Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
    	// Other data types return early and keep the previously bound item.
    	if( !(data instanceof FloatSettingItem) ){
    		return;
    	}
    	
    	setting = (FloatSettingItem) data;
    	switchButton.setSelected(setting.selected);
    	gameName.setText(setting.giftPackage.appName);
    	
    	com.selritra.util.imagecache.ImageRequest request = new com.selritra.util.imagecache.ImageRequest(setting.giftPackage.icon);
    	request.setDefaultResId(R.drawable.mf_ic_default_game_icon);
        com.selritra.util.imagecache.ImageCache.getInstance().loadImage(request, gameIcon);
	}

	@Override
	public void onClick(View v) {
		// The flip is derived from the button's state, so if the button reads selected, the
		// button, the item and the config entry are all set to false.
		boolean oldSelected = switchButton.isSelected();
		
		switchButton.setSelected( !oldSelected );
		setting.selected = !oldSelected;
		FloatConfig.getInstance().setFloatButton(setting.giftPackage.appId, !oldSelected);
	}
}
