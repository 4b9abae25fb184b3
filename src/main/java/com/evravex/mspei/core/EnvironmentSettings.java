/*
 * Selects the run environment and derives the API base, socket and host addresses the app connects
 * to from it.
 */
package com.evravex.mspei.core;

/**
 * 软件在不同的环境中运行，如调试 或者 实际运行环境...
 * 
 */
public interface EnvironmentSettings {

	public void setEnvironment(EnvironmentType environment);

	public EnvironmentType getEnvironment();

	public EnvironmentType parseEnvironment(String environmentStr);

	public String getApiBaseUrl();

	public String getSocketUrl();

	public String getHostUrl();
}
