/*
 * Converts between JSON text and Java objects using a new Gson for each call. Any exception prints
 * a stack trace and the method returns null.
 */
package com.galnelix.app.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtils {

    /**
     * 将json字符串解析成Java对象，失败时返回 null
     *
     * @param string 待解析的字符串
     * @param type   被解析的字符串对应的Java类型
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(@Nullable final String string,
                                 final Type type) {
        try {
            // For a null or empty string Gson returns null without throwing, and malformed JSON is
            // caught, so a null result covers every one of these cases.
            return new Gson().fromJson(string, type);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * 将java对象转化为json字符串，对象为 null 或失败时返回 null
     *
     * @param object 待转换的Java对象
     * @param <T>    对象的类型
     */
    @Nullable
    public static <T> String toJson(final T object) {
        if (object == null) {
            return null;
        }

        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
