/*
 * Declares the chart requests, each returning an Observable. The 选时 calls all send the same
 * TianDiDay and differ only by path, and getTiandi also differs by reply type. The gua calls load
 * lookup lists, and the panRecord calls list, save, rename and delete saved records. The interface
 * itself keeps no shared state and fixes no call order.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.Guabin.GuaInfo;
import com.jalvovio.zgdunjia_app.bins.PanRecord;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanRecordVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.TianDiDay;
import com.jalvovio.zgdunjia_app.bins.Panbin.TiandiPanResult;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaCircle;

import io.reactivex.Observable;

import java.util.List;

/**
 * 盘面 接口
 */

public class PanApi {
    public interface PanService {
        /**
         * Sent as a get with no arguments, and each list entry comes back as a String array.
         */
        @NetMethod(accessToken = false, url = "/gong/getFanwei", action = "get")
        Observable<List<String[]>> getFanwei();

        // 选时 获取天地盘对象
        @NetMethod(accessToken = false, paramType = 4, url = "/gong/getTiandi")
        Observable<TiandiPanResult> getTiandi(TianDiDay tianDiDay);

        // 选时 获取后天盘
        @NetMethod(accessToken = false, paramType = 4, url = "/gong/getHoutian")
        Observable<PanResult> getHoutian(TianDiDay tianDiDay);

        // 选时 获取先天盘
        @NetMethod(accessToken = false, paramType = 4, url = "/gong/getXiantian")
        Observable<PanResult> getXiantian(TianDiDay tianDiDay);

        // 选时 获取飞盘盘象
        @NetMethod(accessToken = false, paramType = 4, url = "/gong/getFeipan")
        Observable<PanResult> getFeipan(TianDiDay tianDiDay);

        // 选时 获取年盘象
        @NetMethod(accessToken = false, paramType = 4, url = "/gong/getNianpan")
        Observable<PanResult> getNianpan(TianDiDay tianDiDay);

        // 选时 获取转盘象
        @NetMethod(accessToken = false, paramType = 4, url = "/gong/getZhuanpan")
        Observable<PanResult> getZhuanpan(TianDiDay tianDiDay);

        @NetMethod(accessToken = false, action = "get", url = "/gong/getGuas")
        Observable<List<GuaCircle>> getGuas();

        // 由宫 获取卦信息
        @NetMethod(accessToken = false, paramType = 4, url = "/gua/guaInfo")
        Observable<List<JggnumbersVo>> guaInfo(Gong gong);

        /**
         * Takes no input and returns GuaInfo items, unlike guaInfo above, which sends a Gong and
         * gets JggnumbersVo items back.
         */
        @NetMethod(accessToken = false, action = "get", url = "/gua/getZhongong")
        Observable<List<GuaInfo>> getZhongong();

        /**
         * +++++++++++++盘存档++++++++
         */

        // 查询我有的盘象
        @NetMethod(accessToken = false, url = "/panRecord/query", action = "get")
        Observable<List<PanRecordVo>> queryPanRecord();

        /**
         * The reply is only a Boolean with no saved record in it, so a list that includes the new
         * record has to come from queryPanRecord.
         */
        @NetMethod(accessToken = false, paramType = 4, url = "/panRecord/save")
        Observable<Boolean> savePanRecord(PanRecord panRecord);

        /**
         * parameterNames pairs with the arguments by position, so id must come first and name
         * second; swapping them would send the name as the id.
         */
        @NetMethod(accessToken = false, parameterNames = {"id", "name"}, url = "/panRecord/updateName", action = "get")
        Observable<Boolean> updateName(String id, String name);

        /**
         * Unlike updateName, this get call sets paramType = 3 for its single named id argument.
         */
        @NetMethod(accessToken = false, paramType = 3, parameterNames = {"id"}, url = "/panRecord/del", action = "get")
        Observable<Boolean> delPanRecord(String id);

    }
}
