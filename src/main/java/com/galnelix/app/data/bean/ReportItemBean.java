package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A reason the user can report an anchor for.
 */
public class ReportItemBean implements Serializable {
    private int id;
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
