/*
 * A node in a tree of occupation choices. Each node has a display label, a value string, a select
 * flag and a list of child nodes of the same type, so a category can hold subcategories down to
 * leaf entries. In the sample, leaves have empty children lists, but a node whose list was never
 * set holds null, so code walking the tree must handle both cases.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class YunCaiProfessionBean {



    /**
     * children : [{"children":[{"children":[],"label":"计件","select":false,"value":"239"},{"children":[],"label":"计时","select":false,"value":"240"},{"children":[],"label":"计件、计时","select":false,"value":"241"}],"label":"其他职业","select":false,"value":"218"}]
     * label : 服务业
     * select : false
     * value : 42
     */

    List<YunCaiProfessionBean> children;
    /**
     * These fields have package access, so other classes in this package can read and set them
     * without going through the accessors.
     */
    String label;
    /**
     * The flag defaults to false and belongs to its own node only; nothing here carries a
     * selection up to the parent or down to the children.
     */
    boolean select;
    String value;

    public List<YunCaiProfessionBean> getChildren() {
        return children;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChildren(List<YunCaiProfessionBean> children) {
        this.children = children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
