/*
 * Thin repository over the invoice Retrofit service: it obtains InvoiceManagerService once from
 * RetrofitManger and forwards each call's arguments and continuation unchanged. Every method
 * follows the Kotlin suspend calling convention as seen from Java, taking a Continuation last and
 * returning Object, which is either the result or the coroutine suspension marker, so callers are
 * expected to be Kotlin coroutines.
 */
package com.galnelix.app.ui.page.mine.invoice.remote.service;

import com.galnelix.app.data.bean.kt.invoice.InvoiceKtBean;
import com.galnelix.app.data.bean.kt.invoice.TitleKtBean;
import com.galnelix.app.net.RetrofitManger;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;
import com.live.module.core.base.data.PageListBean;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvoiceManagerRepository {
    /**
     * Created when the repository is constructed; all six methods share this one service instance.
     */
    private final InvoiceManagerService invoiceManagerService = RetrofitManger.getInstance().getApiService(InvoiceManagerService.class);

    @Nullable
    public final Object getInvoiceList(int limit, int page, @NotNull Continuation<? super BaseBean<PageListBean<InvoiceKtBean>>> continuation) {
        return this.invoiceManagerService.getInvoiceList(limit, page, continuation);
    }

    @Nullable
    public final Object getTitleList(@NotNull Continuation<? super BaseListDataBean<TitleKtBean>> continuation) {
        return this.invoiceManagerService.getTitleList(continuation);
    }

    @Nullable
    public final Object addTitle(@Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation) {
        return this.invoiceManagerService.addTitle(requestBody, continuation);
    }

    @Nullable
    public final Object editTitle(@Nullable RequestBody requestBody, @NotNull Continuation<? super BaseBean<String>> continuation) {
        return this.invoiceManagerService.editTitle(requestBody, continuation);
    }

    @Nullable
    public final Object deleteTitle(long id, @NotNull Continuation<? super BaseBean<String>> continuation) {
        return this.invoiceManagerService.deleteTitle(id, continuation);
    }

    @Nullable
    public final Object titleDetail(long id, @NotNull Continuation<? super BaseBean<TitleKtBean>> continuation) {
        return this.invoiceManagerService.titleDetail(id, continuation);
    }
}
