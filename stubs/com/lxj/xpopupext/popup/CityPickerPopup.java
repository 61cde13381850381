// Stand-in for XPopupExt (com.lxj:xpopupext), not served here: a province/city/area picker over the region list in assets/city_data.json.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.listener.CityPickerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The region list is read from the app's assets, file city_data.json:
 * [{"name": province, "city": [{"name": city, "area": [area, ...]}, ...]}, ...].
 * Without that file the wheels stay empty and confirm reports nothing.
 */
public class CityPickerPopup extends PickerPopup {

    /**
     * This stub needs the app to ship this asset. XPopupExt bundles its own region data inside the
     * library.
     */
    static final String ASSET = "city_data.json";

    private CityPickerListener listener;
    private JSONArray provinces = new JSONArray();
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker areaWheel;

    public CityPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void buildWheels(Context context) {
        provinces = load(context);
        provinceWheel = addWheel(context);
        cityWheel = addWheel(context);
        areaWheel = addWheel(context);
        setLabels(provinceWheel, names(provinces), 0);
        fillCities();
        provinceWheel.setOnValueChangedListener((p, o, n) -> {
            fillCities();
            notifyChange();
        });
        cityWheel.setOnValueChangedListener((p, o, n) -> {
            fillAreas();
            notifyChange();
        });
        areaWheel.setOnValueChangedListener((p, o, n) -> notifyChange());
    }

    private void fillCities() {
        setLabels(cityWheel, names(cities()), 0);
        fillAreas();
    }

    private void fillAreas() {
        JSONObject city = cities().optJSONObject(cityWheel.getValue());
        JSONArray areas = city == null ? new JSONArray() : city.optJSONArray("area");
        String[] labels = new String[areas == null ? 0 : areas.length()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = areas.optString(i);
        }
        setLabels(areaWheel, labels, 0);
    }

    private JSONArray cities() {
        JSONObject province = provinces.optJSONObject(provinceWheel.getValue());
        JSONArray cities = province == null ? null : province.optJSONArray("city");
        return cities == null ? new JSONArray() : cities;
    }

    private String[] picked() {
        JSONObject province = provinces.optJSONObject(provinceWheel.getValue());
        if (province == null) {
            return null;
        }
        JSONObject city = cities().optJSONObject(cityWheel.getValue());
        JSONArray areas = city == null ? null : city.optJSONArray("area");
        String area = areas == null ? "" : areas.optString(areaWheel.getValue(), "");
        return new String[]{province.optString("name"), city == null ? "" : city.optString("name"), area};
    }

    private void notifyChange() {
        String[] picked = picked();
        if (listener != null && picked != null) {
            listener.onCityChange(picked[0], picked[1], picked[2]);
        }
    }

    @Override
    protected void onConfirm(View confirmButton) {
        String[] picked = picked();
        if (listener != null && picked != null) {
            listener.onCityConfirm(picked[0], picked[1], picked[2], confirmButton);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private static String[] names(JSONArray array) {
        String[] names = new String[array.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject item = array.optJSONObject(i);
            names[i] = item == null ? "" : item.optString("name");
        }
        return names;
    }

    private static JSONArray load(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w("CityPickerPopup", "no region list in assets/" + ASSET, e);
            return new JSONArray();
        }
    }
}
