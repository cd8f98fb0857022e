/*
 * Holds one trigram qi name with two strength values. It has plain setters and getters with no
 * checks, so either Integer stays null until it is set.
 */
package com.jalvovio.zgdunjia_app.bins.wxpke;

/**
 * @ClassName: GuaQiVo
 * @Description: 卦气
 */

public class GuaQiVo {
	/**
	 * 卦气
	 */
	private String guaqi;
	/**
	 * 卦气旺衰值
	 */
	private Integer guaqiZhi1;
	/**
	 * 卦气旺衰值
	 */
	private Integer guaqiZhi2;

	public void setGuaqi(String guaqi) {
		this.guaqi = guaqi;
	}

	public void setGuaqiZhi1(Integer guaqiZhi1) {
		this.guaqiZhi1 = guaqiZhi1;
	}

	public void setGuaqiZhi2(Integer guaqiZhi2) {
		this.guaqiZhi2 = guaqiZhi2;
	}

	public String getGuaqi() {
		return guaqi;
	}

	public Integer getGuaqiZhi1() {
		return guaqiZhi1;
	}

	public Integer getGuaqiZhi2() {
		return guaqiZhi2;
	}

}
