package com.evravex.mspei.bean.car;

import com.evravex.mspei.bean.BaseBean;
import com.evravex.mspei.http.HttpHelper;

import java.io.Serializable;

public class CMYCarBrand extends BaseBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 车品牌ID
	 */
	public String CarID;
	
	/**车品牌名称*/
	public String Name;
	/**车品牌首字符  首字母（排序用） */
	public String FirstWord;
	/**车品牌Logo*/
	public String BrandLogo;
	
	
	
	public CMYCarBrand(String id, String name, String chars,String logo){
		CarID=id;
		Name=name;
		FirstWord=chars;
		// The image host goes in front of a logo path; a missing logo or a full http address is kept.
		BrandLogo=logo==null||logo.startsWith("http")?logo:HttpHelper.getHostUrl()+logo;
	}



}
