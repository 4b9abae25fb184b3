// Stand-in for the WeChat SDK's send-message request, for this project: Req carries transaction,
// message and scene (WXSceneSession 0 chat, WXSceneTimeline 1 moments).
package com.tencent.mm.sdk.modelmsg;

public final class SendMessageToWX {

	private SendMessageToWX() {
	}

	public static class Req {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
