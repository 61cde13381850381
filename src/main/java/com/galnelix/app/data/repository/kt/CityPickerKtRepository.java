/*
 * Exposes five Kotlin suspend calls for address lists: provinces, then cities, districts and
 * streets by a parent id, plus the user address list. Each call goes straight to one
 * CityPickerKtService proxy, with no caching or mapping here. Every method takes the Continuation
 * that Kotlin adds to suspend functions and returns Object, which is either the result or the
 * coroutine suspension marker.
 */
package com.galnelix.app.data.repository.kt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.galnelix.app.data.api.kt.CityPickerKtService;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.mine.address.CommonAddressBean;
import com.live.module.core.base.data.BaseListDataBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CityPickerKtRepository {
    /**
     * Fetched once when the repository is built, from the shared RetrofitManger instance, so every
     * call on one repository reuses the same service object.
     */
    private final CityPickerKtService service = RetrofitManger.getInstance().getApiService(CityPickerKtService.class);
    public static final int $stable = 8;
    
    public CityPickerKtRepository() {
        super();
    }

    /**
     * parentId is forwarded unchanged; no range or zero check is made here.
     */
    public final Object getCityList(int parentId, @NotNull Continuation<? super BaseListDataBean<CityBean>> continuation) {
        return service.getCityList(parentId, continuation);
    }

    public final Object getDistrictList(int parentId, @NotNull Continuation<? super BaseListDataBean<CityBean>> continuation) {
        return service.getDistrictList(parentId, continuation);
    }
    
    public final Object getProvinceList(@NotNull Continuation<? super BaseListDataBean<CityBean>> continuation) {
        return service.getProvinceList(continuation);
    }

    public final Object getStreetList(int parentId, @NotNull Continuation<? super BaseListDataBean<CityBean>> continuation) {
        return service.getStreetList(parentId, continuation);
    }

    public final Object getUserAddressList(@NotNull Continuation<? super BaseListDataBean<CommonAddressBean>> continuation) {
        return service.getUserAddressList(continuation);
    }
}
