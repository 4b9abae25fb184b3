// Stand-in for the WeChat SDK's send-message request (one-letter names), for this project:
// a = transaction, c = message, d = scene (0 chat, 1 moments).
package com.tencent.mm.sdk.modelmsg;

public class h {
	public String a;
	public WXMediaMessage c;
	public int d;
}
