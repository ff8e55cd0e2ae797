/*
 * Runs the runtime's startup steps in order on whichever thread executes it: directories, info and
 * update config, core init, saved login and game state, service info, receivers, then services.
 * The first Exception, UnsatisfiedLinkError or NoClassDefFoundError is printed, and all later
 * steps are skipped.
 */
package com.selritra.runtime;

import com.selritra.mgassistant.update.VersionUpdater;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.CoreUtils;

/**
 * 启动异步任务
 *
 */
final class StartupTask implements Runnable {
	
	@Override
	public final void run() {
		try{
			RT.mkdirs();
			RT.initTDInfo();
			VersionUpdater.loadConfig();
			// 初始化CORE
			CoreUtils.initCore();
			LoginManager.getInstance().loadLoginState();
			GameManager.getInstance().loadGames();
			ServiceConfig.getInstance().refreshServiceInfo();
			RT.ins().regReceivers();
			//启动服务
			RT.startServices();
		}catch (Exception e) {
			e.printStackTrace();
		}
		catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		catch (NoClassDefFoundError e) {
			e.printStackTrace();
		}
	}

}
