/*
 * Speed-up run: kills other apps' background processes, then animates the owner's progress through
 * its handler, first counting speedValue up past 100 and then down to the share of memory freed.
 * Each step posts a what 0 message with the new percentage, and a final what 1 message tells
 * ProgressHandler the clean is done. The sleeps make it block for at least a second, so it belongs
 * off the UI thread.
 */
package com.selritra.mgassistant.ui.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;

import com.selritra.util.MemoryUtils;

/**
 * 内存清除
 */
final class MemoryCleanTask implements Runnable {
	final FloatView owner;

	MemoryCleanTask(FloatView floatView) {
		owner = floatView;// 视图本身
	}

	@Override
	public final void run() {
		// 关闭后台进程
		ActivityManager activityManager = (ActivityManager) owner.getContext().getSystemService(
				Context.ACTIVITY_SERVICE);
		// 除自己进程其他都杀掉
		for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
			// Every process except this app's own package name is asked to stop.
			if (!"com.selritra.mgassistant".equals(info.processName)) {
				activityManager.killBackgroundProcesses(info.processName);
			}
		}
		// 开始动画效果,设置进度条百分比每10毫秒上升1%
		while (owner.speedValue <= 100) {
			owner.speedValue++;
			try {
				// An interruption is only logged and the loop goes on, so the animation still
				// finishes.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Each value goes through the handler so the bar is updated on the handler's thread.
			Message message = owner.handler.obtainMessage();
			message.what = 0;
			message.obj = owner.speedValue;// 每次增加1// speedValue为百分比
			owner.handler.sendMessage(message);
		}
		// 设置startProgress的值
		owner.startProgress = MemoryUtils.getAvailableMemory(owner.getContext());
		// 计算加速后百分比，设置当前进度条百分比 每10毫秒下降1%
		int tagValue = (int) ((owner.endProgress - owner.startProgress) / owner.endProgress * 100.0F);
		while (owner.speedValue > tagValue) {
			owner.speedValue--;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Message message = owner.handler.obtainMessage();
			message.what = 0;
			message.obj = owner.speedValue;
			owner.handler.sendMessage(message);
		}
		owner.handler.sendEmptyMessage(1);
	}
}
