// Thin layer for this project over the served pinyin4j 2.5.1: the pinyin helper under its
// one-letter names; a(ch, format) gives the Hanyu pinyin readings of one character (null for a
// character that has none).
package b.a.a;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class c_2 {

	private c_2() {
	}

	public static String[] a(char ch, b.a.a.a.b_2 format) throws b.a.a.a.a.a_2 {
		try {
			return PinyinHelper.toHanyuPinyinStringArray(ch, format.format());
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			throw new b.a.a.a.a.a_2(e);
		}
	}
}
