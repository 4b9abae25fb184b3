// Stand-in for the QQ SDK's UI listener, for this project: onCancel() cancelled,
// onComplete(response) done, onError(error) failed.
package com.tencent.tauth;

public interface IUiListener {
	void onCancel();

	void onComplete(Object response);

	void onError(UiError error);
}
