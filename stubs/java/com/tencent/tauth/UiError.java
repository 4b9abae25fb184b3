// Stand-in for the QQ SDK's UI error, for this project: errorMessage = message,
// errorDetail = detail.
package com.tencent.tauth;

public class UiError {

	public String errorMessage;
	public String errorDetail;

	public UiError(String message, String detail) {
		errorMessage = message;
		errorDetail = detail;
	}
}
