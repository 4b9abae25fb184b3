/*
 * Binds CMYCoupon entries to coupon rows, choosing the row background from the coupon's Type and
 * showing its name, validity time and amount. It keeps its own context and overrides the base
 * getString and getColor so that both resource lookups read from it.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYCoupon;

public final class CouponAdapter extends BaseListAdapter<CMYCoupon> {

	private Context context;

	public CouponAdapter(final Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Both resource lookups are overridden to read from context.
	 */
	@Override
	public final String getString(final int resid) {
		return context.getResources().getString(resid);
	}

	@Override
	public final int getColor(final int resid) {
		return context.getResources().getColor(resid);
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		CouponHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_coupon, null);
			holder = new CouponHolder(this);

			holder.background = (LinearLayout) convertView.findViewById(R.id.list_item_coupon_background);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_item_coupon_title);
			holder.validTimeView = (TextView) convertView.findViewById(R.id.list_item_coupon_valid_time);
			holder.moneyView = (TextView) convertView.findViewById(R.id.list_item_coupon_money);
			convertView.setTag(holder);
		} else {
			holder = (CouponHolder) convertView.getTag();
		}

		if (items != null) {
			CMYCoupon coupon = items.get(position);

			// Type falls back to 1 when it is null or not a whole number, so such coupons get the
			// type 1 background.
			int type = 1;
			try {
				type = Integer.parseInt(coupon.Type);
			} catch (NumberFormatException e) {
				// 无法解析时按类型1处理
			}
			// Only types 1 and 2 set a background here; any other number leaves the row with
			// whatever background its layout or its last binding gave it.
			if (type == 1) {
				holder.background.setBackgroundResource(R.drawable.order_mine);
			} else if (type == 2) {
				holder.background.setBackgroundResource(R.drawable.order_ok);
			}

			holder.titleView.setText(coupon.BonusName);
			// The date label string is placed directly before ValidTime, with no separator added.
			holder.validTimeView.setText(context.getString(R.string.pop_winemain_date) + coupon.ValidTime);

			// BonusMoney is shown as is, and a null value displays as empty text.
			holder.moneyView.setText(coupon.BonusMoney);
		}

		return convertView;
	}

}
