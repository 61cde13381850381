/*
 * Retrofit interface for invoice titles and invoice application records under
 * api/front/order/bill. Each method is a suspend function in Java form, with the Continuation last
 * and an Object return, so Retrofit runs the request and resumes the caller with the parsed
 * response body. Title list, detail and records use GET; add, edit and delete use POST.
 */
package com.galnelix.app.ui.page.mine.invoice.remote.service;

import com.galnelix.app.data.bean.kt.invoice.InvoiceKtBean;
import com.galnelix.app.data.bean.kt.invoice.TitleKtBean;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;
import com.live.module.core.base.data.PageListBean;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceManagerService {
    @GET("api/front/order/bill/list")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @Nullable
    Object getTitleList(@NotNull Continuation<? super BaseListDataBean<TitleKtBean>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/bill/add")
    @Nullable
    Object addTitle(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/bill/edit")
    @Nullable
    Object editTitle(@Body @Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * The id fills the path segment, so deleteTitle(42) posts to api/front/order/bill/delete/42
     * with no body.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/front/order/bill/delete/{id}")
    @Nullable
    Object deleteTitle(@Path("id") long id, @NotNull Continuation<? super BaseBean<String>> continuation);

    /**
     * Query values are appended to the URL, e.g. limit 10 and page 2 request
     * api/front/order/bill/apply/record?limit=10&page=2.
     */
    @GET("api/front/order/bill/apply/record")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @Nullable
    Object getInvoiceList(@Query("limit") int limit, @Query("page") int page, @NotNull Continuation<? super BaseBean<PageListBean<InvoiceKtBean>>> continuation);

    @GET("api/front/order/bill/detail/{id}")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @Nullable
    Object titleDetail(@Path("id") long id, @NotNull Continuation<? super BaseBean<TitleKtBean>> continuation);
}
