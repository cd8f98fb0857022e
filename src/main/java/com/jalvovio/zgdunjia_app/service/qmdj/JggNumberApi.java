/*
 * Declares one call whose request and reply share the JggnumbersVo type: a single filled object
 * goes out and a list of them comes back.
 */
package com.jalvovio.zgdunjia_app.service.qmdj;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;

import io.reactivex.Observable;

import java.util.List;

public class JggNumberApi{
    public interface JggNumberService{
        @NetMethod(accessToken = false, paramType = 4, url = "/jggnumbers/info")
        Observable<List<JggnumbersVo>> getJggnumbersInfo(JggnumbersVo jggnumbersVo);
    }

}
