package com.evravex.mspei.core;

/**
 * 软件运行的环境
 * 
 */
public enum EnvironmentType {
	TEST,//测试
	MOCK,//模拟
	PRODUCT//实际运行
}
