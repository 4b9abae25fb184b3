/*
 * Receives CMYDialog's button results, with onCancel called after the dialog has been dismissed.
 */
package com.evravex.common.dialog;

public abstract interface DialogCallback {
	public abstract void onConfirm();

	public abstract void onCancel();
}
