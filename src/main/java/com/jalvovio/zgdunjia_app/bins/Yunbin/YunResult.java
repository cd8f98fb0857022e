/*
 * Serializable result holding a People, jieqi and shishen values, qiyun and jiaoyun strings, and
 * two DaYun lists. people, jieqi and shishen are protected so PeoplePanResult can use them
 * directly, while the rest stay private behind accessors.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import java.io.Serializable;
import java.util.List;

public class YunResult implements Serializable{

	protected People people;
	protected String jieqi;
	protected List<String> shishen;
	private String qiyun;
	private String jiaoyun;
	/**
	 * Lists are stored by reference, so entries the caller adds afterwards appear here as well.
	 */
	private List<DaYun> dayun;
	/**
	 * Reuses DaYun as its element type, so each entry has the same gz, ju, year, shiGZ and shui
	 * fields as a dayun entry.
	 */
	private List<DaYun> liunian;
	
	public void setDayun(List<DaYun> dayun) {
		this.dayun = dayun;
	}

	public void setJiaoyun(String jiaoyun) {
		this.jiaoyun = jiaoyun;
	}

	public void setJieqi(String jieqi) {
		this.jieqi = jieqi;
	}

	public void setLiunian(List<DaYun> liunian) {
		this.liunian = liunian;
	}

	public void setPeople(People people) {
		this.people = people;
	}

	public void setQiyun(String qiyun) {
		this.qiyun = qiyun;
	}

	public void setShishen(List<String> shishen) {
		this.shishen = shishen;
	}

	public People getPeople() {
		return people;
	}

	public String getJieqi() {
		return jieqi;
	}

	public List<String> getShishen() {
		return shishen;
	}

	public String getQiyun() {
		return qiyun;
	}

	public String getJiaoyun() {
		return jiaoyun;
	}

	public List<DaYun> getDayun() {
		return dayun;
	}

	public List<DaYun> getLiunian() {
		return liunian;
	}
}
