/*
 * Parses one vehicle record from a JSON wrapper into public string fields, with a CMYCarInfo
 * holding the display names and brand logo. The JSON constructor reads each key with optString and
 * hands the whole object to CMYCarInfo, which looks for a nested CarInfo or carInfo object before
 * reading the top level. The no-argument constructor leaves every string null and CarInfo as an
 * empty CMYCarInfo.
 */
package com.evravex.mspei.bean.car;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.bean.BaseBean;
import com.evravex.mspei.util.DateUtils;

import java.io.Serializable;

/**
 * 车辆档案
 * 
 */
public class CMYCarArchives extends BaseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 数据id */
	public String RepoID;

	/** 车型ID */
	public String CarModel;

	/** 会员ID */
	public String MemberID;

	/** 车牌号 */
	public String PlateNumber;

	/** 车架号 */
	public String VehicleNumber;

	/** 车辆里程 */
	public String CarMileage;

	/** 购车日期 */
	public String CarBuyTime;

	/** 上次保养里程 */
	public String LastMaintainMileage;

	/** 上次保养时间 */
	public String LastMaintainTime;

	public String CarDes;

	/** 是否默认车辆 */
	public String DefaultCar;

	/** 车辆信息 */
	public CMYCarInfo CarInfo = new CMYCarInfo();

	public CMYCarArchives() {
	}

	/** 解析数据 */
	public CMYCarArchives(JsonObjectWrapper jsonObject) {
		RepoID = jsonObject.optString("RepoID");
		CarModel = jsonObject.optString("CarModel");
		MemberID = jsonObject.optString("MemberID");
		// When a record carries both CarRepoID and RepoID, CarRepoID takes precedence.
		if (jsonObject.has("CarRepoID")) { // 部分数据以 CarRepoID 返回
			RepoID = jsonObject.optString("CarRepoID");
		} else {
			RepoID = jsonObject.optString("RepoID");
		}
		PlateNumber = jsonObject.optString("PlateNumber");
		VehicleNumber = jsonObject.optString("VehicleNumber");
		CarMileage = jsonObject.optString("CarMileage");
		CarBuyTime = jsonObject.optString("CarBuyTime");
		// Dates go through formatDate only when hasText finds none (giving ""), so a given purchase
		// date stays as returned.
		if (!hasText(CarBuyTime)) {
			CarBuyTime = DateUtils.formatDate(CarBuyTime);
		}
		LastMaintainMileage = jsonObject.optString("LastMaintainMileage");
		LastMaintainTime = jsonObject.optString("LastMaintainTime");

		if (!hasText(LastMaintainTime)) {
			LastMaintainTime = DateUtils.formatDate(LastMaintainTime);
		}

		DefaultCar = jsonObject.optString("DefaultCar");
		// The full record goes in, not a sub-object, and this instance replaces the empty one from
		// the field initializer.
		CarInfo = new CMYCarInfo(jsonObject);
	}
}
