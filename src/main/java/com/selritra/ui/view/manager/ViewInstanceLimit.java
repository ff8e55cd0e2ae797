/*
 * Gives the stack instance cap for a view class: 1 for ChatView, 2 for any other class.
 */
package com.selritra.ui.view.manager;

import com.selritra.mgassistant.chatpanel.ChatView;

/**
 * 视图缓存实例最大个数控制 </br> ChatView为1，其他视图为2
 * 
 * 
 */
public final class ViewInstanceLimit {

	public static int getMaxInstances(Class viewClass) {
		int count = 2;

		String className = viewClass.getName();
		
		// Classes are matched by fully qualified name.
		if (className.equals(ChatView.class.getName())) {
			count = 1;
		}
		return count;
	}
}
