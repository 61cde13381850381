/*
 * Room entity that keeps one search keyword for a member id, together with a time value, as one
 * row per instance.
 */
package com.galnelix.app.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RecycleSearchHistoryBean {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new key, which is
     * why the constructor leaves id at its default.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    private int memberId;//用户id
    private String keyWord;//历史搜索记录
    /**
     * time is a boxed Long while the constructor takes a primitive long, so rows made by the
     * constructor never hold null, though setTime can store one.
     */
    private Long time;

    public RecycleSearchHistoryBean(int memberId, String keyWord, long time) {
        this.memberId = memberId;
        this.keyWord = keyWord;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getMemberId() {
        return memberId;
    }

    public Long getTime() {
        return time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
