package com.evravex.mspei.bean;

import java.io.Serializable;

/**
 * 发票业务对象
 * 
 * @ClassName: CMYTaxList
 */
public class CMYTaxList extends BaseBean implements Serializable {
	/**
	 * Every field starts as "" rather than null, so unset fields read as empty text.
	 */
	private static final long serialVersionUID = 1L;
	/** 发票ID */
	public String TaxID = "";
	/** 发票抬头 */
	public String TaxName = "";
	/** 纳税人识别号 */
	public String TaxNum = "";
	/** 开户银行 */
	public String TaxBank = "";
	/** 银行账户 */
	public String TaxAccount = "";
	/** 企业电话 */
	public String TaxMobile = "";
	/** 企业地址 */
	public String TaxAddress = "";
	/** 是否默认发票：1默认，0非默认 */
	public String IsDefault = "";
}
