package com.evravex.mspei.request;

import com.evravex.common.request.BaseRequest;

/**
 * @Description 请求参数基类
 */
public class AppBaseRequest extends BaseRequest{
	

}
