/*
 * Bottom-sheet screen that downloads an app update and offers to install it. initViews works out
 * the target file in the download directory and starts an ApkDownloadTask with the activity's
 * handler. handleMessage then reads the task's status from msg.arg1 and updates the progress bar,
 * the status text and the install button. When the download finishes, the version code and file
 * path are saved in the key-value store. The install button hands the file to the system package
 * installer, and cancel exits the whole application.
 */
package com.evravex.mspei.pop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evravex.common.util.StorageUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.ApkDownloadTask;

import java.io.File;

public class SelectUpdateAppActivity extends CMYActivity {
	
	private Button cancelButton = null;
	private Button installButton = null;

	private TextView statusText = null;
	
	private static int versionCode;
	
	private ProgressBar progressBar = null;
	
	private String url = "";
	private File apkFile = null;
	
	private File downloadDir=null;
	
	int state = 0;
	int lastProgress = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.layout_cmy_pops_bottom_sheet);
		Intent intent = getIntent();
		// Read before super.onCreate so that url is already set whenever initViews starts the
		// download.
		this.url = intent.getStringExtra("key_intent_url");
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
		versionCode = getIntent().getIntExtra("key_intent_version",0);
		String path = StorageUtils.getDownloadPath();
		// Without a download path, a toast is shown and nothing else happens: no button listeners,
		// no progress bar setup and no download.
		if(!StringUtils.isNotEmpty(path)){
			ToastHelper.getInstance().show(R.string.disk_is_not_select);
			return;
		}
		downloadDir = new File(path);
		if(!downloadDir.exists()){
			downloadDir.mkdirs();
		}
		// The file is named after the app name plus the version code, so version 12 gives the app
		// name followed by "12.apk"; a missing extra gives version 0.
		this.apkFile = new File(downloadDir.getPath(),this.getResources().getString(R.string.app_name)+versionCode+".apk");
		
		cancelButton = (Button)this.findViewById(R.id.dialog_sheet_cancel);
	    installButton = (Button)this.findViewById(R.id.dialog_sheet_confirm);
	    
	    statusText = (TextView)this.findViewById(R.id.dialog_sheet_status);
		statusText.setText(R.string.cmy_progress_download_start);
		
		progressBar = (ProgressBar)this.findViewById(R.id.dialog_sheet_progress);
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setProgress(0);
		progressBar.setMax(100);
		
		cancelButton.setOnClickListener(this);
		installButton.setOnClickListener(this);
		
	    ApkDownloadTask downloadTask = new ApkDownloadTask(apkFile.getPath(),url,handler);
		downloadTask.start();
	}
	
	/**
	 * Every touch on the activity is consumed, so tapping outside the sheet does not close it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		 // The arg1 codes are: 0 shows the bar, 1 is progress with obj holding the percent as a
		 // String, 2 is failure and 3 is completion. Any other value reaches only the base
		 // handler.
		 switch(msg.arg1){
		 case 0:
			 progressBar.setVisibility(View.VISIBLE);
			 break;
		 case 1:
			 // obj must parse as an integer; "42" sets the bar to 42 of 100 and the status to the
			 // downloading text followed by "42%".
			 progressBar.setProgress(Integer.parseInt((String)msg.obj));
			 statusText.setText(getString(R.string.cmy_progress_downloading)+(String)msg.obj+"%");
			 break;
		 case 2:
			 statusText.setText(R.string.cmy_progress_download_error);
			 // On failure the install button is hidden, and the cancel button remains as the way
			 // out.
			 installButton.setVisibility(View.GONE);
			 break;
		 case 3:
			 progressBar.setProgress(100);
			 // These keys are written only on code 3, so this screen does not store a path while
			 // the download is still running or after it fails.
			 CMYApplication.getInstance().getKeyValueStore().put("app_versioncode", versionCode);
			 CMYApplication.getInstance().getKeyValueStore().put("app_apk_url", apkFile.getPath());
			 statusText.setText(R.string.cmy_progress_download_finish);
			 installButton.setText(R.string.direct_install_text);
			 installButton.setVisibility(View.VISIBLE);
			 break;
		 }
		 return super.handleMessage(msg);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_sheet_cancel:
			goBack();
			break;
		case R.id.dialog_sheet_confirm:
			Intent openFile = new Intent();
			openFile.setAction(Intent.ACTION_VIEW);
			// The APK MIME type makes ACTION_VIEW open the system package installer for apkFile.
			openFile.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
			startActivity(openFile);
			break;
		}
	}
	
	/**
	 * Leaving this screen, by cancel or by any other goBack call, goes through AppExitManager.exit
	 * rather than back to the previous screen.
	 */
	@Override
	public final void goBack() {
		AppExitManager.getInstance().exit(0);
	}		
}
