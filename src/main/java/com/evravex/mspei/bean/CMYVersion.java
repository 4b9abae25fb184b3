/*
 * Update info built from one JSON object: new version code, download URL, force flag and release
 * notes.
 */
package com.evravex.mspei.bean;

import android.text.TextUtils;

import com.evravex.common.model.JsonObjectWrapper;

import java.io.Serializable;

/**
 * 升级版本TO
 * 
 *
 */
public class CMYVersion extends BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers run before this body even though they are written below it, so the parsed
	 * values are not reset to 0.
	 */
	public CMYVersion(JsonObjectWrapper jsonObjectWrapper) {
		String version_code = jsonObjectWrapper.getString("versionCode");
		// An empty versionCode gives 0 and "12" gives 12; a non-numeric value makes
		// Integer.valueOf throw out of the constructor.
		this.lineVersion = TextUtils.isEmpty(version_code) ? 0
				: Integer.valueOf(version_code);
		this.updateUrl = jsonObjectWrapper.getString("downloadUrl");
		String forceUpdate = jsonObjectWrapper.getString("forceUpdate");
		// Same rule as versionCode: empty gives 0, otherwise the parsed int.
		this.force_update = !TextUtils.isEmpty(forceUpdate) ? Integer
				.valueOf(forceUpdate) : 0;
		this.updateContent = jsonObjectWrapper.getString("updateContent");

	}

	/**
	 * 新版的数据版本
	 */
	public int lineVersion = 0;
	public int force_update = 0;
	/**
	 * 新版数据更新地址
	 */
	public String updateUrl;
	/** 更新内容 */
	public String updateContent;
}
