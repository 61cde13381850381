package com.galnelix.app.ui.yunvip.data;

import java.util.List;

/**
 * Two levels only: children are plain strings with no children of their own. The package-private
 * fields can be set without the setters.
 */
public class YunCaiCategoryBean {
    String label;
    List<String> children;

    public List<String> getChildren() {
        return children;
    }

    public String getLabel() {
        return label;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
