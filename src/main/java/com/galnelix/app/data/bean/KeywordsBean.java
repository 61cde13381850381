/*
 * Serializable holder for a keyword, its count in times, an owner id and two timestamps kept as
 * strings.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class KeywordsBean implements Serializable {
    private int id;
    private int merId;
    private String keyword;
    private int times;
    private String createTime;
    private String updateTime;
}
