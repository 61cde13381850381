/*
 * Retrofit endpoints for invoice titles and invoice applications: list, detail, add, edit and
 * delete titles, plus a paged history of applications. Add and edit send a JSON RequestBody that
 * the caller builds, while delete and detail take the long id in the path.
 */
package app.api;

import com.galnelix.app.data.bean.InvoiceListBean;
import com.galnelix.app.data.bean.TitleBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceApi {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/bill/edit")
    Call<BaseBean<String>> editInvoice(@Body RequestBody body);

    /**
     * Deletion is a POST with an empty body, so the path id is its only input.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/bill/delete/{id}")
    Call<BaseBean<String>> deleteInvoice(@Path("id") long id);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/order/bill/detail/{id}")
    Call<BaseBean<TitleBean>> getInvoiceDetail(@Path("id") long id);

    /**
     * limit sets how many records one page holds, and page selects which page is returned.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/order/bill/apply/record")
    Call<BaseBean<InvoiceListBean>> getInvoiceApplyRecords(@Query("limit") int limit, @Query("page") int page);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/order/bill/add")
    Call<BaseBean<String>> addInvoice(@Body RequestBody body);

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/order/bill/list")
    Call<BaseBean<List<TitleBean>>> getInvoiceList();
}
