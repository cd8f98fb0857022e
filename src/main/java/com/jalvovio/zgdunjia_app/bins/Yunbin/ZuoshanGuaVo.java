/*
 * Plain, non-Serializable holder for a zuoShan string, a xiangShan string and a guaList of
 * strings, set and read through simple accessors.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import java.util.List;

public class ZuoshanGuaVo {
	/**
	 * Kept by reference, so edits made through getGuaList change this object.
	 */
	private List<String> guaList;
	private String zuoShan;
	private String xiangShan;

	public void setGuaList(List<String> guaList) {
		this.guaList = guaList;
	}

	public void setXiangShan(String xiangShan) {
		this.xiangShan = xiangShan;
	}

	public void setZuoShan(String zuoShan) {
		this.zuoShan = zuoShan;
	}

	public String getZuoShan() {
		return zuoShan;
	}

	public String getXiangShan() {
		return xiangShan;
	}

	public List<String> getGuaList() {
		return guaList;
	}

}
