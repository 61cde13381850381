package com.galnelix.app.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of the member pages' past searches, one row per keyword and member.
 */
@Entity
public class MemberSearchHistoryBean {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new one, so new
     * rows keep the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;
    private int memberId;
    private String keyWord;
    /**
     * A boxed Long, so this column can hold null, unlike the int columns.
     */
    private Long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
