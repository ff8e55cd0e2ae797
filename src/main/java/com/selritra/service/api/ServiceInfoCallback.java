package com.selritra.service.api;

import com.selritra.mgassistant.update.VersionUpdater;
import com.selritra.net.http.NetCallback;

import org.json.JSONObject;

/**
 * 服务器配置：版本信息交给 VersionUpdater 并保存
 */
final class ServiceInfoCallback extends NetCallback {

	@Override
	public final boolean onResult(JSONObject ret, int code, String msg) {
		if (code == 0 && ret != null && ret.optJSONObject("data") != null) {
			VersionUpdater.parseResponse(ret.optJSONObject("data"));
			VersionUpdater.saveConfig();
		}
		return false;
	}
}
