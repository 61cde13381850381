/*
 * Builds small request maps for a QR login flow and forwards them to ApiService. qrScan sends the
 * scanned token with a fixed loginType of "platform" and gets back a list of accounts. qrConfirm
 * sends the token with the chosen adminId, and qrCancel sends the token alone. Each method takes a
 * Kotlin Continuation and returns the ApiService call's result, so Kotlin callers use them as
 * suspend functions.
 */
package com.galnelix.app.data.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.galnelix.app.data.bean.ScanAccountBean;
import com.galnelix.app.net.ApiService;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.data.BaseBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class QrRepository {
    public static final int $stable = 8;
    private final ApiService apiService = RetrofitManger.getInstance().getApiService();

    public final Object qrScan(@NotNull String qrToken, @NotNull Continuation<? super BaseBean<List<ScanAccountBean>>> continuation) {
        // A LinkedHashMap iterates in insertion order, so qrToken is always the first entry of the
        // request map.
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("qrToken", qrToken);
        linkedHashMap.put("loginType", "platform");
        return this.apiService.grScan(linkedHashMap, continuation);
    }

    public final Object qrConfirm(@NotNull String qrToken, @NotNull String adminId, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("qrToken", qrToken);
        // adminId is sent next to the same qrToken that was scanned.
        linkedHashMap.put("adminId", adminId);
        return this.apiService.grConfirm(linkedHashMap, continuation);
    }

    /**
     * Cancel sends only the token, with no loginType or adminId.
     */
    public final Object qrCancel(@NotNull String qrToken, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("qrToken", qrToken);
        return this.apiService.grCancel(linkedHashMap, continuation);
    }
}
