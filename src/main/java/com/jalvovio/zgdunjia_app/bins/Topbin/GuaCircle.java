/*
 * Adds to Gua an int array, gua_show, which is stored and returned by reference without copying or
 * length checks.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

import java.io.Serializable;

public class GuaCircle extends Gua implements Serializable {
	private int[] gua_show;
	
	public void setGua_show(int[] gua_show) {
		this.gua_show = gua_show;
	}

	public int[] getGua_show() {
		return gua_show;
	}

}
