/*
 * Background service that applies the car category data delivered to its response handler. The
 * handler hands each reply to handleCategoryResponse, which parses the data array and waits until
 * application initialization finishes. Only then does it notify the account change listener and
 * store the server's latest time. The service only logs its lifecycle and cannot be bound.
 */
package com.evravex.mspei.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.util.AppLog;
import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.application.AppInitializer;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarCategory;

import java.util.ArrayList;
import java.util.List;

public class BkdService extends Service {

	/** handler serves only the car category request, whose replies take case 62. */
	private int messageType = 62;

	@Override
	public void onCreate() {
		super.onCreate();
		AppLog.debug("BkdService-----onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * Created with this service so that replies can be routed back to handleCategoryResponse.
	 */
	JsonResponseHandler handler = new CategoryResponseHandler(this);
	/**
	 * 更新车型数据
	 */
	protected final void handleCategoryResponse(JsonObjectWrapper response) {
		// A null or empty reply changes nothing, and the stored last_update_time keeps its old
		// value.
		if(response == null || response.length() == 0){
			return;
		}
		// messageType is never reassigned in this class, so every reply goes to case 62.
		switch (messageType) {
		case 62:
			int lastTime = response.getInt("latest_time");
			JsonArrayWrapper carCategoryList = response.getJsonArray("data");
			List<CMYCarCategory> carCategoryEntities = new ArrayList<CMYCarCategory>();
			for (int i = 0; i < carCategoryList.length(); i++) {
				// Each array element is turned back into a string and parsed into one category
				// object, keeping the server's order.
				CMYCarCategory carCategory = (CMYCarCategory) JsonUtils.fromJson(carCategoryList.get(i).toString(), CMYCarCategory.class);
				carCategoryEntities.add(carCategory);
			}
			// 等待就绪
			while(!AppInitializer.isInitialized()){}
			// The listener is notified only when at least one category came back; an empty array
			// still updates the stored time.
			if(carCategoryEntities.size() != 0){
				//更新车型数据
				CMYApplication.getInstance().getAccountChangeListener().notifyChanged();
			}
			//更新last_update_time到share-preference
			CMYApplication.getInstance().getKeyValueStore().put("last_update_time", String.valueOf(lastTime));
			break;
		default:
			break;
		}
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		AppLog.debug(getClass().getSimpleName() + ":onRebind");
	}

	@Override
	public boolean onUnbind(Intent intent) {
		AppLog.debug(getClass().getSimpleName() + ":onUnbind");
		return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		AppLog.debug(getClass().getSimpleName() + ":onBind");
		// Returning null means clients cannot bind to this service.
		return null;
	}

}
