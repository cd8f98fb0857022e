package com.jalvovio.zgdunjia_app.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns loosely typed reply data (maps and lists parsed from JSON) into typed objects.
 */
public class JosnUtil {

    /**
     * obj as a clazz object; null stays null.
     */
    public static <T> T getJavaObj(Object obj, Class<T> clazz) {
        if (obj == null) {
            return null;
        }
        // An object already of the wanted type is returned as is, without a JSON round trip.
        if (clazz.isInstance(obj)) {
            return clazz.cast(obj);
        }
        // A String is read as JSON text; anything else, such as a map, is serialized first so
        // fastjson can map it onto clazz.
        String json = obj instanceof String ? (String) obj : JSON.toJSONString(obj);
        return JSON.parseObject(json, clazz);
    }

    /**
     * obj (a JSON array or a collection) as a list of clazz objects; null gives an empty list.
     */
    public static <T> List<T> getJavaArrayObj(Object obj, Class<T> clazz) {
        if (obj == null) {
            return new ArrayList<>();
        }
        String json = obj instanceof String ? (String) obj : JSON.toJSONString(obj);
        List<T> list = JSON.parseArray(json, clazz);
        // Callers always get a list, never null.
        return list == null ? new ArrayList<T>() : list;
    }
}
