/*
 * Tests the screens reached after login: the main requirement list, deletion, quoting, the sliding
 * menu, user info with its editor and photo upload, live reloads over the socket, and messages.
 * Each test gets a new replacement server, so data changed in one test does not reach the next.
 * Every main screen built is recorded so that @After can pause it before the server stops. Helpers
 * log in through the real login screen and then clear the queue of started activities, so a test
 * reads only the starts it causes. Replies are awaited on the main looper.
 */
package com.evravex.mspei.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.evravex.common.util.StorageUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.activity.msg.CMYMessageActivity;
import com.evravex.mspei.activity.msg.CMYMessageDetailActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYMessage;
import com.handmark.pullrefresh.PullToRefreshListView;
import com.wheel.WheelView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The home screens: main list, delete, quote, sliding menu, user info, live refresh, messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

	/**
	 * Kept so a test can ask the server which sockets have logged in.
	 */
	private StubServer server;
	/**
	 * Every main screen a test builds is added here, including ones not returned to the test.
	 */
	private final List<ActivityController<CMYMainActivity>> mainScreens = new ArrayList<ActivityController<CMYMainActivity>>();

	/** A fresh server for each test: deletes and edits in one test don't reach the next. */
	@Before
	public void startServer() throws Exception {
		server = TestServer.start();
	}

	/** Pauses the main screens first, so their sockets don't reconnect to the next server. */
	@After
	public void stopServer() {
		for (ActivityController<CMYMainActivity> screen : mainScreens) {
			screen.pause();
		}
		TestServer.stop();
	}

	/** Logs in through the login screen and forgets the screens that login started. */
	private static void logIn(String phone, String password) throws Exception {
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.phoneEdt)).setText(phone);
		((EditText) login.findViewById(R.id.password_et)).setText(password);
		login.findViewById(R.id.loginBtn).performClick();
		TestServer.await(() -> CMYApplication.getInstance().getAccountService().isLoggedIn());
		// Drains the application's queue of started intents, such as the main screen that login
		// opens. The loop body is empty because the call itself consumes one intent each time.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
	}

	private CMYMainActivity openMain(String phone, String password) throws Exception {
		logIn(phone, password);
		// Registered before any waiting, so the screen is paused in @After even if the wait below
		// fails.
		ActivityController<CMYMainActivity> screen = Robolectric.buildActivity(CMYMainActivity.class).setup();
		mainScreens.add(screen);
		CMYMainActivity main = screen.get();
		// The main screen loads its requirements from the server, and the list is empty until that
		// reply is delivered.
		TestServer.await(() -> !main.requires.isEmpty());
		return main;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void confirmDialog(String text) {
		// Reads the latest dialog's message and requires it to match before clicking confirm.
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals(text, text(dialog, R.id.dialog_content));
		dialog.findViewById(R.id.btn_confirm).performClick();
	}

	@Test
	public void mainListsTheRequirementsOpensMessagesAndBackTwiceExits() throws Exception {
		CMYMainActivity main = openMain("13800138000", "merchant1");
		AdapterView<?> list = (AdapterView<?>) main.findViewById(R.id.listRequire);
		// The seed account has six requirement rows, and row 1 shows its brand.
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("丰田", text(list.getAdapter().getView(1, null, list), R.id.require_brand_text));
		main.findViewById(R.id.actionbar_item).performClick();
		assertEquals(CMYMessageActivity.class.getName(), started(main));

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only shows a toast and keeps the screen. A second press finishes
		// it.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void longPressDeletesTheRowAndAnEmptyRefreshSaysSo() throws Exception {
		// This second seed account has a single row, so deleting row 0 leaves the list empty.
		CMYMainActivity main = openMain("13900139000", "123456");
		AdapterView<?> list = (AdapterView<?>) main.findViewById(R.id.listRequire);
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		confirmDialog("确定删除");
		TestServer.await(() -> list.getAdapter().getCount() == 0);

		// Starting the refresh by hand triggers a reload. With no rows left, the reload ends in a
		// toast instead of a list.
		main.scrollRefresh.setRefreshing(true);
		TestServer.await(() -> !main.scrollRefresh.isRefreshing());
		assertEquals("暂无报价", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void slidingMenuShowsTheUserAndOpensItsScreens() throws Exception {
		// The permission is granted first so the call item goes on to its confirm dialog.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
		CMYMainActivity main = openMain("13800138000", "merchant1");
		// The action bar's left home button opens the sliding menu, and the menu shows the
		// logged-in phone.
		main.findViewById(R.id.actionbar_home_left).performClick();
		assertTrue(main.getSlidingMenu().isMenuShowing());
		assertEquals("13800138000", text(main.getWindow().getDecorView(), R.id.user_name_id));

		main.findViewById(R.id.account_item).performClick();
		assertEquals(CMYUserInfoActivity.class.getName(), started(main));
		main.findViewById(R.id.setting_item).performClick();
		assertEquals("com.evravex.mspei.activity.setting.CMYSettingActivity", started(main));
		main.findViewById(R.id.make_call_item).performClick();
		confirmDialog("确认拨打400-000-0000");
		// Confirming the dialog starts an intent whose data is the tel: URI of the number shown.
		assertEquals("tel:400-000-0000", shadowOf(main).getNextStartedActivity().getData().toString());

		// With the stored token removed, the account item opens login instead of user info.
		CMYApplication.getInstance().getKeyValueStore().remove("user_token");
		main.findViewById(R.id.account_item).performClick();
		assertEquals(CMYLoginActivity.class.getName(), started(main));
	}

	@Test
	public void newMessageAndAccountChangeReloadTheListAndPushBindsOnce() throws Exception {
		// apiKey is a static field, so it is reset before the screen opens to observe whether
		// binding happens.
		PushManager.apiKey = null;
		CMYMainActivity main = openMain("13800138000", "merchant1");
		assertEquals("local", PushManager.apiKey);
		// The socket logs in to the replacement server as android_501; a delete made with a second
		// token makes the server send "new_msg", and the open screen reloads without that row.
		TestServer.await(() -> server.loggedInSockets("501").contains(main.socketClient.id()));
		// A second token comes from a direct login post, so the delete below is made outside the
		// screen.
		String token = new JSONObject(TestServer.post("v1/user/login", "Mobile=13800138000&Password=merchant1"))
				.getJSONObject("data").getString("Token");
		// Deleting need 3001 with that token makes the server notify the open socket. The screen
		// then reloads from six rows to five.
		TestServer.post("v1/need/delete-mine-need", "Token=" + token + "&NeedID=3001");
		TestServer.await(() -> main.requires.size() == 5);
		assertFalse("3001".equals(main.requires.get(0).NeedID));

		// The list is cleared first, so the wait can only pass once the broadcast has caused a
		// reload. The server still holds five rows after the delete.
		main.requires.clear();
		CMYApplication.getInstance().sendBroadcast(new Intent("android.intent.action.account.changed"));
		TestServer.await(() -> main.requires.size() == 5);

		PushManager.apiKey = null;
		// A second main screen in the same process leaves apiKey null, so binding happened only
		// for the first. It is recorded so @After pauses it too.
		mainScreens.add(Robolectric.buildActivity(CMYMainActivity.class).setup());
		assertNull(PushManager.apiKey);
	}

	// Quote

	private static CMYQuoteActivity openQuote(CMYMainActivity main, int row) throws Exception {
		((AdapterView<?>) main.findViewById(R.id.listRequire)).performItemClick(null, row, 0);
		// peek leaves the intent queued, so a caller can later take it with getNextStartedActivity
		// to deliver the quote's result.
		Intent toQuote = shadowOf(main).peekNextStartedActivity();
		CMYQuoteActivity quote = Robolectric.buildActivity(CMYQuoteActivity.class, toQuote).setup().get();
		// The quote screen starts with one part view, added once the requirement's reply arrives.
		TestServer.await(() -> quote.itemViews.size() == 1);
		return quote;
	}

	private static void pick(View opener, int index) {
		// Clicking the field opens a wheel dialog. The first wheel in its layout is set to the
		// index, then confirm applies the choice.
		opener.performClick();
		Dialog wheel = ShadowDialog.getLatestDialog();
		((WheelView) ((LinearLayout) wheel.findViewById(R.id.layout)).getChildAt(0)).setCurrentItem(index);
		wheel.findViewById(R.id.confirm).performClick();
	}

	/**
	 * Fills one part view: its code, the brand from the wheel, the other-brand text, the month
	 * from the wheel, and a fixed price of 80.5.
	 */
	private static void fillPart(View part, String code, int brand, String otherBrand, int month) {
		((TextView) part.findViewById(R.id.vin2_tv)).setText(code);
		pick(part.findViewById(R.id.ok_tv), brand);
		((TextView) part.findViewById(R.id.other_brand_et)).setText(otherBrand);
		pick(part.findViewById(R.id.part_date_et), month);
		((TextView) part.findViewById(R.id.price_et)).setText("80.5");
	}

	@Test
	public void quoteFromARowSendsItsPartsToTheChosenAddress() throws Exception {
		CMYQuoteActivity quote = openQuote(openMain("13800138000", "merchant1"), 0);
		View screen = quote.getWindow().getDecorView();
		assertEquals("大众", text(screen, R.id.brand_tv));
		// The publish time is shown as a date and hour:minute after a fixed label.
		assertTrue(text(screen, R.id.order_info_tv).matches("发布时间：2024-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		quote.findViewById(R.id.add_part_tv).performClick();
		quote.findViewById(R.id.add_part_tv).performClick();
		// Three parts exist after two adds. Deleting the one at index 1 moves the third down, and
		// it takes the second part's label.
		quote.itemViews.get(1).findViewById(R.id.delete_iv).performClick();
		View second = quote.itemViews.get(1);
		assertEquals("配件2", text(second, R.id.part_name_tv));
		fillPart(quote.itemViews.get(0), "1K0698151", 0, "", 2);
		fillPart(second, "04465-02220", 4, "博世", 1);
		// Brand choice 4 makes the other-brand field visible. The next test shows that this field
		// then has to be filled.
		assertEquals(View.VISIBLE, second.findViewById(R.id.other_brand_et).getVisibility());
		second.findViewById(R.id.has7_tbt).performClick();

		// The address list is opened for a result. Its result is handed back with receiveResult,
		// since the two built activities are not linked.
		quote.findViewById(R.id.select_address_tv).performClick();
		Intent toAddresses = shadowOf(quote).getNextStartedActivity();
		CMYAddressListActivity addresses = Robolectric.buildActivity(CMYAddressListActivity.class, toAddresses).setup().get();
		// The server holds three addresses for this account. Row 1 is picked, and its detail
		// appears on the quote screen.
		TestServer.await(() -> addresses.addressList.size() == 3);
		((PullToRefreshListView) addresses.findViewById(R.id.ptr_lv)).getRefreshableView().performItemClick(null, 1, 0);
		shadowOf(quote).receiveResult(toAddresses, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
		assertEquals(addresses.addressList.get(1).Detail, text(screen, R.id.address_value_tv));

		quote.findViewById(R.id.quote_tv).performClick();
		// The quote screen finishes only after the server accepts the quote, and it shows a
		// success toast.
		TestServer.await(() -> quote.isFinishing());
		assertEquals("报价成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quoteNamesTheFirstIncompletePartAndChecksTheAddressLast() throws Exception {
		CMYQuoteActivity quote = openQuote(openMain("13800138000", "merchant1"), 1);
		quote.findViewById(R.id.add_part_tv).performClick();
		// Part 1 is complete. Part 2 has brand choice 4 but an empty other-brand field, so it is
		// incomplete.
		fillPart(quote.itemViews.get(0), "A1", 1, "", 0);
		fillPart(quote.itemViews.get(1), "A2", 4, "", 0);
		quote.findViewById(R.id.quote_tv).performClick();
		// Validation stops at the first incomplete part and names it in the toast.
		assertEquals("请完整填写配件2的报价信息", ShadowToast.getTextOfLatestToast());

		((TextView) quote.itemViews.get(1).findViewById(R.id.other_brand_et)).setText("博世");
		quote.findViewById(R.id.quote_tv).performClick();
		// Once the parts are complete, the missing address is the next check, and the screen stays
		// open.
		assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
		assertFalse(quote.isFinishing());
	}

	@Test
	public void declinedQuoteBringsBackTheDeleteOffer() throws Exception {
		CMYMainActivity main = openMain("13800138000", "merchant1");
		CMYQuoteActivity quote = openQuote(main, 2);
		// The action-bar item declines the quote: a toast, then the screen finishes with a result
		// code.
		quote.findViewById(R.id.actionbar_item).performClick();
		assertEquals("已放弃为该需求报价", ShadowToast.getTextOfLatestToast());
		assertTrue(quote.isFinishing());

		// This delivers the quote's result to main using the intent that openQuote left queued.
		// Main then offers to delete the declined row.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), shadowOf(quote).getResultCode(), null);
		confirmDialog("确定删除");
		TestServer.await(() -> main.requires.size() == 5);
		// Deleting row 2 leaves five rows, with 3002 still in second place.
		assertEquals("3002", main.requires.get(1).NeedID);
	}

	// User info and its editor

	private static CMYUserInfoActivity openUserInfo() throws Exception {
		CMYUserInfoActivity info = Robolectric.buildActivity(CMYUserInfoActivity.class).setup().get();
		// The nickname fills only after the user-info reply, which this waits for.
		TestServer.await(() -> info.nicknameText.length() > 0);
		return info;
	}

	@Test
	public void userInfoShowsTheAccountAndAnEditedNicknameIsSaved() throws Exception {
		logIn("13800138000", "merchant1");
		CMYUserInfoActivity info = openUserInfo();
		assertEquals("13800138000", text(info.getWindow().getDecorView(), R.id.phone_info_text));
		assertEquals("杭州顺达汽配", info.companyText.getText().toString());
		// Several brands are shown shortened with a trailing ellipsis. The single-brand account
		// below shows its brand as it is.
		assertEquals("大众,丰田...", info.carBrandText.getText().toString());
		info.findViewById(R.id.parts_info_layout).performClick();
		// The parts row opens a dialog that lists every part, joined by commas.
		assertEquals("发动机,底盘,电器", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.app_alert_message));

		info.findViewById(R.id.user_info_nickname_lay).performClick();
		Intent toEditor = shadowOf(info).getNextStartedActivity();
		CMYEditActivity edit = Robolectric.buildActivity(CMYEditActivity.class, toEditor).setup().get();
		assertEquals("王师傅", edit.inputEdit.getText().toString());
		edit.inputEdit.setText("张师傅");
		edit.findViewById(R.id.actionbar_item).performClick();
		// The editor's result goes back to the info screen, which sends the new nickname.
		// Reopening the screen shows the server's stored value once the change has landed.
		shadowOf(info).receiveResult(toEditor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
		TestServer.await(() -> "张师傅".equals(openUserInfo().nicknameText.getText().toString()));
	}

	@Test
	public void userInfoShowsASingleBrandAndPart() throws Exception {
		logIn("13900139000", "123456");
		CMYUserInfoActivity info = openUserInfo();
		assertEquals("本田", info.carBrandText.getText().toString());
		assertEquals("车身", info.partsText.getText().toString());
	}

	@Test
	public void pickedPhotoIsCroppedAndUploadedUnderImg() throws Exception {
		logIn("13800138000", "merchant1");
		CMYUserInfoActivity info = openUserInfo();
		// A result for request code 4 comes first. The picked image then arrives under request
		// code 2 with its content URI.
		info.onActivityResult(4, Activity.RESULT_OK, null);
		Uri picked = Uri.parse("content://media/external/images/media/7");
		info.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked));
		// The crop request is started from a posted task, so the looper has to run before it is
		// queued.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		assertEquals(picked, crop.intent.getData());
		// The crop returns a 36 by 36 bitmap in the "data" extra. This is what gets saved and
		// uploaded.
		shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888)));
		// The upload is complete once the AppLog tag logs the name of the uploaded file.
		TestServer.await(() -> ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.contains("u10000.jpg")));
		File[] saved = StorageUtils.getPhotoDir().listFiles();
		try (InputStream in = new URL("http://shop.example/upload/u10000.jpg").openStream()) {
			// The bytes the server serves under that name must equal the file saved in the photo
			// directory.
			assertArrayEquals(Files.readAllBytes(saved[0].toPath()), in.readAllBytes());
		}
		// No toast at all means no error was reported during the crop or the upload.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	/** The soft keyboard is up while the user types in the editor. */
	@Implements(InputMethodManager.class)
	public static class KeyboardUp extends ShadowInputMethodManager {
		@Implementation
		protected boolean isActive() {
			return true;
		}
	}

	/**
	 * The extra key chooses which field the editor edits, and the value is its starting text.
	 */
	private static CMYEditActivity openEditor(String key, String value) {
		return Robolectric.buildActivity(CMYEditActivity.class, new Intent().putExtra(key, value)).setup().get();
	}

	@Test
	@Config(shadows = KeyboardUp.class)
	public void editorCutsTextAtItsLimitRefusesEmptyTextAndEnterSubmits() {
		// The counter shows remaining characters over the limit: an empty company field reads 30
		// of 30.
		assertEquals("30/30", openEditor("key_intent_company", "").countView.getText().toString());
		CMYEditActivity nick = openEditor("intent_key_nickname", "王师傅");
		// "王师傅" is 3 characters, so 16 - 3 = 13 remain.
		assertEquals("13/16", nick.countView.getText().toString());
		nick.inputEdit.append("一二三四五六七八九十一二三四五六七八");
		// Appending 18 characters is cut back to the 16-character limit, which leaves 0.
		assertEquals(16, nick.inputEdit.length());
		assertEquals("0/16", nick.countView.getText().toString());

		nick.inputEdit.setText("");
		// Empty text is refused with a toast, and the editor stays open.
		nick.findViewById(R.id.actionbar_item).performClick();
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(nick.isFinishing());
		nick.inputEdit.setText(" 老王 ");
		// Enter submits as the action-bar button does. The result holds the text with its outer
		// spaces trimmed.
		nick.inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertTrue(nick.isFinishing());
		assertEquals("老王", shadowOf(nick).getResultIntent().getStringExtra("intent_key_nickname"));
	}

	@Test
	public void editorRefusesAMileageOutOfRange() {
		CMYEditActivity km = openEditor("key_intent_km", "");
		km.inputEdit.setText("700000");
		km.findViewById(R.id.actionbar_item).performClick();
		// The mileage must lie from 0 to 600000. 700000 is refused with a toast, and the screen
		// stays open.
		assertEquals("里程应在0到600000公里之间", ShadowToast.getTextOfLatestToast());
		assertFalse(km.isFinishing());
		km.inputEdit.setText("12000");
		km.findViewById(R.id.actionbar_item).performClick();
		// A value in range is returned as the same string under key_intent_km.
		assertEquals("12000", shadowOf(km).getResultIntent().getStringExtra("key_intent_km"));
	}

	// Messages

	private static ListView list(CMYMessageActivity messages) {
		// The pull-to-refresh wrapper holds the real ListView, and it is the one that gets clicks
		// and counts.
		return ((PullToRefreshListView) messages.findViewById(R.id.ptr_lv)).getRefreshableView();
	}

	private static CMYMessageActivity openMessages() throws Exception {
		logIn("13800138000", "merchant1");
		CMYMessageActivity messages = Robolectric.buildActivity(CMYMessageActivity.class).setup().get();
		// The message list fills only after the server's reply, which this waits for.
		TestServer.await(() -> list(messages).getCount() > 0);
		return messages;
	}

	@Test
	public void tappedMessageIsReadAndItsActionOpensTheWebPage() throws Exception {
		CMYMessageActivity messages = openMessages();
		// Tapping row 3 marks it read, with Status "1". The detail screen opens only after the
		// reply, so the test waits for the start.
		list(messages).performItemClick(null, 3, 0);
		TestServer.await(() -> shadowOf(messages).peekNextStartedActivity() != null);
		assertEquals("1", ((CMYMessage) list(messages).getAdapter().getItem(3)).Status);

		CMYMessageDetailActivity detail = Robolectric.buildActivity(CMYMessageDetailActivity.class,
				shadowOf(messages).getNextStartedActivity()).setup().get();
		assertEquals("报价指南", text(detail.getWindow().getDecorView(), R.id.message_title));
		// The detail's action opens the web screen with the message's URL in key_intent_url.
		detail.findViewById(R.id.message_action).performClick();
		Intent toWeb = shadowOf(detail).getNextStartedActivity();
		assertEquals(CMYWebActivity.class.getName(), toWeb.getComponent().getClassName());
		assertEquals("http://shop.example/guide.html", toWeb.getStringExtra("key_intent_url"));

		// pull down reloads the list once
		messages.listRefresh.setRefreshing(true);
		TestServer.await(() -> !messages.listRefresh.isRefreshing());
		assertEquals(4, list(messages).getCount());
	}

	/** Restored in a new process, the detail screen finds no message in the cache: a toast, and it closes. */
	@Test
	public void detailWithoutItsMessageClosesWithAToast() {
		// Removing the cached message means the detail screen, built with no intent, has nothing
		// to show.
		CMYApplication.getInstance().getObjectCache().remove("key_transfer_msg");
		CMYMessageDetailActivity detail = Robolectric.buildActivity(CMYMessageDetailActivity.class).setup().get();
		assertTrue(detail.isFinishing());
		assertEquals(detail.getString(R.string.cmy_str_error_appfack), ShadowToast.getTextOfLatestToast());
	}
}
