/*
 * The shopping cart as one list of cart items.
 */
package com.evravex.mspei.bean;

import java.util.ArrayList;

public class CMYShopcartList extends BaseBean {
	public ArrayList<CMYShopCartItem> List;
	
}
