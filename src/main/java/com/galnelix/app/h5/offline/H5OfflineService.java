/*
 * Declares two suspend-style Retrofit calls for offline packages: one loads an
 * H5OfflineVersionBean from a full URL given at call time, the other loads the version list from a
 * fixed relative path inside BaseBean.
 */
package com.galnelix.app.h5.offline;

import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.OfflineWebVersionBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * Retrofit service that pulls CDN manifests for offline packages.
 */
public interface H5OfflineService {

    @GET
    Object getVersionConfig(@Url @NotNull String url, @NotNull Continuation<? super H5OfflineVersionBean> cont);

    /**
     * 查询离线包最新版本信息（全部渠道）
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("v2/general/app/local/h5")
    Object getLatestVersion(@NotNull Continuation<? super BaseBean<List<OfflineWebVersionBean>>> cont);
}
