/*
 * Static UI helpers: a shared progress dialog gated by elapsed time and network state, string
 * resource lookup with formatting, and soft keyboard toggling and hiding. The single static
 * progressDialog is created lazily by showProgress and cleared by dismissProgress, so the next
 * show builds a new dialog with whatever context is passed then.
 */
package com.evravex.common.activity.helper;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;
import com.evravex.common.view.CMYProgressDialog;
import com.evravex.common.view.ToastHelper;

import java.util.Timer;

public class ActivityLauncher {
    private static CMYProgressDialog progressDialog;

    public static void showProgress(Context context, boolean silent, long startTime) {
    	// Nothing happens until at least 3000 ms have passed since startTime. For example, a
    	// startTime one second ago shows neither toast nor dialog.
    	if(System.currentTimeMillis() - startTime >= 3000l){
        	// With no network, a toast is shown and any open dialog is dismissed instead of
        	// showing one.
        	if(!LXApplication.getInstance().getNetworkState().isNetworkAvailable()){
    			ToastHelper.getInstance().show(R.string.common_str_net_invailable);
    			dismissProgress();
        	}else{
        		if(!silent){
        			try{
        				// The existing dialog is reused until it is dismissed, even when a
        				// different context is passed.
        				if (progressDialog == null) {
        					progressDialog = new CMYProgressDialog(context);
        				}
        				progressDialog.show();
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        		}
        	}
    	}
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String getString(Context context, int id, Object... params) {
        // Fills format placeholders in the resource text from params with String.format.
        return String.format(getString(context, id), params);
    }

    public static void toggleInputDelayed(Context context, int delay) {
        // Each call creates a new Timer, which runs the toggle on its own thread after delay
        // milliseconds.
        new Timer()
                .schedule(new SoftInputToggleTask(context),
                        delay);
    }

    public static void hideKeyboard(FragmentActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns early when the input method is inactive, and hides only if some view has focus.
        if (!inputMethodManager.isActive())
            return;

        View focusedView = activity.getCurrentFocus();
        if (focusedView != null)
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
}
