/*
 * Binds mail addresses to rows showing their detail text, with a check icon shown for each entry
 * whose isSelect flag is set.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYMailAddress;

public final class MailAddressAdapter extends BaseListAdapter<CMYMailAddress> {

	public MailAddressAdapter(final Context context) {
		super(context);
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		MailAddressHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_addr2, null);

			holder = new MailAddressHolder();
			holder.detailView = (TextView) convertView.findViewById(R.id.list_item_addr_detail);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.list_item_coupon_status);

			convertView.setTag(holder);
		} else {
			holder = (MailAddressHolder) convertView.getTag();
		}

		// A null or empty list leaves the row as inflated or recycled.
		if (items != null && items.size() > 0) {
			CMYMailAddress item = items.get(position);

			if (item.isSelect) {
				holder.checkIcon.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the icon's space, so the detail text keeps the
				// same layout whether or not the address is selected.
				holder.checkIcon.setVisibility(View.INVISIBLE);
			}

			holder.detailView.setText(item.Detail);
		}

		return convertView;
	}

}
