/*
 * Carries one search suggestion as the server sends it; each member is a bare field with a getter
 * and setter and no check, so any of them may be null or 0 when the server leaves it out.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A suggested search word while typing: its text, the part to highlight, its labels, and an
 * optional picture (content) or shop (merId).
 */
public class RecomKeyWordsBean implements Serializable {
    private String keyword;
    private String text;
    private String inputValue;
    private String highlight;
    /**
     * May be null; getLabels hands back the very list object given to setLabels.
     */
    private List<String> labels;
    private String content;
    /**
     * imageWidth and imageHeight default to 0, so code that sizes the picture from them must
     * expect 0 when no size was sent.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * A string id, unlike the int ids of the other beans in this package, so compare it as text.
     */
    private String merId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }
}
