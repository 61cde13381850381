/*
 * Receives the result of a live-detail fetch: a non-null LiveDetailBean on success, or the
 * Exception on failure.
 */
package com.sydedex.livelib;

import com.sydedex.livelib.bean.LiveDetailBean;

import org.jetbrains.annotations.NotNull;

public interface LiveDetailCallback {
    // 当数据返回成功时调用
    void onSuccess(@NotNull LiveDetailBean liveDetailBean);

    // 当数据获取失败时调用
    void onError(@NotNull Exception exception);
}
