/*
 * Reads incoming SMS broadcasts and passes a six-digit code to the login activity. Only messages
 * whose sender number starts with "106" are checked, and a code is passed on only when extraction
 * returns non-empty text.
 */
package com.evravex.mspei.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.evravex.mspei.util.AppUtils;

/**
 * 手机短信验证码接收器
 * 
 */
final class SmsCodeReceiver extends BroadcastReceiver {
  final CMYBaseLoginActivity activity;

  SmsCodeReceiver(CMYBaseLoginActivity activity) {
    this.activity = activity;
  }

  /** 手机短信（系统）广播receiver */

  @Override
  public void onReceive(Context context, Intent intent) {

    // Each PDU is parsed on its own, so a message split over several PDUs is checked part by part,
    // not as one joined text.
    Object[] pdus = (Object[]) intent.getExtras().get("pdus");
    for (Object pdu : pdus) {
      SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
      String messageBody = message.getMessageBody();
      String senderNumber = message.getOriginatingAddress();
      if (!TextUtils.isEmpty(senderNumber)) {
        if (senderNumber.startsWith("106")) {
          String checkCode = AppUtils.extractSixDigitCode(messageBody);
          if (!TextUtils.isEmpty(checkCode)) {
            activity.sendMessage(checkCode);
          }
        }
      }
    }
  }
}
