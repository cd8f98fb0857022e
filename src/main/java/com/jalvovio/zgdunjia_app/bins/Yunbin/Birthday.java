/*
 * Holds a date and time as five Integer fields, filled either by the five-argument constructor or
 * by the setters Lombok generates for @Data.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import java.io.Serializable;

import lombok.Data;

@Data
public class Birthday implements Serializable{


	private Integer year;
	private Integer month;
	private Integer day;
	private Integer hour;
	/**
	 * The 0 default applies only through the no-argument constructor. The five-argument
	 * constructor overwrites it, even with null.
	 */
	private Integer minute = 0;

	public Birthday(Integer year, Integer month, Integer day, Integer hour, Integer minute) {
		super();
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
	}

	public Birthday() {
		super();
	}

	public Integer getYear() {
		return year;
	}

	public Integer getMonth() {
		return month;
	}

	public Integer getDay() {
		return day;
	}

	public Integer getHour() {
		return hour;
	}

	public Integer getMinute() {
		return minute;
	}
	@Override
	public String toString() {
		// String concatenation prints null for any unset field, so a missing hour appears as
		// null时.
		return ""+year+"年"+month+"月"+day+"日  "+hour+"时"+minute+"分";
	}

}
