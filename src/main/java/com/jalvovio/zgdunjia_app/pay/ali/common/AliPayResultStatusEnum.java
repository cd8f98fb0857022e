/*
 * Maps Alipay client result codes to a status constant with a Chinese description, so callers can
 * turn a raw resultStatus string into a code and text pair.
 */
package com.jalvovio.zgdunjia_app.pay.ali.common;

public enum AliPayResultStatusEnum {

	STATUS_9000("9000", "支付成功"),
	STATUS_8000("8000", "正在处理中"),
	STATUS_4000("4000", "支付失败"),
	STATUS_5000("5000", "重复请求"),
	STATUS_6001("6001", "中途取消支付"),
	STATUS_6002("6002", "网络连接异常"),
	STATUS_6004("6004", "支付结果未知"),
	STATUS_OTHER("其它", "其它错误");

	private final String code;
	private final String description;

	private AliPayResultStatusEnum(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}
	public String getDescription() {
		return description;
	}

	/**
	 * Scans constants in declaration order and compares type with each code, e.g. "6001" gives
	 * STATUS_6001 and "1234" gives STATUS_OTHER; type must be non-null, since equals is called on
	 * it.
	 */
	public static AliPayResultStatusEnum find(String type) {
		for (AliPayResultStatusEnum e : AliPayResultStatusEnum.values()) {
			if (type.equals(e.getCode())) {
				return e;
			}
		}
		return STATUS_OTHER;
	}
	
}
