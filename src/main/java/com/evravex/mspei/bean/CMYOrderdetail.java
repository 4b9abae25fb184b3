/*
 * Full order detail: everything in CMYConfirmOrder plus review status, supplier contact, times,
 * returns flag and logistics entries.
 */
package com.evravex.mspei.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单Info(有评价信息和订单信息)
 * 
 */
public class CMYOrderdetail extends CMYConfirmOrder implements Serializable {

	private static final long serialVersionUID = 1L;
	public String CommentStatus;
	public String ReduceMoney;
	public String BusinessID;
	public String Instime;
	public String RateTime;
	public String ShowPrice;
	/**
	 * 供应商名称
	 */
	public String SendMan;
	/**
	 * 供应商电话
	 */
	public String SendMobile;
	public String Type;
	/**
	 * 物流信息,只有当NeedFlow=1时才会有数据
	 */
	public ArrayList<CMYFlowInfo> FlowList;
	/**
	 * 是否已退货 1：已退货，0：未退货
	 */
	public String IsFlow;
}
