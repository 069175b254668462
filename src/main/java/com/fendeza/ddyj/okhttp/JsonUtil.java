/*
 * Keeps one lazily created JsonUtil, and with it one Gson, shared by all callers: fromJson turns
 * JSON text into an instance of the given class and parseToJson does the reverse.
 */
package com.fendeza.ddyj.okhttp;

import app.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Json解析工具类
 */
public class JsonUtil {
    private static JsonUtil mInstance;
    private final Gson gson = new Gson();

    public static synchronized JsonUtil getInstance() {
        if (mInstance == null) {
            mInstance = new JsonUtil();
        }
        return mInstance;
    }

    /**
     * 解析失败或内容为空时返回null
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            // A JSON value whose type does not fit the field, such as text for an int, also throws
            // a JsonParseException subclass and is logged here.
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            LogUtils.error("JsonUtil", e.getMessage());
            return null;
        }
    }

    public String parseToJson(Object object) {
        return gson.toJson(object);
    }
}
