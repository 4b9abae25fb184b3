/*
 * Application subclass that serves as the process-wide access point for shared components.
 * onCreate stores the single instance and then runs AppInitializer, so code reached from startup
 * can already call getInstance. Each getter creates its component on first use and returns the
 * same object afterwards. getCarArchives keeps the current car in memory and rebuilds it from the
 * "current_car" JSON in the key-value store when the cached one has no brand name.
 */
package com.evravex.mspei.application;

import android.text.TextUtils;

import com.evravex.common.application.LXApplication;
import com.evravex.common.cache.KeyValueStore;
import com.evravex.common.cache.NetworkState;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.StringUtils;
import com.evravex.mspei.activity.core.impl.CMYAdManager;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.core.impl.EnvironmentSettingsImpl;
import com.evravex.mspei.core.impl.NetworkMonitor;

/**
 * 客户端应用程序
 * 
 */
public class CMYApplication extends LXApplication {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static CMYApplication instance = null;
    private com.evravex.mspei.db.dao.CarQueryDao carQueryDao;
    private com.evravex.mspei.core.AccountService accountService;
    private com.evravex.mspei.db.dao.UserAccountDao userAccountDao;
    private com.evravex.mspei.core.ComponentLifecycle componentLifecycle;
    private com.evravex.mspei.activity.core.CarArchivesHolder carArchivesHolder;
    private com.evravex.mspei.core.AccountChangeListener accountChangeListener;
    private com.evravex.mspei.activity.core.DialogFactory dialogFactory;
    private com.evravex.mspei.activity.core.AppUpdateHandler appUpdateHandler;
    private com.evravex.mspei.core.EnvironmentSettings environmentSettings;
    private com.evravex.mspei.activity.core.ViewDataCallback viewDataCallback;
    
    /**
     * 当前车辆对象
     */
    private CMYCarArchives carArchives;

	/**
	 * The network state is the lazily created component lifecycle.
	 */
	@Override
	public final NetworkState getNetworkState() {
		return getComponentLifecycle();
	}

    /**
     * 设置当前车辆信息对象
     */
    public final void setCarArchives(CMYCarArchives carArchives) {
        // Only memory is updated. getCarArchives falls back to the store whenever this object
        // lacks a brand name.
        this.carArchives = carArchives;
    }

    /**
     * 获取车辆信息对象
     */
    public final CMYCarArchives getCarArchives() {
        // The cached object counts only when it has a non-empty brand name; otherwise it is
        // rebuilt on every call.
        if (this.carArchives != null && StringUtils.isNotEmpty(this.carArchives.CarInfo.CarBrandName)) {
            return this.carArchives;
        }
        KeyValueStore store = getInstance().getKeyValueStore();
        String carJson = store.get("current_car", "");
        if (!TextUtils.isEmpty(carJson)) {
            // Unparseable JSON is logged and replaced by an empty CMYCarArchives, as is a missing
            // entry, so this method never returns null.
            try {
                JsonObjectWrapper entity = new JsonObjectWrapper(carJson);
                this.carArchives = new CMYCarArchives(entity);
            } catch (Exception e) {
                e.printStackTrace();
                this.carArchives = new CMYCarArchives();
            }
        } else {
            this.carArchives = new CMYCarArchives();
        }
        return this.carArchives;
    }

    public synchronized static CMYApplication getInstance() {
        return instance;
    }

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before initialize, which reaches the databases and the store through
		// getInstance.
		instance = this;
		AppInitializer.initialize(this);
	}
	
	public final synchronized com.evravex.mspei.db.dao.CarQueryDao getCarQueryDao() {
        if (this.carQueryDao == null) {
            // The same object is opened by AppInitializer and closed by AppExitManager through
            // this getter.
            this.carQueryDao = new com.evravex.mspei.core.impl.CarDatabase(instance);
        }
        return this.carQueryDao;
    }
	
	public final synchronized com.evravex.mspei.db.dao.UserAccountDao getUserAccountDao() {
        if (this.userAccountDao == null) {
            this.userAccountDao = new com.evravex.mspei.core.impl.UserAccountDatabase(instance);
        }
        return this.userAccountDao;
    }
	
	public final com.evravex.mspei.core.AccountService getAccountService() {
		if (this.accountService == null) {
			this.accountService = new com.evravex.mspei.core.impl.AccountServiceImpl();
		}
		return this.accountService;
	}
	
	public final com.evravex.mspei.core.ComponentLifecycle getComponentLifecycle() {
		if (this.componentLifecycle == null) {
			// This NetworkMonitor also serves as getNetworkState, so network queries and the
			// unregister at exit share one object.
			this.componentLifecycle = new NetworkMonitor(CMYApplication.instance);
		}
		return this.componentLifecycle;
	}
	
	public final com.evravex.mspei.activity.core.CarArchivesHolder getCarArchivesHolder() {
		if (this.carArchivesHolder == null) {
			this.carArchivesHolder = new com.evravex.mspei.activity.core.impl.CarArchivesStore();
		}
		return this.carArchivesHolder;
	}

	public final com.evravex.mspei.core.AccountChangeListener getAccountChangeListener() {
		if (accountChangeListener == null) {
			this.accountChangeListener = new com.evravex.mspei.core.impl.AccountChangeNotifier();
		}
		return this.accountChangeListener;
	}

	public final com.evravex.mspei.activity.core.DialogFactory getDialogFactory() {
		if (this.dialogFactory == null) {
			this.dialogFactory = new com.evravex.mspei.activity.core.impl.DefaultDialogFactory();
		}
		return this.dialogFactory;
	}

	public final com.evravex.mspei.activity.core.AppUpdateHandler getAppUpdateHandler() {
		if (appUpdateHandler == null) {
			this.appUpdateHandler = new com.evravex.mspei.activity.core.impl.AppUpdateInstaller();
		}
		return appUpdateHandler;
	}

	public final com.evravex.mspei.core.EnvironmentSettings getEnvironmentSettings() {
		if(environmentSettings == null){
			environmentSettings = new EnvironmentSettingsImpl();
		}
		return environmentSettings;
	}

	public final com.evravex.mspei.activity.core.ViewDataCallback getViewDataCallback() {
		if (viewDataCallback == null) {
			viewDataCallback = new CMYAdManager();
		}
		return viewDataCallback;
	}

}
