/*
 * Implements the account service on the application's key-value store, which keeps the encrypted
 * user token under user_token. The login check, token lookup and request signing all read that
 * same entry. Logout removes it along with the stored car, phone and name, then empties the
 * storage directory. buildSignedParams decrypts the token and adds it with fixed client fields and
 * the request's own fields. It then folds every pair except Signature into one string and signs
 * it.
 */
package com.evravex.mspei.core.impl;

import android.content.Context;
import android.text.TextUtils;

import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.request.BaseRequest;
import com.evravex.common.util.CryptoUtils;
import com.evravex.common.util.DeviceUtils;
import com.evravex.common.util.StorageUtils;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AccountService;
import com.evravex.mspei.util.AppUtils;
import com.loopj.android.http.RequestParams;
import com.umeng.fb.FeedbackAgent;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class AccountServiceImpl implements AccountService {
	private FeedbackAgent feedbackAgent;


	/**
	 * Logged in means the stored token is non-empty; the stored value is checked without being
	 * decrypted.
	 */
	@Override
	public final boolean isLoggedIn() {
		String userToken = CMYApplication.getInstance().getKeyValueStore()
				.getString("user_token", "");


		return !TextUtils.isEmpty(userToken);
	}

	/**
	 * Sends the account-changed notification first, then clears the session keys. File deletion is
	 * best effort: each delete result is ignored and any exception is swallowed, so logout does
	 * not fail on storage errors.
	 */
	@Override
	public final void logout() {
		CMYApplication.getInstance().getAccountChangeListener().notifyChanged();

		CMYApplication.getInstance().getKeyValueStore()
				.remove("user_token");
		CMYApplication.getInstance().getKeyValueStore()
				.remove("current_car");
		//清除本地的个人电话号码与名字
		CMYApplication.getInstance().getKeyValueStore()
				.remove("user_phone");
		CMYApplication.getInstance().getKeyValueStore()
		.remove("user_name");
		try {
			File dir = new File(StorageUtils.getStorageDir().getPath());
			File[] listFiles = dir.listFiles();
			// listFiles returns null when the path is not a readable directory, which leaves
			// nothing to delete.
			if (listFiles != null) {
				for (int i = 0; i < listFiles.length; i++) {
					listFiles[i].delete();
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Creates the agent on the first call and reuses it afterwards, so contexts passed to later
	 * calls are ignored.
	 */
	@Override
	public final FeedbackAgent getFeedbackAgent(Context context) {
		if (feedbackAgent == null) {
			feedbackAgent = new FeedbackAgent(context);
		}

		return feedbackAgent;
	}

	/**
	 * Decrypts the stored token with the shared crypto key, the same way buildSignedParams does.
	 */
	@Override
	public final String getToken() {
		String cryptoToken = CMYApplication.getInstance().getKeyValueStore()
				.getString("user_token", "");

		return CryptoUtils
				.decrypt(CryptoConstants.KEY, cryptoToken);
	}

	/**
	 * The final set holds the placeholder Signature and Token (only if the decrypted token is
	 * non-empty). It also holds System 1, VersionName, and each non-null request field as a
	 * string. The signature is computed over that whole set.
	 */
	@Override
	public final RequestParams buildSignedParams(BaseRequest request) {
		RequestParams requestParams = new RequestParams();
		StringBuffer signature = new StringBuffer("sign:");
		String cryptoToken = CMYApplication.getInstance().getKeyValueStore()
				.getString("user_token", "");
		String token = CryptoUtils.decrypt(CryptoConstants.KEY,
				cryptoToken);

		String versionName = DeviceUtils.getVersionName();

		// Placeholder so Signature exists as a key; the loop below skips it, and the real value
		// replaces it at the end.
		requestParams.put("Signature", "signature");
		if (!TextUtils.isEmpty(token)) {
			requestParams.put("Token", token);
		}
		requestParams.put("System", 1);
		requestParams.put("VersionName", versionName);

		if (request != null) {
			Map<String, Object> paramsMap = request.toMap();
			if (paramsMap != null && paramsMap.size() > 0) {
				Set<String> keys = paramsMap.keySet();
				for (String key : keys) {
					if (paramsMap.get(key) != null) {
						requestParams.put(key, paramsMap.get(key).toString());
					}
				}
			}
		}

		// 除 Signature 外，所有参数的键值依次拼接后生成签名
		String[] paramsStr = requestParams.toString().split("&");
		// Each pair contributes its key followed by its value after the sign: prefix. For example,
		// Token=abc and System=1 give sign:TokenabcSystem1 before encryption, in the order
		// RequestParams prints them.
		for (int i = 0; i < paramsStr.length; i++) {
			String[] keyValuePair = paramsStr[i].split("=");
			String key = keyValuePair[0];
			if (key.equals("Signature")) {
				continue;
			}

			// A pair like Token= splits into one element, so its value is taken as empty; for
			// k=a=b only a is used.
			String value = keyValuePair.length > 1 ? !TextUtils
					.isEmpty(keyValuePair[1]) ? keyValuePair[1] : "" : "";

			signature.append(key + value);
		}

		// AppUtils.encryptString turns the concatenated string into the Signature value that is
		// sent.
		requestParams.put("Signature", AppUtils.encryptString(signature
				.toString()));
		
		return requestParams;
	}
}
