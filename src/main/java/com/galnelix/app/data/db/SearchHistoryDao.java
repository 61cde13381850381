/*
 * Declares the Room queries on the SearchHistoryBean table, each one limited to a single member
 * id; SearchHistoryDao_Impl carries them out with bound statements.
 */
package com.galnelix.app.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galnelix.app.data.bean.SearchHistoryBean;

import java.util.List;

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertHistory(SearchHistoryBean data);

    @Query("UPDATE SearchHistoryBean SET `time` =:time WHERE `memberId` =:id AND `keyWord` = :keyword")
    void updateData(long time, int id, String keyword);

    /**
     * Returns up to 50 entries, with the latest time first.
     */
    @Query("SELECT * FROM SearchHistoryBean WHERE `memberId` = :id order by `time` DESC LIMIT 50")
    List<SearchHistoryBean> getLatestData(int id);

    @Query("SELECT * FROM SearchHistoryBean WHERE `memberId` =:id AND `keyWord` = :keyword")
    SearchHistoryBean queryData(int id, String keyword);

    @Query("DELETE  FROM SearchHistoryBean WHERE `memberId` =:id")
    void deleteHistory(int id);

    /**
     * Removes only the rows holding one keyword, whereas deleteHistory clears all of a member's
     * rows.
     */
    @Query("DELETE  FROM SearchHistoryBean WHERE `memberId` =:id AND `keyWord` = :keyword")
    void deleteHistoryByKeyWord(int id, String keyword);
}
