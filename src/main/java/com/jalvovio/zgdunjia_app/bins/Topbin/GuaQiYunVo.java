/*
 * Plain holder for a gua string, two qi/yun pairs and a ganZhi string. Unlike Gua, it names its
 * label gua, is not Serializable, and adds qi2 and yun2.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

public class GuaQiYunVo {
	private String gua;
	private String qi;
	private String yun;
	/**
	 * qi2 and yun2 are a second pair set separately from qi and yun, and either pair may be left
	 * null.
	 */
	private String qi2;
	private String yun2;
	private String ganZhi;

	public void setGanZhi(String ganZhi) {
		this.ganZhi = ganZhi;
	}

	public void setGua(String gua) {
		this.gua = gua;
	}

	public void setQi(String qi) {
		this.qi = qi;
	}

	public void setQi2(String qi2) {
		this.qi2 = qi2;
	}

	public void setYun(String yun) {
		this.yun = yun;
	}

	public void setYun2(String yun2) {
		this.yun2 = yun2;
	}

	public String getGanZhi() {
		return ganZhi;
	}

	public String getQi() {
		return qi;
	}

	public String getQi2() {
		return qi2;
	}

	public String getYun() {
		return yun;
	}

	public String getYun2() {
		return yun2;
	}

	public String getGua() {
		return gua;
	}

}
