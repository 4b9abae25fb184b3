/*
 * Keeps the current environment in a field backed by the net_url key, stored as 1, 2 or 3 for
 * test, mock and product. getEnvironment loads and parses the stored value on first use. Each URL
 * getter switches on that value, so a setEnvironment call changes all later URLs at once.
 */
package com.evravex.mspei.core.impl;

import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.EnvironmentSettings;
import com.evravex.mspei.core.EnvironmentType;

public final class EnvironmentSettingsImpl implements EnvironmentSettings {
	private EnvironmentType environment;

	@Override
	public final void setEnvironment(EnvironmentType environment) {
		// Assigned before the switch, so a null argument is kept in the field. The switch then
		// throws NullPointerException without persisting anything.
		this.environment = environment;

		switch (environment) {
		case TEST:
			CMYApplication.getInstance().getKeyValueStore()
					.putString("net_url", "1");
			break;
		case MOCK:
			CMYApplication.getInstance().getKeyValueStore()
					.putString("net_url", "2");
			break;
		case PRODUCT:
			CMYApplication.getInstance().getKeyValueStore()
					.putString("net_url", "3");
			break;
		default:
			break;
		}
	}

	@Override
	public final EnvironmentType getEnvironment() {
		// An absent key reads as 3, so a fresh install defaults to product. Parsing goes through
		// the application's settings object, not necessarily this one.
		if (environment == null) {
			String environmentStr = CMYApplication.getInstance()
					.getKeyValueStore().getString("net_url", "3");
			environment = CMYApplication.getInstance()
					.getEnvironmentSettings()
					.parseEnvironment(environmentStr);
		}

		return environment;
	}

	@Override
	public final EnvironmentType parseEnvironment(String environmentStr) {
		// Unparsable text leaves 0, which falls through to product like any unknown number. For
		// example, 2 gives MOCK and abc gives PRODUCT.
		int environment = 0;
		try {
			environment = Integer.parseInt(environmentStr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		switch (environment) {
		case 1:
			return EnvironmentType.TEST;
		case 2:
			return EnvironmentType.MOCK;
		case 3:
		default:
			return EnvironmentType.PRODUCT;
		}
	}

	/**
	 * Mock and product share the same base address; only test differs.
	 */
	@Override
	public final String getApiBaseUrl() {
		String url = null;
		switch (getEnvironment()) {
		case TEST:
			url = "http://test.example/api-pc/";
			break;
		case MOCK:
			url = "http://shop.example/api-pc/";
			break;
		case PRODUCT:
		default:
			url = "http://shop.example/api-pc/";
			break;
		}

		return url;
	}
	
	
	@Override
	public final String getHostUrl() {
		String url = null;
		switch (getEnvironment()) {
		case TEST:
			url = "http://test.example";
			break;
		case MOCK:
			url = "http://shop.example";
			break;
		case PRODUCT:
		default:
			url = "http://shop.example";
			break;
		}

		return url;
	}

	@Override
	public final String getSocketUrl() {
		String url = null;
		switch (getEnvironment()) {
		case TEST:
			url = "http://192.168.1.200:2120";
			break;
		case MOCK:
			url = "http://socket.shop.example:2120";
			break;
		case PRODUCT:
		default:
			url = "http://socket.shop.example:2120";
			break;
		}

		return url;
	}
}
