package com.evravex.mspei.bean;

/**
 * 物流追踪Bean
 */
public class CMYFlowInfo extends BaseBean {
	
	/** 备注  */
	public String Content;
	/** 时间  */
	public String Instime;
	
}
