/*
 * Debounces the picker's search field: each edit cancels the pending keyword search and toggles
 * the clear icon. Empty trimmed text returns the list to nearby results around the selected point;
 * otherwise a keyword search runs 500 ms after the last edit.
 */
package com.live.module.core.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchTextWatcher implements TextWatcher {
    private final MapPickerActivity activity;

    public SearchTextWatcher(MapPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Disposing first means only the last edit within 500 ms reaches callSearchKeyword; typing
        // three letters quickly gives one search.
        if (activity.getSearchDisposable() != null && !activity.getSearchDisposable().isDisposed()) {
            activity.getSearchDisposable().dispose();
        }

        String keyword = s.toString().trim();
        if (activity.getBindingView() != null) {
            // The clear icon follows the untrimmed length, so spaces alone show it even though the
            // keyword counts as empty.
            activity.getBindingView().ivIconClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }

        if (keyword.isEmpty()) {
            activity.setLoadingMore(false);
            activity.callScheduleNearbySearch(activity.getSelectedLatLng());
            return;
        }

        // 500ms 防抖后执行搜索
        activity.setSearchDisposable(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> activity.callSearchKeyword(keyword)));

    }
}
