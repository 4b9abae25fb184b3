// Thin layer for this project over the served pinyin4j 2.5.1: the pinyin case type under its
// one-letter name; a = upper case.
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;

public final class a_2 {

	public static final a_2 a = new a_2(HanyuPinyinCaseType.UPPERCASE);

	final HanyuPinyinCaseType type;

	private a_2(HanyuPinyinCaseType type) {
		this.type = type;
	}
}
