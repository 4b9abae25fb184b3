/*
 * Car update request body: the inherited RepoID selects the record, and the added fields carry
 * purchase date, mileage, plate number, last maintenance mileage and time, and vehicle
 * identification number.
 */
package com.evravex.mspei.request.car;

public class CMYCarUpdateRequest extends CMYCarActionRequest{

	/**
	 * 购买日期
	 */
	public String CarBuyTime;
	
	/**
	 * 汽车里程
	 */
	public String CarMileage;
	
	/**
	 * 车牌号
	 */
	public String PlateNumber;
	
	/**
	 * 上次保养里程
	 */
	public String LastMaintainMileage;
	
	/**
	 * 上次保养时间
	 */
	public String LastMaintainTime;
	
	/**
	 * 车辆识别号
	 */
	public String VehicleNumber;
		
	public CMYCarUpdateRequest(String repoId, String carBuyTime,
			String carMileage, String plateNumber,
			String lastMaintainMileage, String lastMaintainTime,
			String vehicleNumber) {
		// The record ID goes through the parent constructor, which sets RepoID before the
		// remaining fields are assigned.
		super(repoId);
		CarBuyTime = carBuyTime;
		CarMileage = carMileage;
		PlateNumber = plateNumber;
		LastMaintainMileage = lastMaintainMileage;
		LastMaintainTime = lastMaintainTime;
		VehicleNumber = vehicleNumber;
	}
	
}
