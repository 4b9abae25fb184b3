/*
 * Shows CMYMessage entries as rows of content text with a type icon. The list can be given at
 * construction or swapped later through setMessages. It extends BaseAdapter directly, so it
 * handles count, item lookup and a null list itself: a null list gives zero rows and null items.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYMessage;

import java.util.List;

public final class MessageAdapter extends BaseAdapter {

	private List<CMYMessage> messages;

	private Context context;

	public MessageListener listener;

	public MessageAdapter(final Context context, final List<CMYMessage> messages) {
		this.context = context;
		this.messages = messages;
	}

	/**
	 * Replaces the list reference and asks the attached views to redraw from it.
	 */
	public final void setMessages(final List<CMYMessage> list) {
		this.messages = list;
		this.notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return messages == null ? 0 : messages.size();
	}

	@Override
	public final Object getItem(final int position) {
		return messages == null ? null : messages.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// The position doubles as the row id, so an id follows the position and not the message
		// after the list changes.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		MessageHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_message, null);

			holder = new MessageHolder();
			holder.contentView = (TextView) convertView.findViewById(R.id.item_message_content);
			holder.typeIcon = (ImageView) convertView.findViewById(R.id.item_message_icon);

			convertView.setTag(holder);
		} else {
			holder = (MessageHolder) convertView.getTag();
		}

		if (messages != null) {
			CMYMessage message = messages.get(position);

			holder.contentView.setText(message.Content);

			// Type "1" selects one icon, and every other value gets the other icon.
			if (message.Type.equals("1")) {
				holder.typeIcon.setBackgroundResource(R.drawable.notice_enclosure2);
			} else {
				holder.typeIcon.setBackgroundResource(R.drawable.notice_enclosure);
			}
		}

		return convertView;
	}

	public final void setListener(final MessageListener listener) {
		this.listener = listener;
	}

}
