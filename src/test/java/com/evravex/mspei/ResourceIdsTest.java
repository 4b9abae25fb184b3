/*
 * Checks that the numeric resource ids written as literals in app code still resolve to the named
 * resources they were meant to be. A change to the resources that moves an id fails here. The
 * plain Application is configured so that the app's own startup does not run.
 */
package com.evravex.mspei;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

	@Test
	public void numericIdsInTheCodeResolveToTheirNamedResources() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		assertEquals("cmy_str_pwd_reset", res.getResourceEntryName(2131230955));
		// The id must resolve to a string resource, not only to a resource with that entry name.
		assertEquals("string", res.getResourceTypeName(2131230955));
		assertEquals("cmy_activity_layout_scrollpager", res.getResourceEntryName(2130903082));
		assertEquals("cmy_bg", res.getResourceEntryName(2131099695));
		assertEquals("text_size_default", res.getResourceEntryName(2131165207));
		assertEquals("user_info_nickname_lay", res.getResourceEntryName(2131362086));
	}
}
