/*
 * Declares member-page search-history queries, each scoped by memberId: store or re-time a
 * keyword, read the newest entries, look one keyword up, delete all or one.
 */
package com.galnelix.app.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galnelix.app.data.bean.MemberSearchHistoryBean;
import com.galnelix.app.data.bean.SearchHistoryBean;

import java.util.List;

/**
 * Search history of the member pages. Rows are stored as MemberSearchHistoryBean and read back as
 * SearchHistoryBean, which has the same columns.
 */
@Dao
interface MemberSearchHistoryDao {

    /**
     * REPLACE overwrites a row with the same id; the long returned is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertHistory(MemberSearchHistoryBean data);

    /**
     * Only time changes, and only on rows matching both member and keyword. A null keyword matches
     * no row, because SQL = with NULL is never true.
     */
    @Query("UPDATE MemberSearchHistoryBean SET `time` =:time WHERE `memberId` =:id AND `keyWord` = :keyword")
    void updateData(long time, int id, String keyword);

    /**
     * Newest time first, at most 50 rows for the member.
     */
    @Query("SELECT * FROM MemberSearchHistoryBean WHERE `memberId` = :id order by `time` DESC LIMIT 50")
    List<SearchHistoryBean> getLatestData(int id);

    @Query("SELECT * FROM MemberSearchHistoryBean WHERE `memberId` =:id AND `keyWord` = :keyword")
    SearchHistoryBean queryData(int id, String keyword);

    /**
     * Removes every keyword of the member; no match is not an error.
     */
    @Query("DELETE  FROM MemberSearchHistoryBean WHERE `memberId` =:id")
    void deleteHistory(int id);

    @Query("DELETE  FROM MemberSearchHistoryBean WHERE `memberId` =:id AND `keyWord` = :keyword")
    void deleteHistoryByKeyWord(int id, String keyword);
}
