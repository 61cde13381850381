/*
 * Pairs one HomeConfigBean with the list of ClassificationBean entries that go with it, so both
 * can be passed around as a single value. The fields are public and are also read and written
 * through the getters and setters.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class HomeConfigClassificaitonBean {

    public List<ClassificationBean> classificationList;
    public HomeConfigBean configBean;

    /**
     * Stores both references exactly as given. The list is not copied and neither argument is
     * checked for null.
     */
    public HomeConfigClassificaitonBean(HomeConfigBean configBean, List<ClassificationBean> classificationList) {
        this.configBean = configBean;
        this.classificationList = classificationList;
    }

    public List<ClassificationBean> getClassificationList() {
        return classificationList;
    }

    public HomeConfigBean getConfigBean() {
        return configBean;
    }

    public void setClassificationList(List<ClassificationBean> classificationList) {
        this.classificationList = classificationList;
    }

    public void setConfigBean(HomeConfigBean configBean) {
        this.configBean = configBean;
    }
}
