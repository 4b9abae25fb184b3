/*
 * One page of the order list, filtered by the orderType passed in the key_intent_id argument.
 * Becoming visible calls reload, which clears the list, totals and selection and then requests the
 * list. loadData sends the same request without clearing, and each list reply (code 18) appends
 * the parsed items and posts an OrderListRefresher to push orderList into the adapter. For types 1
 * and 3, a select-all bar tracks checked rows. Type 1 sums CoorPrice and ShowPrice of the selected
 * orders and type 3 counts them, and the bar's action button pays for or confirms receipt of all
 * selected IDs in one request.
 */
package com.evravex.mspei.activity.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.pay.CMYOrderPayActivity;
import com.evravex.mspei.adapter.CMYOrderListAdapter;
import com.evravex.mspei.bean.CMYOrderListItem;
import com.evravex.mspei.fragment.CMYFragment;
import com.evravex.mspei.request.order.CMYOrderDetailRequest;
import com.evravex.mspei.request.order.CMYOrderListRequest;
import com.evravex.common.util.AppLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CMYOrderListFragment extends CMYFragment {
	/**
	 * adapter and orderList are package-private so that OrderListRefresher can reach them.
	 */
	CMYOrderListAdapter adapter;
	/**
	 * Rows in reply order; the click handlers index into it by the position stored on each view.
	 */
	List<CMYOrderListItem> orderList = new ArrayList<CMYOrderListItem>();
	private int orderType = 0;
	private Button actionButton;
	private CheckBox selectAllBox;
	private TextView summaryText;
	private View selectAllBar;
	/**
	 * Starts at 0 with scale 0; reload and the click handlers reset it with valueOf(0D), which
	 * prints as 0.0, so the summary can show either form.
	 */
	private BigDecimal coorPriceTotal = new BigDecimal(0.0);
	private BigDecimal showPriceTotal = new BigDecimal(0.0);
	/**
	 * Number of checked rows; it is shown for type 3 and compared with orderList.size() to keep
	 * the select-all box in step.
	 */
	private int selectedCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null)
			orderType = arguments.getInt("key_intent_id");
	}

	/**
	 * The type is read here as well: the pager may show the page (setUserVisibleHint) before onCreate.
	 */
	@Override
	public void setArguments(Bundle arguments) {
		super.setArguments(arguments);
		if (arguments != null)
			orderType = arguments.getInt("key_intent_id");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.layout_list_with_footbar, null);
		selectAllBar = contentView.findViewById(R.id.ll_order_list_selectall);
		// Only types 1 and 3 get the bar's views; for any other type summaryText stays null, which
		// makes updateSummary return at once. The orderType tags let these views pass onClick's
		// null-tag check.
		if (orderType == 1 || orderType == 3) {
			selectAllBox = (CheckBox) contentView.findViewById(R.id.cb_order_list_selectall);
			selectAllBox.setTag(orderType);
			selectAllBox.setOnClickListener(this);
			summaryText = (TextView) contentView.findViewById(R.id.tv_order_list_summary);
			actionButton = (Button) contentView.findViewById(R.id.btn_order_list_action);
			actionButton.setOnClickListener(this);
			actionButton.setTag(orderType);
			updateSummary();
		} else {
			selectAllBar.setVisibility(View.GONE);
		}
		initListView(contentView);
		listRefresh.setPullLoadEnabled(true);
		adapter = new CMYOrderListAdapter(getActivity(), orderType, this);
		listView.setAdapter(adapter);
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.horizontal_line_separator)));
		listView.setDividerHeight((int) getResources().getDimension(R.dimen.order_list_item_spacing));
		updateSummary();
		return contentView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The page reloads each time it becomes visible, so returning to it fetches the list again
		// and drops any selection.
		if (isVisibleToUser) {
			reload();
		}
	}

	private void updateSummary() {
		if (summaryText == null || !isAdded()) {// 视图尚未创建，或页面已被移除
			return;
		} else if (orderType == 1) {// 待付款
			summaryText.setText(Html.fromHtml(String.format(getString(R.string.hint_order_list_summary), 
					"<font color=\"#F95F19\">" + coorPriceTotal + "</font>",
					"<font color=\"#F95F19\">" + showPriceTotal + "</font>")));
			actionButton.setText(R.string.button_order_list_action_pay);
		} else if (orderType == 3) {
			summaryText.setText(Html.fromHtml(String.format(getString(R.string.hint_order_list_confirm_receiption), 
					"<font color=\"#F95F19\">" + selectedCount + "</font>")));
			actionButton.setText(R.string.button_order_list_confirm_receipt);
		}
	}

	@Override
	public final void reload() {
		super.reload();
		AppLog.log("onRefresh:" + orderType);
		// Clearing before the request is needed because the list reply appends; without it, the
		// rows would be duplicated.
		orderList.clear();
		coorPriceTotal = BigDecimal.valueOf(0D);
		showPriceTotal = BigDecimal.valueOf(0D);
		selectedCount = 0;
		if (orderType == 1 ||
				orderType == 3) {
			if(selectAllBox != null)
				selectAllBox.setChecked(false);
		}
		loadOrderList();
		updateSummary();
	}

	@Override
	public final void loadData() {
		loadOrderList();
	}

	private void loadOrderList() {
		// Used by both reload and loadData; orderType is sent as a string, so 3 goes as "3".
		CMYOrderListRequest orderListRequest = new CMYOrderListRequest(buildPageRequest("", ""), "" + orderType);
		sendRequest("v1/order/list", orderListRequest, 18);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Object tag = v.getTag();
		// Views without a plain tag are ignored, so every handled view needs one, the row
		// container included, even though the row reads its position from the tag keyed by
		// need_num_text.
		if (tag == null)
			return;
		int id = v.getId();
		switch (id) {
		case R.id.button_two:
			// 去付款
			int position = (Integer) tag;
			CMYOrderListItem item = orderList.get(position);
			try {
				showPriceTotal = new BigDecimal(item.ShowPrice);
			} catch (NumberFormatException e) {
			}
			String orderId = item.OrderID;
			payOrders(orderId);
			break;
		case R.id.btn_order_list_action:// 待付款支付操作 | 确认收货操作
			// Joins the selected order IDs with commas and drops the trailing comma: rows A and C
			// checked give "A,C", and none checked gives an empty string, which is still sent.
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < orderList.size(); i++) {
				CMYOrderListItem item2 = orderList.get(i);
				if (item2.isSelected) {
					builder.append(item2.OrderID + ",");
				}
			}
			String orderIds = "";
			if (builder.length() > 0) {
				orderIds = builder.substring(0, builder.length() - 1);
			}
			if (orderType == 1) {// 待付款支付操作
				payOrders(orderIds);
			} else if (orderType == 3) {// 确认收货操作
				confirmReceipt(orderIds);
			}
			break;
		case R.id.button_five:// 确认收货
			int position3 = (Integer) tag;
			String orderIds3 = orderList.get(position3).OrderID;
			confirmReceipt(orderIds3);
			break;
		case R.id.cb_order_list_selectall:// 全选复选框
			// Select-all sets every row to the box's state; totals are summed only when the box is
			// checked, and unchecking leaves them at zero.
			coorPriceTotal = BigDecimal.valueOf(0D);
			showPriceTotal = BigDecimal.valueOf(0D);
			CheckBox allBox = (CheckBox) v;
			for (CMYOrderListItem item2 : orderList) {
				item2.isSelected = allBox.isChecked();
				BigDecimal coor = BigDecimal.valueOf(0D), show = BigDecimal.valueOf(0D);
				// Parsing stops at the first bad price: a valid CoorPrice with a bad ShowPrice
				// adds the coupon price and zero for the show price.
				try {
					coor = new BigDecimal(item2.CoorPrice);
					show = new BigDecimal(item2.ShowPrice);
				} catch (NumberFormatException e) {
				}
				// 支付总金额
				if (allBox.isChecked()) {
					coorPriceTotal = coorPriceTotal.add(coor);
					showPriceTotal = showPriceTotal.add(show);
				} else {
					coorPriceTotal = BigDecimal.valueOf(0D);
					showPriceTotal = BigDecimal.valueOf(0D);
				}
			}

			if (allBox.isChecked()) {
				selectedCount = orderList.size();
			} else
				selectedCount = 0;
			adapter.notifyDataSetChanged();
			updateSummary();
			break;
		case R.id.select_checkbox:// 其他复选框
			int position4 = (Integer) tag;
			CheckBox checkBox = (CheckBox) v;
			CMYOrderListItem item2 = orderList.get(position4);
			item2.isSelected = checkBox.isChecked();
			BigDecimal coor = BigDecimal.valueOf(0D), show = BigDecimal.valueOf(0D);
			try {
				coor = new BigDecimal(orderList.get(position4).CoorPrice);
				show = new BigDecimal(orderList.get(position4).ShowPrice);
			} catch (NumberFormatException e) {
			}
			// Totals change only for type 1, while type 3 tracks just the count; unchecking when
			// the count is already 0 changes nothing.
			if (checkBox.isChecked()) {
				selectedCount += 1;
				if (orderType == 1) {
					coorPriceTotal = coorPriceTotal.add(coor);
					showPriceTotal = showPriceTotal.add(show);
				}
			} else {
				if (selectedCount > 0) {
					selectedCount -= 1;
					if (orderType == 1) {
						coorPriceTotal = coorPriceTotal.subtract(coor);
						showPriceTotal = showPriceTotal.subtract(show);
					}
				}
			}
			// selectAllBox exists only for types 1 and 3; it is checked exactly when every row is
			// selected, for example 3 of 3.
			if (selectedCount == orderList.size())
				selectAllBox.setChecked(true);
			else
				selectAllBox.setChecked(false);
			adapter.notifyDataSetChanged();
			updateSummary();
			break;
		case R.id.button_four:// 打开订单详情
			int position5 = (Integer) tag;
			CMYOrderListItem item3 = orderList.get(position5);
			Intent intent = new Intent(getActivity(), CMYOrderDetailActivity.class);
			intent.putExtra("key_intent_id", item3.OrderID);
			openIntent(intent);
			break;
		case R.id.ll_order_list_item://点击列表项item 跳转到订单详情
			// The row position is kept under the need_num_text key, not in the plain tag.
			int position7 = (Integer) v.getTag(R.id.need_num_text);
			CMYOrderListItem item4 = orderList.get(position7);
			Intent intent2 = new Intent(getActivity(), CMYOrderDetailActivity.class);
			intent2.putExtra("key_intent_id", item4.OrderID);
			openIntent(intent2);
			Analytics.trackEvent(hostActivity, "" + item4.OrderID);
			break;
		case R.id.button_one:// 删除订单
			int position8 = (Integer) tag;
			String orderId8 = orderList.get(position8).OrderID;
			CMYOrderDetailRequest tempRequest8 = new CMYOrderDetailRequest(orderId8);
			// Deletes one order; the reply, code 19, shows a toast and reloads the page.
			sendRequest("v1/order/del", tempRequest8, 19);
			break;
		}
	}

	private void payOrders(String orderIds) {
		CMYOrderDetailRequest detailRequest = new CMYOrderDetailRequest(orderIds);
		sendRequest("v1/order/to-pay", detailRequest, 20);
	}

	private void confirmReceipt(String orderIds) {
		CMYOrderDetailRequest detailRequest2 = new CMYOrderDetailRequest(orderIds);
		sendRequest("v1/order/receipt", detailRequest2, 21);
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper wrapper) {
		JsonObjectWrapper data2;
		// Branches on the inherited requestId, matched against the codes this fragment passes to
		// sendRequest.
		switch (requestId.get()) {
		case 19:// 取消订单
			ToastHelper.getInstance().showToast(R.string.success_order_cancel);
			reload();
			break;
		case 20:// 去支付
			data2 = wrapper.getJsonObject("data");
			String unitePayID = data2.optString("UnitePayID");
			String payMoney = data2.optString("PayMoney");
			Intent intent1 = new Intent(getActivity(), CMYOrderPayActivity.class);
			intent1.putExtra("key_intent_unitepayid", unitePayID);
			intent1.putExtra("key_intent_data", payMoney);
			openIntent(intent1);
			break;
		case 21:
			// 确认收货成功
			ToastHelper.getInstance().showToast(R.string.success_order_receipt);
			reload();
			break;
		case 18:// 订单列表
			data2 = wrapper.getJsonObject("data");
			// The reply's Total goes to setTotalCount before the rows are checked.
			setTotalCount(data2.getInt("Total"));
			JsonArrayWrapper OrderList = data2.getJsonArray("OrderList");
			// An empty reply shows the empty view, hides the select-all bar and returns without
			// touching orderList or the adapter.
			if (OrderList == null || OrderList.length() == 0) {
				showEmptyView(true);
				selectAllBar.setVisibility(View.GONE);
				return;
			}
			showEmptyView(false);
			// 待付款
			if (orderType == 1 
					|| orderType == 3)
				selectAllBar.setVisibility(View.VISIBLE);
			else
				selectAllBar.setVisibility(View.GONE);
			for (int i = 0; i < OrderList.length(); i++) {
				String json = OrderList.get(i).toString();
				// Items that fail to parse are skipped.
				CMYOrderListItem jsonItem = (CMYOrderListItem) JsonUtils.fromJson(json, CMYOrderListItem.class);
				if (jsonItem != null)
					orderList.add(jsonItem);
			}
			// The adapter update is posted through handler and runs later, once this reply's items
			// are all in orderList.
			handler.post(new OrderListRefresher(this));
			break;
		}
	}

	@Override
	public final void onRefreshData() {
		super.onRefreshData();
		// After the base refresh, the empty view stays shown until a non-empty list reply hides
		// it.
		showEmptyView(true);
	}
}
