/*
 * Thin data layer over ApiService. The constructor fetches the service from the shared
 * RetrofitManager instance. Each method then passes its arguments and the caller's Continuation
 * straight to the service method of the same name and returns that suspend result unchanged:
 * either a BaseBean or the coroutine suspension marker.
 */
package com.sydedex.livelib.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.sydedex.livecommon.bean.BaseBean;
import com.sydedex.livecommon.bean.HxLiveProductDetail;
import com.sydedex.livelib.bean.EntranceBean;
import com.sydedex.livelib.net.ApiService;
import com.sydedex.network.net.RetrofitManager;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommodityRepository {
    public static final int $stable = 8;
    @NotNull
    private ApiService commomApiService;

    public CommodityRepository() {
        // The service is looked up once per repository object, and every later call reuses this
        // instance.
        this.commomApiService = RetrofitManager.Companion.getInstance().getApiService(ApiService.class);
    }

    @Nullable
    public final Object getEntrance(@Nullable String liveId, @NotNull Continuation<? super BaseBean<List<EntranceBean>>> continuation) {
        // liveId may be null here and is forwarded as is, so the service decides what a null id
        // means.
        return this.commomApiService.getEntrance(liveId, continuation);
    }

    @Nullable
    public final Object getLiveProductCount(@Nullable String roomId, @NotNull Continuation<? super BaseBean<String>> continuation) {
        return this.commomApiService.getLiveProductCount(roomId, continuation);
    }

    @Nullable
    public final Object getPopProductInfo(@NotNull String channelId, @NotNull Continuation<? super BaseBean<HxLiveProductDetail>> continuation) {
        return this.commomApiService.getPopProductInfo(channelId, continuation);
    }

    @Nullable
    public final Object participation(@Nullable String liveId, @Nullable String activityId, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        return this.commomApiService.participation(liveId, activityId, continuation);
    }
}
