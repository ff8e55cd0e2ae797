/*
 * Maps a downloadable app's JSON fields onto public fields. The source value comes from the caller
 * rather than the JSON.
 */
package com.selritra.service.app;

import org.json.JSONObject;

/**
 * <h1>可下载应用的信息</h1>
 */
public final class PackageCopy {

	public long id;
	public String name;
	public String icon;
	public String image;
	public String description;
	public String downloadUrl;
	public String packageName;
	public String version;
	public String versionCode;
	public int type;
	public String source;

	/**
	 * A null jsonData assigns nothing, including source, so the strings remain null and the
	 * numbers zero.
	 */
	public PackageCopy(final JSONObject jsonData, final String source) {
		if (jsonData != null) {
			this.id = jsonData.optLong("id");
			this.name = jsonData.optString("name");
			this.icon = jsonData.optString("icon");
			this.image = jsonData.optString("image");
			this.description = jsonData.optString("description");
			this.downloadUrl = jsonData.optString("download_url");
			this.packageName = jsonData.optString("package_name");
			this.version = jsonData.optString("version");
			// The version code is stored as a string via optString.
			this.versionCode = jsonData.optString("version_code");
			this.type = jsonData.optInt("type");
			this.source = source;
		}
	}

}
