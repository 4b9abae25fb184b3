/*
 * One search-suggested place, held as a name and an address.
 */
package com.evravex.mspei.bean;

/**
 * 搜索建议地点
 * 
 */
public class CMYSuggestAddr extends BaseBean {

	public String name;
	public String address;

	public CMYSuggestAddr(String name, String address) {
		super();
		this.name = name;
		this.address = address;
	}

}
