/*
 * Saves the search keyword list as JSON in MMKV under a key that ends with the current user's id,
 * so each account keeps its own history. Both read and write look up that id at call time.
 */
package com.galnelix.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnelix.app.data.config.Configs;
import com.live.module.core.utils.MmkvUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryUtils {
    // 创建 Gson 实例和类型令牌
    public static final Gson GSON = new Gson();
    public static final Type LIST_STRING_TYPE = new TypeToken<List<String>>() {
    }.getType();

    public static List<String> getSearchHistory() {
        String savedData = MmkvUtils.getString("key_live_shop_search_history" + Configs.userInfoNew.get().getUserId(), "");
        if (TextUtils.isEmpty(savedData)) {
            return new ArrayList<>();
        }
        // 反序列化为 List<String>
        return GSON.fromJson(savedData, LIST_STRING_TYPE);
    }

    public static void saveSearchHistory(List<String> stringList) {
        // 序列化 List<String> 为 JSON 字符串
        String jsonData = GSON.toJson(stringList);
        MmkvUtils.putString("key_live_shop_search_history" + Configs.userInfoNew.get().getUserId(), jsonData);
    }
}
