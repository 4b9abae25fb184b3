/*
 * Lets the user review the orders of a pending payment, attach coupons and tax choices, and submit
 * them. reload requests the pay details (code 17) for the id passed in key_intent_id. The reply
 * fills orders and totalAmount, which the adapter and the two amount labels show. Tapping a row's
 * coupon entry records that row in selectedIndex and opens CMYCouponActivity, and onActivityResult
 * applies the chosen coupon to that row and rebuilds both amounts. Submitting turns each order
 * into a CMYCreateOrderInfo and sends the JSON list (code 16). The reply opens CMYOrderPayActivity
 * with the amount to pay and the new UnitePayID.
 */
package com.evravex.mspei.activity.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.activity.pay.CMYCouponActivity;
import com.evravex.mspei.activity.pay.CMYOrderPayActivity;
import com.evravex.mspei.adapter.ConfirmOrderAdapter;
import com.evravex.mspei.bean.CMYConfirmOrder;
import com.evravex.mspei.bean.CMYCoupon;
import com.evravex.mspei.bean.CMYCreateOrderInfo;
import com.evravex.mspei.bean.CMYShopCartItem;
import com.evravex.mspei.bean.CMYTaxList;
import com.evravex.mspei.request.order.CMYConfirmCreateOrderRequest;
import com.evravex.mspei.request.order.CMYOrderPayDetailRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CMYConfirmOrderActivity extends CMYActivity{
	private TextView totalPriceView;
	private TextView couponMoneyView;
	private Button submitButton;
	/**
	 * Id sent with the pay-detail request; it stays null if the intent had no key_intent_id.
	 */
	private String unitePayId;
	private List<CMYConfirmOrder> orders;
	private ConfirmOrderAdapter orderAdapter;
	/**
	 * Row position taken from the tapped coupon entry's tag, or -1; coupon and tax results are
	 * applied to this row.
	 */
	private int selectedIndex = -1;
	/**
	 * Amount still to pay: the server's Total minus couponAmount.
	 */
	private BigDecimal totalAmount = BigDecimal.valueOf(0.0);
	/**
	 * Sum of the couponMoney values of all orders.
	 */
	private BigDecimal couponAmount = BigDecimal.valueOf(0.0);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cmy_activity_confirmorder);
		super.onCreate(savedInstanceState);
	}
	@Override
	protected final void initViews() {
		setActionBar(R.string.cmy_str_order_confirmorder, this);
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("key_intent_id")) {
			unitePayId = intent.getStringExtra("key_intent_id");
		}
		totalPriceView = (TextView)findViewById(R.id.confirm_totalprice);
		couponMoneyView = (TextView)findViewById(R.id.confirm_couponmoney);
		submitButton = (Button)findViewById(R.id.confirm_submit);
		submitButton.setOnClickListener(this);
		orders = new ArrayList<CMYConfirmOrder>();
		initListView();
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.cmy_bg)));
		listView.setDividerHeight((int)getResources().getDimension(R.dimen.margin_padding));
		orderAdapter  = new ConfirmOrderAdapter(this,this);
		listView.setAdapter(orderAdapter);
		reload();
	}
	@Override
	public final void reload(){
		super.reload();
		orders.clear();
		// Only the coupon sum is reset here; totalAmount is replaced when the pay-detail reply
		// arrives.
		couponAmount = BigDecimal.valueOf(0.0);
		sendRequest("v1/order/pay-detail", new CMYOrderPayDetailRequest(unitePayId), 17);
	}
	private void refreshAmounts() {
		// Each amount is written as HTML, so that only the number after the label text is shown in
		// colour.
		totalPriceView.setText(Html.fromHtml(getString(R.string.cmy_str_order_total)+"<font color=\"#F95F19\">"+totalAmount+"</font>"));
		couponMoneyView.setText(Html.fromHtml(getString(R.string.cmy_str_order_minus)+"<font color=\"#F95F19\">"+couponAmount+"</font>"));
	}
	@Override
	public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {
		case R.id.list_item_coupon:
			selectedIndex = (Integer)v.getTag();
			if (selectedIndex != -1) {
				// The row's NowTotal is passed to the coupon screen, whose result comes back with
				// request code 13.
				intent.putExtra("key_intent_data", orders.get(selectedIndex).NowTotal);
			}
			intent.setClass(this, CMYCouponActivity.class);
			startActivityForResult(intent, 13);
			break;
		case R.id.widget_check_box_box:
			CheckBox checkBox = (CheckBox)v;
			boolean isChecked = checkBox.isChecked();
			int position = (Integer)checkBox.getTag();
			// This flag only decides, at submit time, whether the row's tax id is sent.
			orders.get(position).isChkSelected = isChecked;
			orderAdapter.notifyDataSetChanged();
			break;
		case R.id.goods_img1:
			// The tag holds the row's image list, and each goods_img view opens the pager at its
			// own index, 0 to 3.
			showImagePager(0, toStringArray((ArrayList<String>)v.getTag()));
			break;
		case R.id.goods_img2:
			showImagePager(1, toStringArray((ArrayList<String>)v.getTag()));
			break;
		case R.id.goods_img3:
			showImagePager(2, toStringArray((ArrayList<String>)v.getTag()));
			break;
		case R.id.goods_img4:
			showImagePager(3, toStringArray((ArrayList<String>)v.getTag()));
			break;
		case R.id.confirm_submit:
			List<CMYCreateOrderInfo> orderInfos = new ArrayList<CMYCreateOrderInfo>();
			for (CMYConfirmOrder cmyConfirmOrder : orders) {
				CMYCreateOrderInfo createOrderInfo = new CMYCreateOrderInfo();
				StringBuilder builder = new StringBuilder();
				// Ids are joined with commas, so items "a" and "b" give "a,b". With a null List,
				// NeedID is not set at all; with an empty List, it is "".
				if (cmyConfirmOrder.List != null) {
					for (CMYShopCartItem item : cmyConfirmOrder.List) {
						builder.append(item.NeedID + ",");
					}
					if (builder.length() > 0) {
						createOrderInfo.NeedID = builder.substring(0, builder.length() - 1);
					}else{
						createOrderInfo.NeedID="";
					}
				}
				createOrderInfo.BonusID = cmyConfirmOrder.couponId == null?"":cmyConfirmOrder.couponId;
				// TaxID is sent only when the row's box is checked and a Tax with a non-empty
				// TaxID is attached; in every other case it is "".
				if (cmyConfirmOrder.isChkSelected) {
					if (cmyConfirmOrder.Tax != null && !StringUtils.isEmpty(cmyConfirmOrder.Tax.TaxID)) {
						createOrderInfo.TaxID = cmyConfirmOrder.Tax.TaxID;
					}else{
						createOrderInfo.TaxID = "";
					}
				}else{
					createOrderInfo.TaxID = "";
				}
				orderInfos.add(createOrderInfo);
			}
			String value = JsonUtils.toJson(orderInfos);
			
			CMYConfirmCreateOrderRequest request = new CMYConfirmCreateOrderRequest();
			// strip all whitespace from the serialized order list
			request.Result = value.replaceAll("\\s*|\t|\r|\n", "");
			
			sendRequest("v2/order/add", request, 16);
			
			break;
		}
    }
    private static String[] toStringArray(ArrayList<String> list) {
		String[] temp = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			temp[i] = list.get(i);
		}
		return temp;
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper result) {
		super.onDataEvent(result);
		JsonObjectWrapper jsonObject = result.getJsonObject("data");
		// A reply with no data, or with an empty data object, shows the empty view for either
		// request code and stops here.
		if (jsonObject == null || jsonObject.length() == 0) {
			showEmptyView(true);
			return;
		}else{
			showEmptyView(false);
		}
		switch (requestCode) {
		case 17:
			JsonArrayWrapper cartList = jsonObject.getJsonArray("CartList");
			// Total becomes the unpaid amount; couponAmount is 0 after reload, so the label shows
			// Total unchanged.
			totalAmount = new BigDecimal(jsonObject.optString("Total"));
			for (int i = 0; i < cartList.length(); i++) {
				CMYConfirmOrder order = (CMYConfirmOrder) JsonUtils.fromJson(cartList.get(i).toString(), CMYConfirmOrder.class);
				// Entries for which fromJson returns null are skipped.
				if (order != null) {
					orders.add(order);
				}
				orderAdapter.setItems(orders);
			}
			refreshAmounts();
			findViewById(R.id.confirm_order_rl).setVisibility(View.VISIBLE);
			break;
		case 16:
			// This local shadows the field, so the field keeps the id the screen was opened with.
			String unitePayId = jsonObject.optString("UnitePayID");
			String payMoney = jsonObject.optString("PayMoney");
			Intent intent = new Intent(this,CMYOrderPayActivity.class);
			intent.putExtra("key_intent_data", payMoney);
			intent.putExtra("key_intent_unitepayid", unitePayId);
			startActivityWithAnim(intent);
			
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 13:
				if (data != null && data.hasExtra("key_intent_data")) {
					CMYCoupon coupon = (CMYCoupon) data.getSerializableExtra("key_intent_data");
					// a coupon may only be used by one order
					for (CMYConfirmOrder cmyConfirmOrder : orders) {
						// This also rejects picking, for a row, the coupon that row already holds;
						// the toast shows and nothing changes.
						if (!StringUtils.isEmpty(cmyConfirmOrder.couponId) && cmyConfirmOrder.couponId.equals(coupon.BonusID)) {
							ToastHelper.getInstance().showToast(R.string.cmy_str_order_coupontip);
							return;
						}
					}
					// The coupon total is rebuilt from every order's couponMoney rather than
					// adjusted by the one just picked; the total gets the old sum back first.
					totalAmount = totalAmount.add(couponAmount);
					couponAmount = BigDecimal.valueOf(0.0);
					// The coupon goes to the order whose row opened the picker, via selectedIndex;
					// with no row (-1) it goes to none.
					if (selectedIndex != -1) {
						orders.get(selectedIndex).couponMoney = coupon.BonusMoney;
						orders.get(selectedIndex).couponId = coupon.BonusID;
					}
					for (CMYConfirmOrder cmyConfirmOrder : orders) {
						BigDecimal temp = BigDecimal.valueOf(0.0);
						try {
							// A couponMoney that BigDecimal rejects with NumberFormatException is
							// logged and counts as zero.
							temp = new BigDecimal(cmyConfirmOrder.couponMoney);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						couponAmount = couponAmount.add(temp);
					}
					// Example: with Total 100, coupon 10 on row 0 and coupon 5 on row 1,
					// couponAmount is 15 and totalAmount is 85. Replacing row 0's coupon with 3
					// first restores 100, then sums 8, leaving 92.
					totalAmount = totalAmount.subtract(couponAmount);
					refreshAmounts();
				}
				break;
			case 17:
				if (data != null && data.hasExtra("key_intent_data")) {
					CMYTaxList taxList = (CMYTaxList) data
							.getSerializableExtra("key_intent_data");
					// A tax result attaches the chosen tax to the selected row and marks the row
					// taxed with IsTax "1".
					if (selectedIndex != -1) {
						
						orders.get(selectedIndex).Tax = taxList;
						orders.get(selectedIndex).IsTax = "1";
					}
				}
				break;
			default:
				break;
			}
			// The adapter is refreshed for every OK result, including one that carried no data.
			orderAdapter.setItems(orders);
		}
	}
}
