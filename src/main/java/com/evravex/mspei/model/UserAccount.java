/*
 * Holds a login name, password and selection value, set only by the constructors.
 */
package com.evravex.mspei.model;

/**
 * 用户账号类
 */
public final class UserAccount {

	private String name;
	private String pwd;
	private String select;

	public final String getName() {
		return name;
	}

	public final String getPwd() {
		return pwd;
	}

	public final String getSelect() {
		return select;
	}

	public UserAccount(String username, String pwd, String select) {
		this.name = username;
		this.pwd = pwd;
		this.select = select;
	}

	/**
	 * Leaves pwd null, so getPwd returns null for accounts built this way.
	 */
	public UserAccount(String username, String select) {
		this.name = username;
		this.select = select;
	}

	@Override
	public final String toString() {
		// Prints null for any field that was never set.
		return "CMYUserAccount [name=" + name + ", pwd=" + pwd + ", select=" + select + "]";
	}

}
