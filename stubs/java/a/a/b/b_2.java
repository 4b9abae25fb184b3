// Stand-in for the socket.io client's factory (one-letter name): a(url) checks the URL and makes
// a socket for it. The socket connects to nothing (see af).
package a.a.b;

import java.net.URI;
import java.net.URISyntaxException;

public final class b_2 {

	private b_2() {
	}

	public static af a(String url) throws URISyntaxException {
		new URI(url);
		return new af();
	}
}
