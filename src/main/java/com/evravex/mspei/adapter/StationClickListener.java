/*
 * Handles a tap on a city row: it shows the icon of the holder in the tapped view's tag,
 * invalidates the adapter's data set, and then passes the row position to the adapter's change
 * listener if one is set.
 */
package com.evravex.mspei.adapter;

import android.view.View;

/**
 * 配送站点点击监听
 * 
 *
 */
final class StationClickListener implements View.OnClickListener {

    final StationListAdapter owner;
    final int position;

    StationClickListener(StationListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((TextIconHolder) v.getTag()).iconView.setVisibility(View.VISIBLE);
        owner.notifyDataSetInvalidated();
        if (owner.changeListener != null) {
            owner.changeListener.onItemChange(position);
        }
    }

}
