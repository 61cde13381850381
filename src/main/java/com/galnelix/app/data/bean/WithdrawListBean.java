/*
 * Groups withdrawal records under a yearMonth label. The list is stored and returned as given,
 * with no sorting or copying.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class WithdrawListBean {
    private String yearMonth;
    private List<WithdrawItemBean> userPayoutsVos;

    public List<WithdrawItemBean> getUserPayoutsVos() {
        return userPayoutsVos;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setUserPayoutsVos(List<WithdrawItemBean> userPayoutsVos) {
        this.userPayoutsVos = userPayoutsVos;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
