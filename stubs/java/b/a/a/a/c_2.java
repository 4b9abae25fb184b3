// Thin layer for this project over the served pinyin4j 2.5.1: the pinyin tone type under its
// one-letter name; b = without tone marks or numbers.
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public final class c_2 {

	public static final c_2 b = new c_2(HanyuPinyinToneType.WITHOUT_TONE);

	final HanyuPinyinToneType type;

	private c_2(HanyuPinyinToneType type) {
		this.type = type;
	}
}
