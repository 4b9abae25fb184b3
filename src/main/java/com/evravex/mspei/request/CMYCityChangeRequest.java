/*
 * Request body carrying the ID of the city station to switch to.
 */
package com.evravex.mspei.request;

public class CMYCityChangeRequest extends AppBaseRequest{

	/**
	 * 分站ID
	 */
	public String CityStationID;
	
	public CMYCityChangeRequest(String changeCityId) {
		CityStationID = changeCityId;
	}

}
