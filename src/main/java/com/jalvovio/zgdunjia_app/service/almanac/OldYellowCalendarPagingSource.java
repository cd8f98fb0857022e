/*
 * Feeds a Paging 3 list one almanac day per page, keyed by an integer day offset from startDate.
 * load turns the offset into a date with DateUtils and sends it to the almanac service. It returns
 * COROUTINE_SUSPENDED, and the XHttp2 subscriber later resumes the continuation with a Page or an
 * Error. Loaded days are kept in memoryCache by offset, and setStartDate both moves the range and
 * drops that cache.
 */
package com.jalvovio.zgdunjia_app.service.almanac;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.bins.almanac.AlmanacVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.SolarDateVo;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * 老黄历
 *
 */
public class OldYellowCalendarPagingSource extends PagingSource<Integer, AlmanacVo> {

    /**
     * Maps an offset to its loaded day. The network callback fills it and load reads it first, so
     * revisited offsets skip the request.
     */
    private final Map<Integer, AlmanacVo> memoryCache = new ConcurrentHashMap<>();
    /**
     * Base date for offset 0; every cached entry is relative to it.
     */
    private Date startDate;

    public OldYellowCalendarPagingSource(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Clearing is needed because cache keys are offsets from the old start date; without it,
     * offset 1 would still return the day after the previous start.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        memoryCache.clear();
    }

    public void close() {
        memoryCache.clear();
    }

    /**
     * Each page holds one day at key k, with prevKey k-1 and nextKey k+1, so both branches recover
     * k: a prevKey of 4 or a nextKey of 6 gives 5.
     */
    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, AlmanacVo> pagingState) {
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition != null) {
            LoadResult.Page<Integer, AlmanacVo> anchorPage = pagingState.closestPageToPosition(anchorPosition);
            if (anchorPage != null && anchorPage.getPrevKey() != null) {
                return anchorPage.getPrevKey() + 1;
            }
            if (anchorPage != null && anchorPage.getNextKey() != null) {
                return anchorPage.getNextKey() - 1;
            }
        }
        // With no anchor position, refresh restarts at offset 0, the start date itself.
        return 0;
    }

    /**
     * Called by Paging as a Kotlin suspend function. A cache hit returns a Page at once; otherwise
     * the request is started and the coroutine stays suspended until a subscriber callback resumes
     * it.
     */
    @Nullable
    @Override
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, AlmanacVo>> continuation) {
        try {
            // A null key means the initial load, which starts at offset 0.
            int offset = params.getKey() != null ? params.getKey() : 0;
            // 🔥 缓存先拦截：直接用当前缓存，不再请求网络
            if (memoryCache.containsKey(offset)) {
                AlmanacVo almanacVo = memoryCache.get(offset);
                List<AlmanacVo> result = Collections.singletonList(almanacVo);
                // Neither key is ever null, so paging runs on without end in both directions,
                // including negative offsets.
                return new LoadResult.Page<>(result, offset - 1, offset + 1);
            }
            // Indices 0 to 4 of the returned array are read as year, month, day, hour and minute.
            int [] arrParam = DateUtils.getDateTimeArray(startDate, offset);
            Logger.d("\u8001\u9ec4\u5386 \u9009\u62e9\u7684\u65f6\u95f4 " + JSON.toJSONString(arrParam));

            SolarDateVo vo = new SolarDateVo();
            vo.setYear(arrParam[0]);
            vo.setMonth(arrParam[1]);
            vo.setDay(arrParam[2]);
            // Hour and minute are sent unless the time is midnight, which stands for the bare date.
            if(arrParam[3]>0 || arrParam[4]>0){
                vo.setHour(arrParam[3]);
                vo.setMinute(arrParam[4]);
            }

            XHttpProxy.proxy(AlmanacApi.AlmanacService.class)
                    .getAlmanac(vo)
                    .subscribeWith(new ProgressLoadingSubscriber<AlmanacVo>() {
                        @Override
                        protected void onSuccess(AlmanacVo data) {
                            // The week is computed locally from the returned solar date and
                            // written back into it before the day is cached.
                            String weekOfDay = DateUtils.getWeekOfDay(data.getSolarDate().getYear(),data.getSolarDate().getMonth(),data.getSolarDate().getDay());
                            data.getSolarDate().setWeek(weekOfDay);
                            //缓存数据
                            memoryCache.put(offset,data);
                            LoadResult.Page<Integer, AlmanacVo> page = new LoadResult.Page<>(Collections.singletonList(data), offset - 1, offset + 1);
                            continuation.resumeWith(page);
                        }

                        @Override
                        public void onError(ApiException e) {
                            MyToastUtils.show(App.getInstance(),"\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                            Logger.e("\u8bf7\u6c42\u5931\u8d25\uff1a"+e.getMessage());
                            PagingSource.LoadResult.Error error = new PagingSource.LoadResult.Error<>(e);
                            // Failed days are not cached, so the next load of this offset tries
                            // the network again.
                            continuation.resumeWith(error);
                        }

                    });

            //挂起协程操作
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures raised while preparing or starting the request end the load here; network
            // failures arrive through onError instead.
            return new LoadResult.Error<>(e);
        }
    }
}
