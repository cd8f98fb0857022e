/*
 * Extends DateGz with a single zuoshanGz string. The field is protected, so subclasses such as
 * DateAndGzGua and GetTopResult can read it directly.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

public class DateAndGz extends DateGz {

	protected String zuoshanGz;

	public void setZuoshanGz(String zuoshanGz) {
		this.zuoshanGz = zuoshanGz;
	}

	public String getZuoshanGz() {
		return zuoshanGz;
	}

}
