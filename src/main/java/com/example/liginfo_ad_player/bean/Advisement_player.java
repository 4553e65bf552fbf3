/*
 * Holds one advertising machine's record: identification and placement text, status and online
 * flags, network and owner fields, a coordinate pair, and a set of power, temperature and
 * component readings kept as strings. The overloaded constructors each fill a different subset and
 * leave the rest null. ListViewAdapter and SearchAdapter read admId, location, status, model,
 * installTime and onLine; every other field is reached only through its accessor or toString.
 */
package com.example.liginfo_ad_player.bean;

public class Advisement_player {
	private String admId;				// 广告机编号
	private String location;			// 广告机位置
	/**
	 * The adapters compare this against the exact string 故障 to color the row red, so it must be
	 * non-null wherever those adapters display it.
	 */
	private String status;				// 广告机状态
	private String model;				// 广告机型号
	private String installTime;			// 安装时间
	/**
	 * Displayed as-is by the adapters without being parsed, so any text is accepted.
	 */
	private String onLine;				// 是否在线
	private String destIp;				// IP地址
	private String remark;				// 备注
	private String userId;				// 用户号|组织号
	private String total;				// 总加电时间
	/**
	 * Boxed Double, so it can be null; unboxing a null latitude or longitude into a double throws
	 * NullPointerException.
	 */
	private Double latitude;			// 纬度
	private Double longitude;			// 经度	
	private String curr;				// 计算电流
	private String time;				// 加电时间
	private String elec;				// 计算电功
	private String silc;				// 4.2电压
	private String vote;				// 电池电压
	private String dynt;
	private String fust;				// 温度1
	private String heat;				// 温度2
	private String fan;					// 小风扇
	private String shpo;
	private String led;					// LED
	private String ovlo;
	private String leak;				// 漏电
	/**
	 * Leaves every field null; values arrive only through the setters afterwards.
	 */
	public Advisement_player() {
		
	}
	/**
	 * Sets only total; the display fields stay null.
	 */
	public Advisement_player(String total) {
		super();
		this.total = total;
	}
	/**
	 * Omits model and installTime, which stay null.
	 */
	public Advisement_player(String admId, String location, String status,
			String onLine) {
		super();
		this.admId = admId;
		this.location = location;
		this.status = status;
		this.onLine = onLine;
	}
	
	/**
	 * Coordinate-only form: location and every display field except admId stay null.
	 */
	public Advisement_player(String admId, Double latitude, Double longitude) {
		super();
		this.admId = admId;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	/**
	 * Same six display fields as the six-argument form, plus total.
	 */
	public Advisement_player(String admId, String location, String status,
			String model, String installTime, String onLine, String total) {
		super();
		this.admId = admId;
		this.location = location;
		this.status = status;
		this.model = model;
		this.installTime = installTime;
		this.onLine = onLine;
		this.total = total;
	}
	/**
	 * The field set the two list adapters display; total and all readings stay null.
	 */
	public Advisement_player(String admId, String location, String status,
			String model, String installTime, String onLine) {
		super();
		this.admId = admId;
		this.location = location;
		this.status = status;
		this.model = model;
		this.installTime = installTime;
		this.onLine = onLine;
	}
	/**
	 * Takes all 25 fields in declaration order; since most are Strings in adjacent positions,
	 * swapping two arguments still compiles.
	 */
	public Advisement_player(String admId, String location, String status,
			String model, String installTime, String onLine, String destIp,
			String remark, String userId, String total, Double latitude,
			Double longitude, String curr, String time, String elec,
			String silc, String vote, String dynt, String fust, String heat,
			String fan, String shpo, String led, String ovlo, String leak) {
		super();
		this.admId = admId;
		this.location = location;
		this.status = status;
		this.model = model;
		this.installTime = installTime;
		this.onLine = onLine;
		this.destIp = destIp;
		this.remark = remark;
		this.userId = userId;
		this.total = total;
		this.latitude = latitude;
		this.longitude = longitude;
		this.curr = curr;
		this.time = time;
		this.elec = elec;
		this.silc = silc;
		this.vote = vote;
		this.dynt = dynt;
		this.fust = fust;
		this.heat = heat;
		this.fan = fan;
		this.shpo = shpo;
		this.led = led;
		this.ovlo = ovlo;
		this.leak = leak;
	}
	/**
	 * Like the three-argument coordinate form, but also sets location.
	 */
	public Advisement_player(String admId, String location, Double latitude,
			Double longitude) {
		super();
		this.admId = admId;
		this.location = location;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	public String getAdmId() {
		return admId;
	}
	public void setAdmId(String admId) {
		this.admId = admId;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getInstallTime() {
		return installTime;
	}
	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}
	public String getOnLine() {
		return onLine;
	}
	public void setOnLine(String onLine) {
		this.onLine = onLine;
	}
	public String getDestIp() {
		return destIp;
	}
	public void setDestIp(String destIp) {
		this.destIp = destIp;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	/**
	 * Returns the boxed value unchanged, possibly null.
	 */
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public String getCurr() {
		return curr;
	}
	public void setCurr(String curr) {
		this.curr = curr;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getElec() {
		return elec;
	}
	public void setElec(String elec) {
		this.elec = elec;
	}
	public String getSilc() {
		return silc;
	}
	public void setSilc(String silc) {
		this.silc = silc;
	}
	public String getVote() {
		return vote;
	}
	public void setVote(String vote) {
		this.vote = vote;
	}
	public String getDynt() {
		return dynt;
	}
	public void setDynt(String dynt) {
		this.dynt = dynt;
	}
	public String getFust() {
		return fust;
	}
	public void setFust(String fust) {
		this.fust = fust;
	}
	public String getHeat() {
		return heat;
	}
	public void setHeat(String heat) {
		this.heat = heat;
	}
	public String getFan() {
		return fan;
	}
	public void setFan(String fan) {
		this.fan = fan;
	}
	public String getShpo() {
		return shpo;
	}
	public void setShpo(String shpo) {
		this.shpo = shpo;
	}
	public String getLed() {
		return led;
	}
	public void setLed(String led) {
		this.led = led;
	}
	public String getOvlo() {
		return ovlo;
	}
	public void setOvlo(String ovlo) {
		this.ovlo = ovlo;
	}
	public String getLeak() {
		return leak;
	}
	public void setLeak(String leak) {
		this.leak = leak;
	}

	/**
	 * Lists all 25 fields in declaration order; null fields appear as the text null, and the
	 * Doubles print in Java's default decimal form.
	 */
	@Override
	public String toString() {
		return "Advisement_player [admId=" + admId + ", location=" + location
				+ ", status=" + status + ", model=" + model + ", installTime="
				+ installTime + ", onLine=" + onLine + ", destIp=" + destIp
				+ ", remark=" + remark + ", userId=" + userId + ", total="
				+ total + ", latitude=" + latitude + ", longitude=" + longitude
				+ ", curr=" + curr + ", time=" + time + ", elec=" + elec
				+ ", silc=" + silc + ", vote=" + vote + ", dynt=" + dynt
				+ ", fust=" + fust + ", heat=" + heat + ", fan=" + fan
				+ ", shpo=" + shpo + ", led=" + led + ", ovlo=" + ovlo
				+ ", leak=" + leak + "]";
	}


}
