/*
 * Shows one order, fetched by the ID passed in the key_intent_id extra, and offers actions on it.
 * onCreate reads the ID, initViews binds the views and calls loadOrderDetail, and each server
 * reply comes back through onDataEvent. onDataEvent branches on the code given to sendRequest: 41
 * fills the screen, 20 opens payment, 21 confirms receipt and 19 deletes. The parsed
 * CMYOrderdetail is kept in orderDetail and decides which tip, logistics block and action buttons
 * appear. reload and a successful result for request 116 both fetch the detail again.
 */
package com.evravex.mspei.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.common.view.CMYListView;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.activity.pay.CMYOrderPayActivity;
import com.evravex.mspei.adapter.ShopCartAdapter;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYFlowInfo;
import com.evravex.mspei.bean.CMYOrderdetail;
import com.evravex.mspei.bean.CMYShopCartItem;
import com.evravex.mspei.request.order.CMYOrderDetailRequest;

import java.util.ArrayList;

public class CMYOrderDetailActivity extends CMYActivity {
	private CMYListView goodsListView;
	public Button deleteButton;
	public Button payButton;
	public Button detailButton;
	public Button commentButton;
	public Button receiptButton;
	public Button cancelButton;
	public Button refundButton;
	private TextView tipText;
	private TextView titleText;
	private TextView taxNameText;
	private TextView taxInfoText;
	private TextView couponPriceText;
	private TextView reducePriceText;
	private TextView totalPriceText;
	private TextView businessIdText;
	private TextView timeText;
	private TextView addressText;
	private ShopCartAdapter adapter;
	private String orderId;
	/**
	 * Holds the last parsed detail reply; null until one parses, and replaced on each later load.
	 */
	private CMYOrderdetail orderDetail;
	private LinearLayout flowLayout;
	private LinearLayout flowContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_detail);
		// Without the extra, orderId stays null and loadOrderDetail later shows a
		// missing-parameter tip instead of sending a request.
		if (getIntent().hasExtra("key_intent_id"))
			orderId = getIntent().getExtras().getString("key_intent_id");
		else
			showNetworkError();
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initViews() {
		// 订单详情
		setActionBar(R.string.title_order_detail, this);
		initScrollView(R.layout.activity_order_detail_content);
		adapter = new ShopCartAdapter(this, this);
		// These views are looked up inside contentView, the inflated scroll content.
		tipText = (TextView) contentView.findViewById(R.id.tv_order_detail_tip);
		titleText = (TextView) contentView.findViewById(R.id.tv_order_detail_title);
		goodsListView = (CMYListView) contentView.findViewById(R.id.list3);
		taxNameText = (TextView) contentView.findViewById(R.id.tv_order_detail_tax_name);
		taxInfoText = (TextView) contentView.findViewById(R.id.tv_order_detail_tax_info);
		couponPriceText = (TextView) contentView.findViewById(R.id.tv_order_detail_coor_price);
		reducePriceText = (TextView) contentView.findViewById(R.id.tv_order_detail_reduce_price);
		totalPriceText = (TextView) contentView.findViewById(R.id.tv_order_detail_total_price);
		businessIdText = (TextView) contentView.findViewById(R.id.tv_order_detail_business);
		timeText = (TextView) contentView.findViewById(R.id.tv_order_detail_time);
		flowLayout = (LinearLayout) contentView.findViewById(R.id.ll_order_detail_flowinfo);
		addressText = (TextView) contentView.findViewById(R.id.tv_order_detail_address);
		flowContainer = (LinearLayout) contentView.findViewById(R.id.ll_order_detail_flow_container);
		// The action buttons are looked up on the activity itself, outside the scroll content.
		deleteButton = (Button) findViewById(R.id.btn_order_list_delete);
		payButton = (Button) findViewById(R.id.btn_order_list_pay);
		detailButton = (Button) findViewById(R.id.btn_order_list_detail);
		commentButton = (Button) findViewById(R.id.btn_order_list_comment);
		receiptButton = (Button) findViewById(R.id.btn_order_list_receipt);
		cancelButton = (Button) findViewById(R.id.btn_order_list_cancel);
		refundButton = (Button) findViewById(R.id.btn_order_list_refund);
		// All seven buttons route to this activity's onClick, which tells them apart by view id.
		for (Button button : new Button[] { deleteButton, payButton, detailButton, commentButton, receiptButton, cancelButton, refundButton })
			button.setOnClickListener(this);
		// The first detail request is sent only once every view above is bound, so the reply
		// handler for code 41 can use them all.
		loadOrderDetail();
	}

	private void loadOrderDetail() {
		// An empty or null orderId only shows a tip; otherwise one detail request is sent, tagged
		// 41, the code onDataEvent matches to fill the screen.
		if (TextUtils.isEmpty(orderId)) {
			showTip(R.string.msg_request_param_null);
		} else {
			CMYOrderDetailRequest request = new CMYOrderDetailRequest(orderId);
			sendRequest("v2/order/detail", request, 41);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK for request 116 refreshes; other codes and cancelled results leave the
		// screen as it was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 116:
				loadOrderDetail();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent = new Intent();
		// Pay, receipt and delete all send this activity's orderId, each tagged with its own code
		// (20, 21, 19), so onDataEvent knows which reply arrived.
		switch (v.getId()) {
		case R.id.btn_order_list_pay:
			String orderId = this.orderId;
			CMYOrderDetailRequest tempRequest = new CMYOrderDetailRequest(orderId);
			sendRequest("v1/order/to-pay", tempRequest, 20);
			break;
		case R.id.btn_order_list_detail:
			// The tapped view's tag must be a CMYShopCartItem; it is stored in the application
			// object cache under key_intent_data.
			CMYShopCartItem item = (CMYShopCartItem) v.getTag();
			CMYApplication.getInstance().getObjectCache().put("key_intent_data", item);
			
			String packageCate = orderDetail.Type;
			break;
		case R.id.btn_order_list_receipt:
			String orderId2 = this.orderId;
			CMYOrderDetailRequest tempRequest2 = new CMYOrderDetailRequest(orderId2);
			sendRequest("v1/order/receipt", tempRequest2, 21);
			break;

		case R.id.btn_order_list_delete:
			// 取消订单
			String orderId21 = this.orderId;
			CMYOrderDetailRequest tempRequest21 = new CMYOrderDetailRequest(orderId21);
			sendRequest("v1/order/del", tempRequest21, 19);
			break;
		// Each thumbnail carries an ArrayList<String> tag; its strings and the tapped index, 0 to
		// 3, go to showImagePager.
		case R.id.iv_0:
			Object tag0 = v.getTag();
			String[] array0 = toStringArray((ArrayList<String>) tag0);
			showImagePager(0, array0);
			break;
		case R.id.iv_1:
			Object tag1 = v.getTag();
			String[] array1 = toStringArray((ArrayList<String>) tag1);
			showImagePager(1, array1);
			break;
		case R.id.iv_2:
			Object tag2 = v.getTag();
			String[] array2 = toStringArray((ArrayList<String>) tag2);
			showImagePager(2, array2);
			break;
		case R.id.iv_3:
			Object tag3 = v.getTag();
			String[] array3 = toStringArray((ArrayList<String>) tag3);
			showImagePager(3, array3);
			break;
		}
	}

	/**
	 * Copies the list into an array of the same size, in order; an empty list gives an empty array
	 * and a null list throws.
	 */
	private static String[] toStringArray(ArrayList<String> list) {
		String[] array = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			array[i] = list.get(i);
		}
		return array;
	}
	@Override
	public final void onTextEvent(String text) {
		super.onTextEvent(text);
	}

	@Override
	public final void reload() {
		// Runs the base reload, then fetches the detail again; the receipt reply also calls this.
		super.reload();
		loadOrderDetail();
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper wrapper) {
		JsonObjectWrapper jsonObject;
		// Branches on the inherited requestCode field, compared with the codes this activity
		// passes to sendRequest.
		switch (requestCode) {
		case 19:// 取消订单
			ToastHelper.getInstance().showToast(R.string.success_order_cancel);
			// After deletion, the order list screen, if it is still alive, is switched to tab 1
			// before this screen closes.
			CMYOrderActivity activity = (CMYOrderActivity) AppExitManager.getInstance().findActivity(CMYOrderActivity.class.getName());
			if (activity != null && !activity.isDestroyed()) 
				activity.setCurrentTab(1);
			finish();
			break;
		case 20:// 去支付
			// The pay reply's data object supplies UnitePayID and PayMoney, which go to the
			// payment screen as extras.
			jsonObject = wrapper.getJsonObject("data");
			String unitePayID = jsonObject.optString("UnitePayID");
			String payMoney = jsonObject.optString("PayMoney");
			Intent intent = new Intent(CMYOrderDetailActivity.this, CMYOrderPayActivity.class);
			intent.putExtra("key_intent_unitepayid", unitePayID);
			intent.putExtra("key_intent_data", payMoney);
			startActivityWithAnim(intent);
			break;
		case 21:
			// 确认收货成功
			ToastHelper.getInstance().showToast(R.string.success_order_receipt);
			// After receipt is confirmed, the detail is fetched again and the order list screen,
			// if alive, moves to tab 3.
			reload();
			CMYOrderActivity activity2 = (CMYOrderActivity) AppExitManager.getInstance().findActivity(CMYOrderActivity.class.getName());
			if (activity2 != null && !activity2.isDestroyed()) 
				activity2.setCurrentTab(3);
			break;
		case 41:// 订单详情
			JsonObjectWrapper data = wrapper.getJsonObject("data");
			String json = data.toString();
			orderDetail = (CMYOrderdetail) JsonUtils.fromJson(json, CMYOrderdetail.class);
			// A failed parse leaves orderDetail null and nothing on screen changes.
			if (orderDetail != null) {
				CMYOrderdetail jsonItem = orderDetail;
				int type = 0;
				// A Type that is null or not a number counts as 0, which hides the tip and falls
				// through to the last button branch.
				try {
					type = Integer.parseInt(jsonItem.Type);
				} catch (NumberFormatException e) {
				}
				if (type == 1)
					tipText.setVisibility(View.VISIBLE);
				else
					tipText.setVisibility(View.GONE);
				if (type == 1) {
					// Only for type 1, RateTime is wrapped in a colored font tag, placed into the
					// tip string and rendered as HTML.
					String formatText = String.format(getString(R.string.item_order_clear_car_tip), "<font color=\"#F95F19\">" + jsonItem.RateTime + "</font>");
					Spanned fromHtml = Html.fromHtml(formatText);
					tipText.setText(fromHtml);
				}
				// The adapter is attached on every load; a null List leaves the adapter's earlier
				// items in place.
				goodsListView.setAdapter(adapter);
				if (jsonItem.List != null)
					adapter.setItems(jsonItem.List);
				// 发票
				if (jsonItem.Tax != null) {
					taxNameText.setText(jsonItem.Tax.TaxName);
					// Builds the invoice block with one CRLF-separated line per field; a null
					// value leaves its prefix with nothing after it, while a null TaxName drops
					// its line entirely. Example: TaxName null, TaxNum 123, rest null gives the
					// number prefix plus 123, then bare bank, account, mobile and address
					// prefixes.
					String TaxInfo = (jsonItem.Tax.TaxName == null ? "" : jsonItem.Tax.TaxName + "\r\n")
							+ (context.getString(R.string.dispatch_pager_invoice_card_number_prefix) + (jsonItem.Tax.TaxNum == null ? "" : jsonItem.Tax.TaxNum) + "\r\n")
							+ (context.getString(R.string.dispatch_pager_invoice_bank_prefix) + (jsonItem.Tax.TaxBank == null ? "" : jsonItem.Tax.TaxBank) + "\r\n")
							+ (context.getString(R.string.dispatch_pager_invoice_bank_number_prefix) + (jsonItem.Tax.TaxAccount == null ? "" : jsonItem.Tax.TaxAccount) + "\r\n")
							+ (context.getString(R.string.dispatch_pager_invoice_mobile_number_prefix) + (jsonItem.Tax.TaxMobile == null ? "" : jsonItem.Tax.TaxMobile) + "\r\n")
							+ (context.getString(R.string.dispatch_pager_invoice_bank_address_prefix) + (jsonItem.Tax.TaxAddress == null ? "" : jsonItem.Tax.TaxAddress));
					taxInfoText.setText(TaxInfo);
				}
				String textsym = getString(R.string.textsym);
				couponPriceText.setText(textsym + jsonItem.CoorPrice);
				// ReduceMoney is shown after the currency symbol with a leading minus, so 5 shows
				// as symbol-5; the total is colored through HTML.
				reducePriceText.setText(textsym + "-" + jsonItem.ReduceMoney);
				totalPriceText.setText(Html.fromHtml(textsym + "<font color=\"#F95F19\">" + jsonItem.ShowPrice + "</font>"));
				businessIdText.setText(jsonItem.BusinessID);
				timeText.setText(jsonItem.Instime);
				int isFlow = 0;
				try {
					// An IsFlow that is null or not a number counts as 0 and hides the logistics
					// block.
					isFlow = Integer.parseInt(jsonItem.IsFlow);
				} catch (NumberFormatException e) {
				}
				if (isFlow == 0) {
					flowLayout.setVisibility(View.GONE);
				} else {
					flowLayout.setVisibility(View.VISIBLE);
					String sendMan = jsonItem.SendMan == null ? "" : jsonItem.SendMan;
					String sendMobile = jsonItem.SendMobile == null ? "" : jsonItem.SendMobile;
					addressText.setText(sendMan + "    " + sendMobile);
					// 循环填充物流信息
					flowContainer.removeAllViews();
					if (jsonItem.FlowList != null && jsonItem.FlowList.size() != 0) {
						for (int i = 0; i < jsonItem.FlowList.size(); i++) {
							CMYFlowInfo flow = jsonItem.FlowList.get(i);
							// Each logistics entry is its own inflated TextView, with the content
							// on one line and its time below it in a second color.
							TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flowinfo, null);
							String content = "<font color=\"#FF505050\">" + flow.Content + "</font>" + "<br>";
							String instime = "<font color=\"#666666\">" + flow.Instime + "</font>";
							Spanned text = Html.fromHtml(content + instime);
							textView.setText(text);
							flowContainer.addView(textView);
						}
					}
				}

				// Type 1 shows delete and pay, type 2 hides the whole button row, type 3 shows
				// receipt, type 4 shows refund, and any other value, 0 included, shows the comment
				// button when CommentStatus is 0. These branches only make views visible; none
				// hides a view shown by an earlier load.
				if (type == 1) {
					deleteButton.setVisibility(View.VISIBLE);// 删除订单
					payButton.setVisibility(View.VISIBLE);// 立即付款
				} else if (type == 2) {
					findViewById(R.id.ll_order_list_buttons).setVisibility(View.GONE);
				} else if (type == 3) {
					receiptButton.setVisibility(View.VISIBLE);// 确认收货
				} else if (type == 4) {
					refundButton.setVisibility(View.VISIBLE);
				} else {
					int commentStatus = 0;
					try {
						// A CommentStatus that is null or not a number counts as 0, so the comment
						// button shows.
						commentStatus = Integer.parseInt(this.orderDetail.CommentStatus);
					} catch (NumberFormatException e) {
					}
					if (commentStatus == 0) {// 是否评价过
						commentButton.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		}
	}
}
