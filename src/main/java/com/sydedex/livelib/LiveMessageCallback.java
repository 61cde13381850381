/*
 * Listener with three callbacks, each given a non-null string: incoming messages, shop-window
 * payloads and a finished countdown.
 */
package com.sydedex.livelib;

import org.jetbrains.annotations.NotNull;

public interface LiveMessageCallback {
    /**
     * 消息接收回调
     */
    void onMessageReceived(@NotNull String message);

    /**
     * 商窗接收回调
     */
    void showShopWindow(@NotNull String message);

    /**
     * 倒计时完成回调
     */
    void onCountdownFinished(@NotNull String data);
}
