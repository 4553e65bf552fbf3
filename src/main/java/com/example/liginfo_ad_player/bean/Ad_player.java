/*
 * Plain holder for one derviceinfo row: a numeric _id plus name and admid strings, filled by
 * DBManager when it reads rows.
 */
package com.example.liginfo_ad_player.bean;

public class Ad_player {
	private int _id;
	private String name;
	private String admid;
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAdmid() {
		return admid;
	}
	public void setAdmid(String admid) {
		this.admid = admid;
	}
	public Ad_player(int _id, String name, String admid) {
		super();
		this._id = _id;
		this.name = name;
		this.admid = admid;
	}
	public Ad_player() {

	}
	@Override
	public String toString() {
		return "Ad_player [_id=" + _id + ", name=" + name + ", admid=" + admid
				+ "]";
	}
	/**
	 * Leaves _id at its default 0; DBManager's batch insert reads only name and admid.
	 */
	public Ad_player(String name, String admid) {
		super();
		this.name = name;
		this.admid = admid;
	}
	
	
}
