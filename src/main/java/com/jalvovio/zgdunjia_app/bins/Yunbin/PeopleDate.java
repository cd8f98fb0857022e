/*
 * Adds to People a shiGz string and an int flag that defaults to 0. It is Serializable only
 * through People.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

public class PeopleDate extends People{
	
	protected String shiGz;
	protected int flag;
	
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setShiGz(String shiGz) {
		this.shiGz = shiGz;
	}
	public String getShiGz() {
		return shiGz;
	}
	
	public int getFlag() {
		return flag;
	}

}
