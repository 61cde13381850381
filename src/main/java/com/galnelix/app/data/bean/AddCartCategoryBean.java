/*
 * Holds one selectable option: an id, a name, a type, and two separate flags, select and
 * defaultSelect. No code here keeps the two flags in step.
 */
package com.galnelix.app.data.bean;

public class AddCartCategoryBean {








    /**
     * The fields have package access, so code in com.galnelix.app.data.bean can read or write them
     * directly without going through the setters.
     */
    int codeId;

    String codeName;

    boolean defaultSelect;

    boolean select;

    int type;

    public int getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public int getType() {
        return type;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
