/*
 * Uses the same lookup shape as the Alipay enum, here for WeChat Pay result codes, although it
 * sits in the ali.common package.
 */
package com.jalvovio.zgdunjia_app.pay.ali.common;

public enum WxPayResultStatusEnum {

	STATUS_0("0", "支付成功"),
	STATUS_02("-2", "取消支付"),
	STATUS_OTHER("其它", "支付失败");

	private final String code;
	private final String description;

	private WxPayResultStatusEnum(String code, String description) {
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
	 * Exact string match, so "-2" yields STATUS_02 while any unlisted code, such as "1", falls
	 * back to STATUS_OTHER; type must be non-null.
	 */
	public static WxPayResultStatusEnum find(String type) {
		for (WxPayResultStatusEnum e : WxPayResultStatusEnum.values()) {
			if (type.equals(e.getCode())) {
				return e;
			}
		}
		return STATUS_OTHER;
	}
	
}
