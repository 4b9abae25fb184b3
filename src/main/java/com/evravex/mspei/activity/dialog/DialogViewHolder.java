/*
 * An ActionBarBuilder subclass whose create method builds a new instance on the given root view
 * every time and replaces the one static reference it keeps.
 */
package com.evravex.mspei.activity.dialog;

import android.view.View;

import com.evravex.common.activity.actionbar.ActionBarBuilder;

public final class DialogViewHolder extends ActionBarBuilder {
	private static DialogViewHolder instance = null;
	
	public static synchronized DialogViewHolder create(View root) {
		instance = new DialogViewHolder(root);
		return instance;
	}
	
	private DialogViewHolder(View root) {
		super(root);
	}
}
