/*
 * Runnable that, when it runs, gives the fragment's current orderList to the fragment's adapter.
 */
package com.evravex.mspei.activity.order;

final class OrderListRefresher implements Runnable {
	final CMYOrderListFragment fragment;

	OrderListRefresher(CMYOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.adapter.setItems(fragment.orderList);
	}
}
