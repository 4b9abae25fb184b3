package com.evravex.mspei.bean;

/**
 * 消息列表实体
 * 
 */
public class CMYMessage extends BaseBean {
	/**
	 * "MessageID": 消息id "Title":"消息标题", "Content":"消息标题", "Status":"消息状态", "CoreData":
	 * "核心数据，如：订单id、需求单id，如果为空，则列表项不显示链接", "Instime":"传递时间", "Type":"消息类型:1为通知，2为公告，3为消息",
	 */
	public String MessageID;
	/**
	 * Type and Status are strings, so compare against "1", "2" or "3" as text.
	 */
	public String Title;
	public String Content;
	public String Status;
	public String CoreData;
	public String Instime;
	public String Type;

}
