/*
 * Unrelated static helpers, mostly thin wrappers over common utilities and libraries. Failures in
 * encryption, pinyin conversion and asset reading are printed and give empty or partial strings
 * instead of exceptions, so callers must check the results rather than catch errors.
 */
package com.evravex.mspei.util;

import android.content.Context;
import android.text.TextUtils;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.util.ChannelUtils;
import com.evravex.common.util.CryptoUtils;
import com.evravex.common.util.DisplayUtil;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class AppUtils extends ChannelUtils {

	/**
	 * Public and mutable, so any caller can change the key that later encryptString calls use.
	 */
	public static String encryptKey = "YOUR_ENCRYPT_KEY";

	public static String encryptString(String str) {
		// Stays empty when CryptoUtils throws, so an empty result means the encryption failed.
		String encrypted = "";
		try {
            encrypted = CryptoUtils.encrypt(encryptKey, str);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		return encrypted;
	}
	
	public static String toPinyinString(String word_cn) {
		char[] word = word_cn.toCharArray();
		String word_en = "";
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < word.length; i++) {
			// Characters above 128 are mapped to the first letter of their first pinyin reading,
			// in upper case; other characters are copied. For example, two Chinese characters
			// followed by '1' become two capital letters followed by '1'.
			if (word[i] > 128) { // 是否汉字
				try {
					word_en = word_en + PinyinHelper.toHanyuPinyinStringArray(word[i], format)[0].charAt(0);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {
				word_en = word_en + word[i];
			}
		}
		return word_en;
	}
	
	public static int getScreenWidth(Context context) {
		return DisplayUtil.getScreenWidth(context);
	}
	
	public static int getScreenHeight(Context context) {
		return DisplayUtil.getScreenHeight(context);
	}
	
	public static String readAgreementText() {
		String data = "";
		try {
			InputStream inputStream = CMYApplication.getInstance().getAssets().open("cmy_agreement.txt");
			// Sizes the buffer from available() and reads once, then decodes with the encoding
			// named in the string resource.
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close();
			
			data = new String(buffer, ActivityLauncher.getString(CMYApplication.getInstance(), R.string.cmy_default_encoding));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	public static String extractSixDigitCode(String sms) {
		String code = null;
		if(!TextUtils.isEmpty(sms)) {
			// The lookarounds reject digits next to the match. In "1234567 or 654321" the
			// seven-digit run is skipped and 654321 is returned; the result is null when sms is
			// empty or nothing matches.
			Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
			Matcher matcher = pattern.matcher(sms);
			if (matcher.find()) {
				code = matcher.group();
			}
		}
		return code;
	}
	
	// 构造支付宝订单信息，tradeNo为商户订单号
	public static String buildAlipayOrderInfo(String subject, String body, String price,String tradeNo,String notify_url) {
		// Each field is written as key="value" and joined by &, with caller values inserted as
		// given.
		String orderInfo = "partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";
		orderInfo += "&seller_id=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";
		// 用于区分商户唯一订单
		orderInfo += "&out_trade_no=" + "\"" + tradeNo + "\"";
		orderInfo += "&subject=" + "\"" + subject + "\"";
		orderInfo += "&body=" + "\"" + body + "\"";
		orderInfo += "&total_fee=" + "\"" + price + "\"";
		// 异步通知地址
		orderInfo += "&notify_url=" + "\"" + notify_url + "\"";
		orderInfo += "&service=\"mobile.securitypay.pay\"";
		orderInfo += "&payment_type=\"1\"";
		orderInfo += "&_input_charset=\"utf-8\"";
		orderInfo += "&it_b_pay=\"30m\"";
		orderInfo += "&return_url=\"m.alipay.com\"";

		return orderInfo;
	}
	
}
