/*
 * Holds the one menu resource ID, 0x7f0c0000 (type 0x0c, entry 0), which is passed to
 * MenuInflater.inflate.
 */
package com.evravex.mspei;

public final class R$menu {

	/**
	 * @Description: 菜单界面
	 * 
	 */
	public static final int main = 0x7f0c0000;
}
