package com.evravex.mspei.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 购物车列表Holder
 */
public final class ShopCartHolder {

	/**
	 * One holder per inflated cart row. Its view fields are filled once by
	 * ShopCartAdapter.getView.
	 */
	final ShopCartAdapter adapter;

	/** 商品数量标签View */
	public TextView countLabel;

	/** 订单总价View */
	public TextView totalView;
	/** 优惠价格View */
	public TextView discountView;
	/** 标题左侧图标View */
	public ImageView leftBarImage;
	/** 商品图片View */
	public ImageView goodsImage;
	/** 商品数量提示图标View */
	public ImageView numTipsImage;
	/** 标题View */
	public TextView titleView;
	/** 副标题View */
	public TextView subtitleView;
	/** 商品价格View */
	public TextView priceView;
	/** 商品数量View */
	public TextView countView;
	/** 数量减号View */
	public ImageView minusImage;
	/** 数量中横线View */
	public TextView lineView;
	/** 数量加号View */
	public ImageView plusImage;
	/** 数量View */
	public TextView labelView;
	/** Header标题View */
	public TextView headerView;
	/** 标题左侧图标View */
	public ImageView typeImage;
	/** 删除按钮View */
	public Button deleteButton;
	/** 需求图片 iv_0..3 */
	public ImageView[] pictures;
	

	/**
	 * 构造函数
	 * 
	 * @param parent
	 *            父适配器
	 */
	public ShopCartHolder(final ShopCartAdapter parent) {
		adapter = parent;
	}

}
