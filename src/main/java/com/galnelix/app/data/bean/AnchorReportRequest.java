/*
 * Carries a report against an anchor. It holds the anchor id plus a dictionary id and label that
 * together name the report reason.
 */
package com.galnelix.app.data.bean;

public class AnchorReportRequest {
    String anchorId;//	是	String	主播id
    String dictId;//	是	String	字典Id 区分举报内容
    String dictLabel;//	是	String	字典值 区分举报内容

    /**
     * Stores the three values as given; nothing checks them for null or empty, and the setters can
     * replace them later.
     */
    public AnchorReportRequest(String anchorId, String dictId, String dictLabel) {
        this.anchorId = anchorId;
        this.dictId = dictId;
        this.dictLabel = dictLabel;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }
}
