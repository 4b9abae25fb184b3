// Stand-in for the socket.io client's event listener (one-letter name): a(args) receives an
// event's arguments.
package a.a.c;

public interface b_2 {
	void a(Object... args);
}
