/*
 * Splash screen: initViews applies analytics settings, starts an analytics session and registers
 * the application's component lifecycle. It then posts onRefreshData on the handler to run three
 * seconds later. onRefreshData waits until AppInitializer reports the app is ready, then
 * navigateNext opens the main screen or the login screen and closes the splash.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;

import com.evravex.mspei.R;
import com.evravex.mspei.application.AppInitializer;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.common.model.JsonObjectWrapper;

/**
 * 欢迎页
 */
public class CMYSplashActivity extends CMYActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        setContentView(R.layout.activity_splash);
        
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initViews() {
        
            com.umeng.analytics.AnalyticsSettings.apply();
            com.umeng.analytics.MobclickAgent.startSession(context);
        
            CMYApplication.getInstance().getComponentLifecycle().register();
            
            // 3000L is three seconds. The Runnable runs on the thread of the inherited handler.
            handler.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    
                    onRefreshData();
                }
                
            }, 3000L);
            
    }
    
    final void navigateNext() {
        
        if (CMYApplication.getInstance().getAccountService().isLoggedIn()) {
            gotoMain();
        }
        else {
            // The login screen opens when no account is signed in.
            openActivity(CMYLoginActivity.class);
        }
                
        // finish runs in both branches, so the splash is not left on the back stack.
        finish();
    }

    /**
     * The splash sends no requests, so there is nothing to handle here.
     */
    @Override
    public final void onDataEvent(JsonObjectWrapper data) {
    }

    @Override
    public final void onRefreshData() {
        
        // wait until the application has finished initializing
        while (!AppInitializer.isInitialized()); 
        
        navigateNext();
    }

    
}
