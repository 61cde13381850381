/*
 * Declares recycling-page search-history queries, each scoped by memberId, with rows read back as
 * RecycleSearchHistoryBean itself.
 */
package com.galnelix.app.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galnelix.app.data.bean.RecycleSearchHistoryBean;

import java.util.List;

/**
 * Search history of the recycling pages; RecycleSearchHistoryDao_Impl carries it out.
 */
@Dao
interface RecycleSearchHistoryDao {

    /**
     * REPLACE overwrites a row with the same primary key; the result is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertHistory(RecycleSearchHistoryBean data);

    /**
     * A null keyWord matches nothing, since SQL = with NULL is never true.
     */
    @Query("UPDATE RecycleSearchHistoryBean SET `time` =:time WHERE `memberId` =:memberId AND `keyWord` = :keyWord")
    void updateData(long time, int memberId, String keyWord);

    /**
     * Newest time first, capped at 20 rows per member.
     */
    @Query("SELECT * FROM RecycleSearchHistoryBean WHERE `memberId` = :memberId order by `time` DESC LIMIT 20")
    List<RecycleSearchHistoryBean> getLatestData(int memberId);

    @Query("SELECT * FROM RecycleSearchHistoryBean WHERE `memberId` =:memberId AND `keyWord` = :keyWord")
    RecycleSearchHistoryBean queryData(int memberId, String keyWord);

    @Query("DELETE  FROM RecycleSearchHistoryBean WHERE `memberId` =:memberId")
    void deleteHistory(int memberId);
}
