/*
 * Declares the queries over the AddressEntity table. Every select, delete and update filters by
 * ownerUserId. observeAddressList returns a Flow that emits again after writes to the table, while
 * the other methods block the calling thread.
 */
package com.galnelix.app.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galnelix.app.data.bean.AddressEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The local copy of the address book, one set of rows per owner user id.
 */
@Dao
public interface AddressDao {

    /**
     * Puts the default row first, then higher ids first. For example, rows id 3 (default), 4 and 5
     * come out as 3, 5, 4.
     */
    @Query("SELECT * FROM AddressEntity WHERE `ownerUserId` = :ownerUserId ORDER BY `isDefault` DESC, `id` DESC")
    Flow<List<AddressEntity>> observeAddressList(int ownerUserId);

    @Query("SELECT * FROM AddressEntity WHERE `ownerUserId` = :ownerUserId ORDER BY `isDefault` DESC, `id` DESC")
    List<AddressEntity> getAddressList(int ownerUserId);

    @Query("SELECT * FROM AddressEntity WHERE `ownerUserId` = :ownerUserId AND `isDefault` = 1 LIMIT 1")
    AddressEntity getDefaultAddress(int ownerUserId);

    @Query("SELECT * FROM AddressEntity WHERE `ownerUserId` = :ownerUserId AND `id` = :id LIMIT 1")
    AddressEntity getAddressDetail(int ownerUserId, long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(AddressEntity address);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(List<AddressEntity> addressList);

    @Query("DELETE FROM AddressEntity WHERE `ownerUserId` = :ownerUserId")
    void deleteByOwnerUserId(int ownerUserId);

    @Query("DELETE FROM AddressEntity WHERE `ownerUserId` = :ownerUserId AND `id` = :id")
    void deleteById(int ownerUserId, long id);

    /**
     * setDefault does not clear other rows, so call clearDefault first for the same owner to keep
     * a single default; otherwise getDefaultAddress, which takes LIMIT 1, could pick either row.
     */
    @Query("UPDATE AddressEntity SET `isDefault` = 0 WHERE `ownerUserId` = :ownerUserId")
    void clearDefault(int ownerUserId);

    @Query("UPDATE AddressEntity SET `isDefault` = 1 WHERE `ownerUserId` = :ownerUserId AND `id` = :id")
    void setDefault(int ownerUserId, long id);
}
