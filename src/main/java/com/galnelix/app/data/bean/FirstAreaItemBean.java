/*
 * Adds a list of SecondAreaItemBean children to the parent id, region id and name that the
 * ThreeAreaItemBean constructor receives. child stays null until setChild is called.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class FirstAreaItemBean extends ThreeAreaItemBean{

    private List<SecondAreaItemBean> child;

    public FirstAreaItemBean(int parentId, int regionId, String regionName) {
        super(parentId, regionId, regionName);
    }

    public List<SecondAreaItemBean> getChild() {
        return child;
    }

    public void setChild(List<SecondAreaItemBean> child) {
        this.child = child;
    }
}
