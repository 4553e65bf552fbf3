/*
 * Carries one advertisement's data as plain fields with getters and setters; AdAdapter reads every
 * field except contents and allMd5 to fill a list row. The two full constructors differ only in
 * whether contents and allMd5 are set, and the shorter one leaves them null.
 */
package com.example.liginfo_ad_player.bean;

public class AdvertisementBean {
	private String adId;
	private String fileId;
	private String name;
	private String tag;
	private String start;
	private String end;
	/**
	 * Kept as text; AdAdapter appends the seconds suffix, so a null val displays as null followed
	 * by that suffix.
	 */
	private String val;
	/**
	 * Its sign picks the adapter's message: zero or more shows the remaining days, a negative
	 * value shows the expired notice.
	 */
	private int count_down;
	private String contents;
	private String allMd5;
		
	/**
	 * Leaves every string null and count_down 0, which AdAdapter would show as zero days left.
	 */
	public AdvertisementBean() {
		super();
	}

	/**
	 * Leaves contents and allMd5 null, so toString prints them as null.
	 */
	public AdvertisementBean(String adId, String fileId, String name,
			String tag, String start, String end, String val, int count_down) {
		super();
		this.adId = adId;
		this.fileId = fileId;
		this.name = name;
		this.tag = tag;
		this.start = start;
		this.end = end;
		this.val = val;
		this.count_down = count_down;
	}

	public AdvertisementBean(String adId, String fileId, String name,
			String tag, String start, String end, String val, int count_down,
			String contents, String allMd5) {
		super();
		this.adId = adId;
		this.fileId = fileId;
		this.name = name;
		this.tag = tag;
		this.start = start;
		this.end = end;
		this.val = val;
		this.count_down = count_down;
		this.contents = contents;
		this.allMd5 = allMd5;
	}

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}

	public int getCount_down() {
		return count_down;
	}

	public void setCount_down(int count_down) {
		this.count_down = count_down;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getAllMd5() {
		return allMd5;
	}

	public void setAllMd5(String allMd5) {
		this.allMd5 = allMd5;
	}

	/**
	 * Prints every field in declaration order, with null fields shown as the text null.
	 */
	@Override
	public String toString() {
		return "AdvertisementBean [adId=" + adId + ", fileId=" + fileId
				+ ", name=" + name + ", tag=" + tag + ", start=" + start
				+ ", end=" + end + ", val=" + val + ", count_down="
				+ count_down + ", contents=" + contents + ", allMd5=" + allMd5
				+ "]";
	}

}
