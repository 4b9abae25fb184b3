// Thin layer for this project over the served pinyin4j 2.5.1: the Hanyu pinyin output format
// under its one-letter names; a(case) and a(tone) set the case and tone handling.
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public final class b_2 {

	final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public void a(a_2 caseType) {
		format.setCaseType(caseType.type);
	}

	public void a(c_2 toneType) {
		format.setToneType(toneType.type);
	}

	/** The real format object, for the helper in b.a.a. */
	public HanyuPinyinOutputFormat format() {
		return format;
	}
}
