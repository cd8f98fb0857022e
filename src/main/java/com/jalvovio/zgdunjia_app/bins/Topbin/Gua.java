/*
 * Serializable base holding name, qi and yun strings. The fields are protected so DescGua and
 * GuaCircle inherit them, and each getter returns whatever was last set, or null.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

import java.io.Serializable;

public class Gua implements Serializable{

	protected String name;
	protected String qi;
	protected String yun;
	
	public void setName(String name) {
		this.name = name;
	}

	public void setQi(String qi) {
		this.qi = qi;
	}

	public void setYun(String yun) {
		this.yun = yun;
	}

	public String getQi() {
		return qi;
	}

	public String getYun() {
		return yun;
	}

	public String getName() {
		return name;
	}
	
	

}
