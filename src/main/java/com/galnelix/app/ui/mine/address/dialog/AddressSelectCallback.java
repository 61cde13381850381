package com.galnelix.app.ui.mine.address.dialog;

import com.galnelix.app.data.bean.AddressBean;

/**
 * 地址选择回调接口
 */
public interface AddressSelectCallback {
    /**
     * 地址选择完成
     * @param selectedAddress 选择的地址
     */
    void onAddressSelected(AddressBean selectedAddress);
}
