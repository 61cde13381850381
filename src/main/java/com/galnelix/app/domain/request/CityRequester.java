/*
 * Exposes four region lists (root, child, district and street), each filled by its own
 * CityRepository query and read through a matching getter. Each request subscribes with a single
 * consumer that sets the reply into its holder, replacing any earlier list. No subscription handle
 * is kept, and no error mapping is done here.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.data.repository.CityRepository;

import java.util.List;

public class CityRequester extends Requester {

    public final MutableResult<DataResult<List<CityBean>>> rootCities = new MutableResult<>();
    public final MutableResult<DataResult<List<CityBean>>> childCities = new MutableResult<>();
    public final MutableResult<DataResult<List<CityBean>>> districtCities = new MutableResult<>();
    public final MutableResult<DataResult<List<CityBean>>> streetCities = new MutableResult<>();

    public MutableResult<DataResult<List<CityBean>>> getChildCities() {
        return childCities;
    }

    public MutableResult<DataResult<List<CityBean>>> getDistrictCities() {
        return districtCities;
    }

    public MutableResult<DataResult<List<CityBean>>> getRootCities() {
        return rootCities;
    }

    public MutableResult<DataResult<List<CityBean>>> getStreetCities() {
        return streetCities;
    }

    /**
     * CheckResult is suppressed because the value subscribe returns is discarded. Nothing is kept that
     * could cancel the query later.
     */
    @SuppressLint("CheckResult")
    public void requestChildCities(int parentId) {
        CityRepository.getInstance().queryChildCities(parentId).subscribe(childCities::setValue);
    }

    /**
     * The district list comes from queryCityTree rather than a child query and is keyed by the
     * given parent id.
     */
    @SuppressLint("CheckResult")
    public void requestDistrictCities(int parentId) {
        CityRepository.getInstance().queryCityTree(parentId).subscribe(districtCities::setValue);
    }

    /**
     * Takes no parent id; the root list comes from queryAllCities.
     */
    @SuppressLint("CheckResult")
    public void requestRootCities() {
        CityRepository.getInstance().queryAllCities().subscribe(rootCities::setValue);
    }

    /**
     * The street list comes from queryCitiesByLevel, which receives the parent id as its only
     * argument.
     */
    @SuppressLint("CheckResult")
    public void requestStreetCities(int parentId) {
        CityRepository.getInstance().queryCitiesByLevel(parentId).subscribe(streetCities::setValue);
    }
}
