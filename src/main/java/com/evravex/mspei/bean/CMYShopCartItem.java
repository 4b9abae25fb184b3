package com.evravex.mspei.bean;

import java.io.Serializable;

/**
 * 购物车商品模型
 */
public class CMYShopCartItem extends BaseBean implements Serializable {
	/**
	 * Declares no fields of its own. CMYReturnDetail extends it, and cart and order lists hold it.
	 */
	private static final long serialVersionUID = -3622561233724311501L;

}
