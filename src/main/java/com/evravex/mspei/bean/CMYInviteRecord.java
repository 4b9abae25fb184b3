/*
 * One invitation record: when it was made, who was invited and the bonus status.
 */
package com.evravex.mspei.bean;

/**
 * @ClassName: CMYInviteRecord
 * @Description:邀请记录
 * 
 */
public class CMYInviteRecord extends BaseBean {
	public String Instime;
	public String InviteeID;
	public String InviteeMobile;
	public String Remark;
	public String BonusStatus;
}
