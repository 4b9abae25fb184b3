/*
 * Request body for adding a car: model, current mileage, last maintenance mileage and time,
 * purchase time and plate number, set in constructor order.
 */
package com.evravex.mspei.request.car;

import com.evravex.mspei.request.AppBaseRequest;

public class CMYCarAddRequest extends AppBaseRequest{

	public String CarModel;
	/**
	 * Mileages and times are plain strings, so this class enforces no unit or format.
	 */
	public String CarMileage;
	public String LastMaintainMileage;
	public String LastMaintainTime;
	public String CarBuyTime;
	public String PlateNumber;
	
	public CMYCarAddRequest(String carModel, String carMileage,
			String lastMaintainMileage, String lastMaintainTime,
			String carBuyTime, String plateNumber) {
		CarModel = carModel;
		CarMileage = carMileage;
		LastMaintainMileage = lastMaintainMileage;
		LastMaintainTime = lastMaintainTime;
		CarBuyTime = carBuyTime;
		PlateNumber = plateNumber;
	}
	
}
