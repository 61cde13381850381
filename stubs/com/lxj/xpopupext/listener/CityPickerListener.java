// Stand-in for XPopupExt (com.lxj:xpopupext), not served here: result of a province/city/area picker.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View view);

    void onCityChange(String province, String city, String area);

    void onCancel();
}
