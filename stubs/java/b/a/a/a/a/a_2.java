// Thin layer for this project over the served pinyin4j 2.5.1: the checked "bad output format
// combination" exception under its one-letter name.
package b.a.a.a.a;

public class a_2 extends Exception {

	public a_2(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
