// Stand-in for the Baidu push manager, for this project (the push service is a host service, not
// rebuilt). startWork binds this device and calls onBind, from the main loop, on each
// PushMessageReceiver the manifest declares; setTags / delTags keep the tag set and report through
// onSetTags / onDelTags. The state (bound key, channel id, tags, quiet hours) is kept in public static
// fields for a test to read.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class PushManager {

	/** The API key of the last startWork, or null. */
	public static String apiKey;
	public static String channelId;
	public static final Set<String> tags = new LinkedHashSet<String>();
	/** {startHour, startMinute, endHour, endMinute} of the quiet period, or null. */
	public static int[] noDisturb;

	private static int requestCount;

	private PushManager() {
	}

	/** A missing API key binds with error code 1 and no ids. */
	public static void startWork(final Context context, int loginType, final String key) {
		final boolean ok = !TextUtils.isEmpty(key);
		apiKey = ok ? key : null;
		// Ids that stay the same for this app and key, as for one device.
		String id = UUID.nameUUIDFromBytes((context.getPackageName() + ":" + key).getBytes())
				.toString().replace("-", "");
		final String user = ok ? id.substring(0, 16) : null;
		channelId = ok ? id.substring(16) : null;
		final String appid = ok ? String.valueOf(Math.abs(key.hashCode())) : null;
		final String requestId = nextRequestId();
		final String channel = channelId;
		post(context, new Callback() {
			@Override
			public void call(PushMessageReceiver r) {
				r.onBind(context, ok ? 0 : 1, appid, user, channel, requestId);
			}
		});
	}

	public static void setNoDisturbMode(Context context, int startHour, int startMinute, int endHour,
			int endMinute) {
		noDisturb = new int[] { startHour, startMinute, endHour, endMinute };
	}

	public static void setTags(final Context context, List<String> list) {
		final List<String> done = new ArrayList<String>(list);
		tags.addAll(done);
		final String requestId = nextRequestId();
		post(context, new Callback() {
			@Override
			public void call(PushMessageReceiver r) {
				r.onSetTags(context, 0, done, Collections.<String>emptyList(), requestId);
			}
		});
	}

	public static void delTags(final Context context, List<String> list) {
		final List<String> done = new ArrayList<String>(list);
		tags.removeAll(done);
		final String requestId = nextRequestId();
		post(context, new Callback() {
			@Override
			public void call(PushMessageReceiver r) {
				r.onDelTags(context, 0, done, Collections.<String>emptyList(), requestId);
			}
		});
	}

	private interface Callback {
		void call(PushMessageReceiver receiver);
	}

	private static synchronized String nextRequestId() {
		return String.valueOf(++requestCount);
	}

	private static void post(final Context context, final Callback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (PushMessageReceiver r : receivers(context)) {
					callback.call(r);
				}
			}
		});
	}

	/** A new instance of each manifest receiver that extends PushMessageReceiver. */
	private static List<PushMessageReceiver> receivers(Context context) {
		List<PushMessageReceiver> result = new ArrayList<PushMessageReceiver>();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_RECEIVERS);
			if (info.receivers != null) {
				for (ActivityInfo ai : info.receivers) {
					Class<?> c = Class.forName(ai.name, true, context.getClassLoader());
					if (PushMessageReceiver.class.isAssignableFrom(c)) {
						result.add((PushMessageReceiver) c.newInstance());
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("push receiver not loadable", e);
		}
		return result;
	}
}
