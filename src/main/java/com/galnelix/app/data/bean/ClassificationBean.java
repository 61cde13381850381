/*
 * Serializable tree node: a string id and pid, a name and icon, children of the same type in
 * childList, and a select flag, all reached through plain accessors.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product category and its sub-categories; select marks the one chosen in a list.
 */
public class ClassificationBean implements Serializable {
    private String id;
    /**
     * Kept as a string like id; nothing here checks that it matches a parent's id.
     */
    private String pid;
    private String name;
    private String icon;
    /**
     * Because the type is recursive, serializing a node writes its whole subtree. childList stays
     * null, not empty, until set.
     */
    private List<ClassificationBean> childList;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<ClassificationBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ClassificationBean> childList) {
        this.childList = childList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
