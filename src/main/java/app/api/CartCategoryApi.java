/*
 * A single Retrofit GET that lists category entries for a product, filtered by station and
 * edition. All three values travel as query parameters, and Retrofit leaves out any that are null.
 */
package app.api;

import com.galnelix.app.data.bean.AddCartCategoryBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CartCategoryApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("api/front/product/search/category/list")
    Call<BaseBean<List<AddCartCategoryBean>>> searchCategories(@Query("productId")String productId,
                                                               @Query("stationId")String stationId,
                                                               @Query("editionType")String editionType);
}
