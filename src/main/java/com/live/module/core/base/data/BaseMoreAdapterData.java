/*
 * Wraps one row for BaseMoreAdapter: any data object, a holderType that picks the row's view type
 * and is also returned as the MultiItemEntity item type, an optional extra object, and an image
 * resource for the no-data row.
 */
package com.live.module.core.base.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.live.module.core.R;

public class BaseMoreAdapterData implements MultiItemEntity {
    public BaseMoreAdapterData() {
    }

    /**
     * @param data data obj
     * @param holderType that find adapter
     */
    public BaseMoreAdapterData(Object data, int holderType) {
        this.Data = data;
        this.holderType = holderType;
    }

    /**
     * 数据
     */
    private Object Data;

    /**
     * item 类型
     */
    private int holderType;

    /**
     * holderType==0 的 noDataTextImage
     * default image {@link R.mipmap.ic_error_no_data}
     */
    private int noDataTextImage=-1;

    /**
     * extraData 数据
     */
    private Object extraData;


    public Object getData() {
        return Data;
    }

    public Object getExtraData() {
        return extraData;
    }

    public int getHolderType() {
        return holderType;
    }

    @Override
    public int getItemType() {
        return holderType;
    }

    public int getNoDataTextImage(){
        // Zero or below, including the -1 default, falls back to the default mipmap, so an unset
        // image still shows one.
        return noDataTextImage<=0?R.mipmap.ic_error_no_data:noDataTextImage;
    }

    public void setData(Object data) {
        Data = data;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public void setNoDataTextImage(int noDataTextImage) {
        this.noDataTextImage = noDataTextImage;
    }
}
