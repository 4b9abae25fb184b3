// Stand-in for the socket.io client socket (one-letter names), for this project: it opens no
// connection. It keeps its listeners per event, fires "connect" on a() and "disconnect" on b(),
// records what the app sends, and delivers events a test hands it through deliver().
package a.a.b;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class af {

	private final Map<String, List<a.a.c.b_2>> listeners = new LinkedHashMap<String, List<a.a.c.b_2>>();
	private boolean connected;
	/** Each sendCommand as {event, data}, oldest first. */
	public final List<String[]> sent = new ArrayList<String[]>();

	af() {
	}

	/** on(event, listener) */
	public af a(String event, a.a.c.b_2 listener) {
		List<a.a.c.b_2> list = listeners.get(event);
		if (list == null) {
			list = new ArrayList<a.a.c.b_2>();
			listeners.put(event, list);
		}
		list.add(listener);
		return this;
	}

	/** off(event, listener) */
	public af c(String event, a.a.c.b_2 listener) {
		List<a.a.c.b_2> list = listeners.get(event);
		if (list != null) {
			list.remove(listener);
		}
		return this;
	}

	/** connect */
	public af a() {
		if (!connected) {
			connected = true;
			deliver("connect");
		}
		return this;
	}

	/** disconnect */
	public af b() {
		if (connected) {
			connected = false;
			deliver("disconnect");
		}
		return this;
	}

	/** emit(event, data); only a connected socket sends. */
	public af sendCommand(String event, String data) {
		if (connected) {
			sent.add(new String[] { event, data });
		}
		return this;
	}

	/** Hands an event, as the server would send it, to the listeners of that event. */
	public void deliver(String event, Object... args) {
		List<a.a.c.b_2> list = listeners.get(event);
		if (list != null) {
			for (a.a.c.b_2 l : new ArrayList<a.a.c.b_2>(list)) {
				l.a(args);
			}
		}
	}
}
