/*
 * Room entity that stores one search keyword per member with a timestamp; the constructor leaves
 * id at 0, so Room assigns the key on insert.
 */
package com.galnelix.app.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SearchHistoryBean {
    /**
     * id : 1
     * keyWord : 台式机
     * memberId : 1
     * time : 1586
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;
    private String keyWord;
    private int memberId;
    /**
     * The field is a boxed Long but the constructor takes a primitive long, so constructed rows
     * never hold null here; setTime(null) can still store null.
     */
    private Long time;

    public SearchHistoryBean(int memberId, String keyWord, long time){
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
