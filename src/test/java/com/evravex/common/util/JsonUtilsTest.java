/*
 * Reads a product category from JSON, writes it back with toJson and reads it again, then reads a
 * car category. Fields are matched to JSON keys by their names, numbers and numeric strings
 * convert to each field's declared type in both directions, and a list of nested objects is built.
 * Input that is not JSON gives null.
 */
package com.evravex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evravex.common.application.LXApplication;
import com.evravex.mspei.bean.CMYProductCategory;
import com.evravex.mspei.bean.car.CMYCarCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class JsonUtilsTest {

	@Test
	public void beansRoundTripByFieldNameWithListsNumbersAndNoDefaultConstructor() {
		String json = "{\"CategoryID\":7,\"CategoryName\":\"刹车\",\"Sort\":\"3\","
				+ "\"CategoryPopImg\":[{\"path\":\"a.jpg\",\"width\":20,\"height\":\"10\"}]}";
		// CategoryID arrives as the number 7 and Sort as the string "3"; the assertions show they
		// become the String "7" and the int 3.
		CMYProductCategory read = (CMYProductCategory) JsonUtils.fromJson(json, CMYProductCategory.class);
		// Goes through toJson and back, so every assertion checks that writing keeps what reading
		// produced.
		CMYProductCategory back = (CMYProductCategory) JsonUtils.fromJson(JsonUtils.toJson(read), CMYProductCategory.class);
		assertEquals("7", back.CategoryID);
		assertEquals("刹车", back.CategoryName);
		assertEquals(3, back.Sort);
		assertEquals("a.jpg", back.CategoryPopImg.get(0).path);
		// height was the string "10" inside the nested list entry and comes back as the int 10.
		assertEquals(10, back.CategoryPopImg.get(0).height);

		CMYCarCategory car = (CMYCarCategory) JsonUtils.fromJson("{\"CarID\":\"9\",\"Level\":4}", CMYCarCategory.class);
		assertEquals("9", car.CarID);
		// Level arrives as the number 4 and is stored as the String "4".
		assertEquals("4", car.Level);
		// Unparseable input gives null rather than an exception.
		assertNull(JsonUtils.fromJson("不是JSON", CMYCarCategory.class));
	}
}
