/*
 * Drives the order screens through whole user flows against TestServer: the order list tabs, order
 * detail, confirm order, coupon picker and pay screen. Before each test the server is started and
 * the seed merchant logs in through the real login screen. Most server replies arrive
 * asynchronously, so the tests wait with TestServer.await on a visible effect, such as a row
 * count, a toast, a started activity or a log line. The helpers tab(), detail() and confirmOrder()
 * each return a screen only after its data has loaded. openCoupons() and pick() feed coupon
 * results back into the confirm screen the way the picker would.
 */
package com.evravex.mspei.activity.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evravex.common.view.CMYListView;
import com.evravex.mspei.R;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.pay.CMYCouponActivity;
import com.evravex.mspei.activity.pay.CMYOrderPayActivity;
import com.evravex.mspei.bean.CMYCoupon;
import com.evravex.mspei.bean.CMYOrderListItem;
import com.handmark.pullrefresh.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order screens against the replacement server, fresh for each test, logged in as the
 * seed merchant: to pay 5001 (¥500 of ¥520, need 3001 with two pictures) and 5005 (¥100), done
 * 5002, awaiting receipt 5003, refund 5004; coupons 91 (¥20 from ¥200) and 92 (¥5).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

	/**
	 * This runs before every test, so TestServer.start() is called once per test, while stopServer
	 * runs only once after the whole class.
	 */
	@Before
	public void logIn() throws Exception {
		TestServer.start();
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.phoneEdt)).setText("13800138000");
		((EditText) login.findViewById(R.id.password_et)).setText("merchant1");
		// The click starts the login request. The test treats the next started activity as the
		// sign that login succeeded.
		login.findViewById(R.id.loginBtn).performClick();
		TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
		// Clearing that queued start means later peeks and pops see only the activities the test
		// itself starts.
		shadowOf(login).clearNextStartedActivities();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call waits for a further
	 * start. This is why some tests clear the queue first.
	 */
	private static Intent awaitStarted(Activity activity) throws Exception {
		TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/**
	 * The type extra picks the tab, and the same number indexes pagerAdapter, so page and type
	 * must match. The method returns only when the adapter exists and holds exactly count rows. In
	 * the seed data that is 5 for type 0 and 2 for type 1.
	 */
	private static CMYOrderListFragment tab(int type, int count) throws Exception {
		CMYOrderActivity activity = Robolectric.buildActivity(CMYOrderActivity.class,
				new Intent().putExtra("key_intent_id", type)).setup().get();
		CMYOrderListFragment tab = (CMYOrderListFragment) activity.pagerAdapter.getItem(type);
		TestServer.await(() -> tab.adapter != null && tab.adapter.getCount() == count);
		return tab;
	}

	/**
	 * A non-empty business-name text is taken as the sign that the detail request has answered and
	 * the screen has been filled.
	 */
	private static CMYOrderDetailActivity detail(String orderId) throws Exception {
		CMYOrderDetailActivity detail = Robolectric.buildActivity(CMYOrderDetailActivity.class,
				new Intent().putExtra("key_intent_id", orderId)).setup().get();
		TestServer.await(() -> !text(detail, R.id.tv_order_detail_business).isEmpty());
		return detail;
	}

	// my orders: the footer's sum and ids, the row buttons per Type

	@Test
	public void toPayTabSumsTheCheckedOrdersAndPaysThem() throws Exception {
		// Tab 1 holds the two unpaid orders, 5001 and 5005.
		CMYOrderListFragment tab = tab(1, 2);
		// Pressing pay with nothing checked must show this toast and open no pay screen.
		tab.getView().findViewById(R.id.btn_order_list_action).performClick();
		TestServer.await(() -> "订单不存在：".equals(ShadowToast.getTextOfLatestToast()));
		assertNull("nothing checked opens no pay", shadowOf(tab.getActivity()).getNextStartedActivity());
		View row = tab.adapter.getView(0, null, null);
		assertEquals("众诚汽配", text(row, R.id.shop_name_text));
		assertEquals("前刹车片", text(((CMYListView) row.findViewById(R.id.goods_list)).getAdapter().getView(0, null, null), R.id.goods_name_text));
		// Checking row 1 (the ¥100 order) alone gives a total and paid amount of 100.
		tab.adapter.getView(1, null, null).findViewById(R.id.select_checkbox).performClick();
		assertEquals("总价：¥100.0　实付：¥100.0", text(tab.getView(), R.id.tv_order_list_summary));
		tab.getView().findViewById(R.id.btn_order_list_action).performClick();
		// The pay screen receives the paid amount as whole-number text, "100" rather than "100.0".
		assertEquals("100", awaitStarted(tab.getActivity()).getStringExtra("key_intent_data"));
		// Select-all adds both orders: total 520 + 100 = 620, paid 500 + 100 = 600.
		tab.getView().findViewById(R.id.cb_order_list_selectall).performClick();
		assertEquals("总价：¥620.0　实付：¥600.0", text(tab.getView(), R.id.tv_order_list_summary));
		tab.getView().findViewById(R.id.btn_order_list_action).performClick();
		assertEquals("600", awaitStarted(tab.getActivity()).getStringExtra("key_intent_data"));
		// a row's pay button on an order shown without a price
		((CMYOrderListItem) tab.adapter.getItem(1)).ShowPrice = "";
		// Even with ShowPrice cleared, the test expects the row's own pay button to pass "100".
		tab.adapter.getView(1, null, null).findViewById(R.id.button_two).performClick();
		assertEquals("100", awaitStarted(tab.getActivity()).getStringExtra("key_intent_data"));
	}

	@Test
	public void rowButtonsFollowTheOrderTypeAndReachTheirRequests() throws Exception {
		// Tab 0 lists all five seed orders.
		CMYOrderListFragment tab = tab(0, 5);
		int[] buttons = { R.id.button_one, R.id.button_two, R.id.button_three, R.id.button_four, R.id.button_five, R.id.button_six };
		String[] shown = new String[5];
		for (int i = 0; i < 5; i++) {
			View row = tab.adapter.getView(i, null, null);
			shown[i] = "";
			for (int b = 0; b < buttons.length; b++) {
				// Each row becomes a string of the 1-based numbers of its visible buttons. For
				// example, "45" means button_four and button_five are shown and the rest are
				// hidden.
				shown[i] += row.findViewById(buttons[b]).getVisibility() == View.VISIBLE ? b + 1 : "";
			}
		}
		assertArrayEquals(new String[] { "12", "12", "", "45", "46" }, shown);
		View receiving = tab.adapter.getView(3, null, null);
		// A tap on the row itself opens the order detail, which shows that row 3 is order 5003.
		receiving.performClick();
		assertEquals("5003", awaitStarted(tab.getActivity()).getStringExtra("key_intent_id"));
		// button_five on the awaiting-receipt row confirms receipt, and the test waits for the
		// success toast.
		receiving.findViewById(R.id.button_five).performClick();
		TestServer.await(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));

		// tabs switch in any order; the receiving tab, now empty, loads again on a tap of its empty view
		CMYOrderActivity orders = (CMYOrderActivity) tab.getActivity();
		// The first child of the tabs view holds one child per tab, in page order, so child t
		// selects page t.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tabs)).getChildAt(0);
		// The taps switch tabs in reverse order and then back to page 3, the awaiting-receipt tab,
		// which should now be empty because 5003 was received.
		for (int t : new int[] { 4, 3, 2, 1, 0, 3 }) {
			tabs.getChildAt(t).performClick();
		}
		View empty = orders.pagerAdapter.getItem(3).getView().findViewById(R.id.nd_layout);
		TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
		// The log is cleared so that only the request made by the tap below can match.
		ShadowLog.clear();
		empty.performClick();
		// The tap on the empty view must send a new order-list request that starts again at Page=1
		// with Limit=10.
		assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("Evravex send Response:v1/order/list")
				&& l.msg.contains("Page=1") && l.msg.contains("Limit=10")));
		TestServer.await(() -> ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("Evravex get Response:")));
	}

	// order detail: the buttons per Type

	@Test
	public void detailShowsTheOrderItsPicturesAndPaysIt() throws Exception {
		// Order 5001 is unpaid, so its detail shows the delete button and a pay amount of ¥500.
		CMYOrderDetailActivity detail = detail("5001");
		assertEquals("¥500", text(detail, R.id.tv_order_detail_total_price));
		assertEquals("杭州顺达汽配有限公司", text(detail, R.id.tv_order_detail_tax_name));
		assertEquals(View.VISIBLE, detail.deleteButton.getVisibility());
		CMYListView goods = (CMYListView) detail.findViewById(R.id.list3);
		View row = goods.getAdapter().getView(0, null, goods);
		assertEquals("前刹车片", text(row, R.id.lit_item_shop_cart_title));
		// A tap on picture view iv_1 opens the picture pager at position 1 with both of the
		// order's picture URLs. The start happens at once, so the test does not wait.
		row.findViewById(R.id.iv_1).performClick();
		Intent pager = shadowOf(detail).getNextStartedActivity();
		assertEquals(1, pager.getIntExtra("key_intent_position", -1));
		assertEquals(2, pager.getStringArrayExtra("key_intent_url").length);
		detail.payButton.performClick();
		// The pay button starts CMYOrderPayActivity with the amount "500".
		Intent pay = awaitStarted(detail);
		assertEquals(CMYOrderPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("500", pay.getStringExtra("key_intent_data"));
	}

	@Test
	public void receiptMakesTheOrderDoneAndListsItsFlowOnce() throws Exception {
		// Order 5003 awaits receipt, so its pay button is hidden.
		CMYOrderDetailActivity detail = detail("5003");
		assertEquals(View.GONE, detail.payButton.getVisibility());
		detail.receiptButton.performClick();
		View buttons = detail.findViewById(R.id.ll_order_list_buttons);
		// Once receipt succeeds the whole button bar is hidden. At that point the flow container
		// must hold exactly two rows; a flow listed twice would add more.
		TestServer.await(() -> buttons.getVisibility() == View.GONE);
		assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.ll_order_detail_flow_container)).getChildCount());
	}

	@Test
	public void deleteRemovesTheOrderAndLeaves() throws Exception {
		// Deleting the unpaid order 5005 must close the detail screen and leave the cancellation
		// toast.
		CMYOrderDetailActivity detail = detail("5005");
		detail.deleteButton.performClick();
		TestServer.await(() -> detail.isFinishing());
		assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
	}

	// confirm order, coupons and pay: the coupon subtraction

	private static CMYConfirmOrderActivity confirmOrder() throws Exception {
		// The unite pay id taken from the started intent becomes the id the confirm screen loads,
		// and that screen is ready once its list has one row.
		CMYOrderDetailActivity detail = detail("5001");
		detail.payButton.performClick();
		String payId = awaitStarted(detail).getStringExtra("key_intent_unitepayid");
		CMYConfirmOrderActivity confirm = Robolectric.buildActivity(CMYConfirmOrderActivity.class,
				new Intent().putExtra("key_intent_id", payId)).setup().get();
		TestServer.await(() -> list(confirm).getAdapter().getCount() == 1);
		return confirm;
	}

	/**
	 * The confirm and coupon screens both wrap their list in a pull-to-refresh view under ptr_lv,
	 * and this unwraps the inner ListView.
	 */
	private static ListView list(Activity activity) {
		return ((PullToRefreshListView) activity.findViewById(R.id.ptr_lv)).getRefreshableView();
	}

	/**
	 * The returned request is needed later: receiveResult must get the same intent for the confirm
	 * screen to take the coupon.
	 */
	private static IntentForResult openCoupons(CMYConfirmOrderActivity confirm) {
		list(confirm).getAdapter().getView(0, null, null).findViewById(R.id.list_item_coupon).performClick();
		return shadowOf(confirm).getNextStartedActivityForResult();
	}

	@Test
	public void confirmedOrderWithACouponGoesToTheUnpaidPayScreen() throws Exception {
		CMYConfirmOrderActivity confirm = confirmOrder();
		IntentForResult pick = openCoupons(confirm);
		// The coupon screen is built from the exact intent the confirm screen sent, which carries
		// the order total.
		CMYCouponActivity coupons = Robolectric.buildActivity(CMYCouponActivity.class, pick.intent).setup().get();
		// The coupon screen needs a caller set for its result to be recorded, and the result is
		// then handed back by hand.
		shadowOf(coupons).setCallingActivity(new ComponentName(confirm, CMYConfirmOrderActivity.class));
		// A ¥500 order reaches both seed coupons.
		TestServer.await(() -> list(coupons).getAdapter().getCount() == 2);
		list(coupons).performItemClick(null, 0, 0);
		shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
		// 500 − 20 = 480, so the first coupon in the list is coupon 91.
		assertEquals("合计：¥480.0", text(confirm, R.id.confirm_totalprice));
		// Starts queued by the coupon tap are cleared so awaitStarted returns the submit's start.
		shadowOf(confirm).clearNextStartedActivities();
		confirm.findViewById(R.id.confirm_submit).performClick();
		Intent payIntent = awaitStarted(confirm);
		assertEquals("480", payIntent.getStringExtra("key_intent_data"));
		// Tab 0 must still hold exactly five orders after the confirmation.
		tab(0, 5); // the confirmed order is not added again
		CMYOrderPayActivity pay = Robolectric.buildActivity(CMYOrderPayActivity.class, payIntent).setup().get();
		// Pressing pay must only show this toast and open no further screen.
		pay.findViewById(R.id.pay_submit).performClick();
		TestServer.await(() -> "支付服务未接入，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(pay).getNextStartedActivity());
	}

	/**
	 * This builds the result the coupon picker would return, with only the id and amount set, and
	 * delivers it against a fresh picker request.
	 */
	private static void pick(CMYConfirmOrderActivity confirm, String bonusId, String money) {
		CMYCoupon coupon = new CMYCoupon();
		coupon.BonusID = bonusId;
		coupon.BonusMoney = money;
		shadowOf(confirm).receiveResult(openCoupons(confirm).intent, Activity.RESULT_OK, new Intent().putExtra("key_intent_data", coupon));
	}

	@Test
	public void anotherCouponForTheOrderReplacesTheFirstInTheTotal() throws Exception {
		CMYConfirmOrderActivity confirm = confirmOrder();
		// Coupon 92: 500 − 5 = 495.
		pick(confirm, "92", "5");
		assertEquals("合计：¥495.0", text(confirm, R.id.confirm_totalprice));
		// Coupon 91 then gives 500 − 20 = 480, not 475, so the new coupon replaces the old one
		// instead of adding to it.
		pick(confirm, "91", "20");
		assertEquals("合计：¥480.0", text(confirm, R.id.confirm_totalprice));
		assertEquals("已优惠：¥20.0", text(confirm, R.id.confirm_couponmoney));
		// Picking 91 again must show the already-used toast and leave the total at 480.
		pick(confirm, "91", "20");
		assertEquals("该优惠券已被其他订单使用", ShadowToast.getTextOfLatestToast());
		assertEquals("合计：¥480.0", text(confirm, R.id.confirm_totalprice));
	}

	/** Turned while the coupon picker is open, the screen is built anew and no longer knows the row. */
	@Test
	public void couponPickedAfterTheScreenIsBuiltAnewGoesToNoOrder() throws Exception {
		CMYConfirmOrderActivity first = confirmOrder();
		// A second confirm screen is built from the first one's intent, so it loads the same pay
		// id.
		ActivityController<CMYConfirmOrderActivity> controller = Robolectric.buildActivity(CMYConfirmOrderActivity.class,
				first.getIntent()).setup();
		TestServer.await(() -> list(controller.get()).getAdapter().getCount() == 1);
		IntentForResult pick = openCoupons(controller.get());
		// recreate() replaces the instance that opened the picker, and the coupon result is then
		// delivered to the new instance.
		CMYConfirmOrderActivity confirm = controller.recreate().get();
		CMYCoupon coupon = new CMYCoupon();
		coupon.BonusID = "92";
		coupon.BonusMoney = "5";
		shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("key_intent_data", coupon));
		TestServer.await(() -> list(confirm).getAdapter().getCount() == 1);
		// The new screen shows no discount after the coupon arrives.
		assertEquals("已优惠：¥0.0", text(confirm, R.id.confirm_couponmoney));
	}

	@Test
	public void couponsTheOrderTotalDoesNotReachAreNotOffered() throws Exception {
		// The coupon screen is given an order total of "100", which is below the ¥200 threshold of
		// coupon 91.
		CMYCouponActivity coupons = Robolectric.buildActivity(CMYCouponActivity.class,
				new Intent().putExtra("key_intent_data", "100")).setup().get();
		// The test first waits for any row, then requires that the no-threshold coupon is the only
		// one.
		TestServer.await(() -> list(coupons).getAdapter().getCount() > 0);
		assertEquals("无门槛5元", text(list(coupons).getAdapter().getView(0, null, null), R.id.list_item_coupon_title));
		assertEquals(1, list(coupons).getAdapter().getCount());
	}
}
