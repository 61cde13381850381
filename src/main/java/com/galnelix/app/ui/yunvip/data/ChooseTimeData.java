/*
 * Holds one selectable time option made of a type, a title and an observable chosen flag.
 */
package com.galnelix.app.ui.yunvip.data;

import androidx.databinding.ObservableBoolean;

public class ChooseTimeData  {
    private String chooseType;
    private String chooseTitle;
    private ObservableBoolean isChoose;

    public ChooseTimeData(String chooseType, String chooseTitle, boolean isChoose){
        this.chooseType = chooseType;
        this.chooseTitle = chooseTitle;
        // The field has no initializer, so this check always passes and each option gets its own
        // ObservableBoolean before the initial state is set.
        if(this.isChoose == null) this.isChoose = new ObservableBoolean();
        this.isChoose.set(isChoose);
    }

    public String getChooseTitle() {
        return chooseTitle;
    }

    public String getChooseType() {
        return chooseType;
    }

    /**
     * There is no setter for the flag; callers change the selection by calling set on the returned
     * object.
     */
    public ObservableBoolean getIsChoose() {
        return isChoose;
    }

    public void setChooseTitle(String chooseTitle) {
        this.chooseTitle = chooseTitle;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }
}
