/*
 * Serializable person record with name, xingbie and uid strings plus two Birthday values, nongli
 * and gongli. Each is set and read independently, and nothing here checks that the two Birthday
 * values agree with each other.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import java.io.Serializable;

public class People implements Serializable {

	private String name;
	private String xingbie;
	private String uid;

	/**
	 * Protected so the subclass PeopleDate can reach both Birthday values directly.
	 */
	protected Birthday nongli;
	protected Birthday gongli;

	public void setGongli(Birthday gongli) {
		this.gongli = gongli;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNongli(Birthday nongli) {
		this.nongli = nongli;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setXingbie(String xingbie) {
		this.xingbie = xingbie;
	}

	public Birthday getGongli() {
		return gongli;
	}

	public Birthday getNongli() {
		return nongli;
	}

	public String getUid() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public String getXingbie() {
		return xingbie;
	}

}
