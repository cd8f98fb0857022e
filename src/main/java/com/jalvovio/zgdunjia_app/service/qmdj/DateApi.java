/*
 * Declares the date requests as annotated interface methods, each returning an RxJava Observable
 * of the decoded reply. The outer class holds no state and only groups the nested interface.
 * getMsg and getTime send the same DateParamsVo, but getTime yields a plain String rather than a
 * DateInfoVo.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateInfoVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.DateParamsVo;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaQiYunResultVo;
import com.jalvovio.zgdunjia_app.bins.Yunbin.ZuoshanGuaVo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 日期接口
 */

public class DateApi {
	
	public interface DateService{
		@NetMethod(accessToken = false, paramType = 4, url = "/date/getMsg")
		Observable<DateInfoVo> getMsg(DateParamsVo dateParamsVo);
		@NetMethod(accessToken = false, paramType = 4, url = "/date/getTime")
		Observable<String> getTime(DateParamsVo dateParamsVo);
		@NetMethod(accessToken = false, paramType = 4, url = "/date/getTopMsg")
		Observable<GuaQiYunResultVo> getTopMsg(DateAndGzGua dateAndGzGua);
		/**
		 * Unlike the other three, this call takes no argument and sets no paramType, so only the
		 * path identifies the request.
		 */
		@NetMethod(accessToken = false, url = "/date/getZuoXianShanGuaList")
		Observable<List<ZuoshanGuaVo>> getZuoXianShanGuaList();
	}
}
