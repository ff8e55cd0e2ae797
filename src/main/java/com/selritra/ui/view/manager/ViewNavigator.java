/*
 * Static helpers that open screens. openFriendInfo and openMyInfo push views into the given
 * BaseActivity through its open method with a ViewParam. startLogin and navigate start activities
 * with explicit Intents. The view helpers cast their Context to BaseActivity, so any other Context
 * fails with a ClassCastException.
 */
package com.selritra.ui.view.manager;

import android.content.Context;
import android.content.Intent;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.GuideActivity;
import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.ui.FriendInfoView;
import com.selritra.mgassistant.ui.MyInfoView;
import com.selritra.mgassistant.ui.account.OnFinishedListener;
import com.selritra.service.app.UserProfile;

/**
 * 控制器跳转工具类
 * 
 */
public final class ViewNavigator {	
	/**
	 * 打开好友信息界面
	 * @param mContext
	 * @param userProfile
	 */
	public static void openFriendInfo(Context mContext, UserProfile userProfile) {
		// A null profile opens nothing.
		if (userProfile == null)
			return;
		
		BaseActivity baseActivity = (BaseActivity) mContext;
		
		ViewParam viewParam = new ViewParam();
		// dataType stays 0. When parcelled, a non-String data object such as this profile is
		// written as a null string.
		viewParam.data = userProfile;
		baseActivity.open(FriendInfoView.class, viewParam);
	}
	
	/**
     * 登录窗口调用
     * @param context
     */
    public static void startLogin(Context context, OnFinishedListener... listeners){
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        // This flag is added to the login Intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        if(listeners!=null&&listeners.length>0){
        	// Only the first listener is stored, in a static field of LoginActivity. Any further
        	// listeners are ignored.
        	LoginActivity.currentView=listeners[0];
        }
        context.startActivity(intent);
    }
    
    /**
     * 打开导航页
     * @param context
     */
    public static void navigate(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    /**
     * 打开个人信息界面
     * @param context
     */
    public static void openMyInfo(Context context) {
    	BaseActivity baseActivity = (BaseActivity) context;
    	baseActivity.open(MyInfoView.class, new ViewParam());
    }
}
