/*
 * Runs a bottom-sheet picker that walks down region types 1 to 4, loading each level from
 * CityRequester into the list. A shared path list holds the chosen regions followed by a
 * placeholder entry and is drawn as tags above the list. Picking a row cuts the path at that row's
 * level, inserts the row and requests the next level, while tapping a province or city tag reloads
 * that level. Picking a type-4 row, or getting an empty next level, hands the path without its
 * placeholder to the listener and closes the dialog. A failed load only shows a toast.
 */
package com.galnelix.app.ui.page.city.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.CityBean;
import com.galnelix.app.databinding.DialogAddressBinding;
import com.galnelix.app.databinding.ItemCityChooseViewBinding;
import com.galnelix.app.domain.request.CityRequester;
import com.galnelix.app.ui.page.city.adapter.CityPickerAdapter;
import com.galnelix.app.utils.ResourceUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.smallmarker.tagflowlayout.TagFlowAdapter;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CityPickerDialog extends BaseBottomPopupDialog<DialogAddressBinding> {


    public final CityRequester requester;
    /**
     * 点击事件
     */
    public final OnCitySelectedListener listener;

    /**
     * 构造方法
     *
     * @param context
     */
    public CityPickerDialog(@NonNull Context context, OnCitySelectedListener listener) {
        super(context);
        this.listener = listener;
        requester = new CityRequester();
    }

    /**
     * 静态弹出对话框方法
     *
     * @param context
     */
    public static void show(Context context, OnCitySelectedListener listener) {
        // The listener may be null, in which case finishing a selection only dismisses the dialog.
        new XPopup.Builder(context)
                .asCustom(new CityPickerDialog(context, listener))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_address;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 74% of screen height, e.g. a 2000 px screen gives 1480.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.74f);
    }

    public long lastClickTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // The path starts with only the placeholder, which stays last and is the checked tag;
        // every later pick is inserted in front of it.
        List<CityBean> arrayList = new ArrayList<>();
        CityBean cityBean = new CityBean();
        cityBean.setRegionName("请选择");
        arrayList.add(cityBean);

        TagFlowAdapter flowAdapter = TagFlowAdapter.Companion.create(arrayList, builder -> {
            builder.setView((parent, position, item) -> {
                // 当前视图获取
                ItemCityChooseViewBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_city_choose_view,
                        parent,
                        false);
                binding.setData(item);
                return binding.getRoot();
            });
            // Only the last tag, the placeholder, is marked checked.
            builder.setChecked((position, item) -> position == (arrayList.size() - 1));
            builder.setCheckedChanged((flag, position, view) -> {
                // Rebinds the existing tag view to recolour its text: red while checked, black
                // otherwise.
                ItemCityChooseViewBinding itemCityChooseViewBinding = DataBindingUtil.bind(view);
                if (itemCityChooseViewBinding != null) {
                    if (flag) {
                        itemCityChooseViewBinding.tvCity.setTextColor(ResourceUtils.getColorById(R.color.color_E20113));
                    } else {
                        itemCityChooseViewBinding.tvCity.setTextColor(ResourceUtils.getColorById(R.color.black));
                    }
                }
                // The lambdas return null to satisfy Kotlin's Unit return type.
                return null;
            });
            return null;
        });
        binding.tflContent.setOnTagClickListener((view1, position, parent) -> onTagClick(arrayList, view1, position, parent));
        binding.tflContent.setAdapter(flowAdapter);

        CityPickerAdapter adapter = new CityPickerAdapter(getContext());
        binding.rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener((viewId, item, position) -> onCityItemClick(arrayList, flowAdapter, viewId, item, position));
        // All four levels feed the same result handler, so the list shows whichever level answered
        // last.
        requester.getRootCities().observe(this, r -> onProvincesLoaded(adapter, arrayList, r));
        requester.getChildCities().observe(this, r -> onCitiesLoaded(adapter, arrayList, r));
        requester.getDistrictCities().observe(this, r -> onDistrictsLoaded(adapter, arrayList, r));
        requester.getStreetCities().observe(this, r -> onStreetsLoaded(adapter, arrayList, r));
        requester.requestRootCities();
    }

    public final Unit onTagClick(List<CityBean> arrayList, View view, Integer position, TagFlowLayout parent) {
        // A type-1 tag reloads the provinces and a type-2 tag reloads the cities under its parent,
        // so that level can be picked again; tags of any other type do nothing.
        CityBean data = arrayList.get(position);
        if (data.getRegionType() == 1) {
            requester.requestRootCities();
        } else if (data.getRegionType() == 2) {
            requester.requestChildCities(data.getParentId());
        }
        return null;
    }

    public final void onCityItemClick(List<CityBean> arrayList, TagFlowAdapter flowAdapter, int viewId, CityBean item, int position) {
        // The path is cut before the tags are redrawn so the tag row matches the new selection.
        truncateSelection(arrayList, item);
        flowAdapter.notifyDataSetChange();
        if (item.getRegionType() == 1) {
            requester.requestChildCities(item.getRegionId());
        } else if (item.getRegionType() == 2) {
            requester.requestDistrictCities(item.getRegionId());
        } else if (item.getRegionType() == 3) {
            requester.requestStreetCities(item.getRegionId());
        } else if (item.getRegionType() == 4) {
            if (listener != null) {
                // subList is a view of the path minus the placeholder, not a copy.
                listener.onCitySelected(arrayList.subList(0, arrayList.size() - 1));
            }
            dismiss();
        }
    }

    /**
     * Removes every path entry whose type is at or below the picked item's level (type >= the
     * item's) and inserts the item just before the last entry. Example: path [province(1),
     * city(2), placeholder]; picking another type-2 row removes the old city, leaving [province,
     * placeholder], and adding at index 1 gives [province, newCity, placeholder].
     */
    public final void truncateSelection(List<CityBean> arrayList, CityBean item) {
        try {
            List<CityBean> cutList = new ArrayList<>();
            for (CityBean bean : arrayList) {
                if (bean.getRegionType() >= item.getRegionType()) {
                    cutList.add(bean);
                }
            }
            arrayList.removeAll(cutList);
            // If the removal emptied the list, inserting at index -1 throws and the catch only
            // prints the trace, leaving the path truncated.
            arrayList.add(arrayList.size() - 1, item);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * All four loaders handle their result the same way; only the LiveData each one observes
     * differs.
     */
    public final void onProvincesLoaded(CityPickerAdapter adapter, List<CityBean> arrayList, DataResult<List<CityBean>> response) {
        if (response.getResponseStatus().isSuccess()) {
            onCityListResult(response.getResult(), adapter, arrayList);
        } else {
            ToastUtils2.showBottomToastOnce(response.getResponseStatus().getMessage());
        }
    }

    public void onCityListResult(List<CityBean> result, CityPickerAdapter adapter, List<CityBean> arrayList) {
        // An empty or null next level means the current path is complete, e.g. a district with no
        // streets, so it is delivered as the final selection.
        if (result == null || result.size() <= 0) {
            if (listener != null) {
                listener.onCitySelected(arrayList.subList(0, arrayList.size() - 1));
            }
            dismiss();
        } else {
            // 更新数据
            adapter.submitList(result);
        }
    }

    public final void onCitiesLoaded(CityPickerAdapter adapter, List<CityBean> arrayList, DataResult<List<CityBean>> response) {
        if (response.getResponseStatus().isSuccess()) {
            onCityListResult(response.getResult(), adapter, arrayList);
        } else {
            ToastUtils2.showBottomToastOnce(response.getResponseStatus().getMessage());
        }
    }

    public final void onDistrictsLoaded(CityPickerAdapter adapter, List<CityBean> arrayList, DataResult<List<CityBean>> response) {
        if (response.getResponseStatus().isSuccess()) {
            onCityListResult(response.getResult(), adapter, arrayList);
        } else {
            ToastUtils2.showBottomToastOnce(response.getResponseStatus().getMessage());
        }
    }

    public final void onStreetsLoaded(CityPickerAdapter adapter, List<CityBean> arrayList, DataResult<List<CityBean>> response) {
        if (response.getResponseStatus().isSuccess()) {
            onCityListResult(response.getResult(), adapter, arrayList);
        } else {
            ToastUtils2.showBottomToastOnce(response.getResponseStatus().getMessage());
        }
    }

    public interface OnCitySelectedListener {
        void onCitySelected(List<CityBean> result);
    }
}
