package com.galnelix.app.ui.yunvip.data;

import java.util.List;

/**
 * Two levels only: children are plain strings with no children of their own. The package-private
 * fields can be set without the setters.
 */
public class YunCaiCategoryBean {
    String label;
    List<String> children;
    /** The member goods category tab: its image, id, and whether it is grayed out (not open). */
    String imageUrl;
    String categoryId;
    boolean grayed;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public boolean isGrayed() {
        return grayed;
    }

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
