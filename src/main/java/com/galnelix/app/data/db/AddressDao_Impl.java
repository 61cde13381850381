/*
 * Runs the address queries against the Room database. The constructor builds one insertion adapter
 * and four shared statements. Each method borrows one of these or a pooled RoomSQLiteQuery, binds
 * its arguments in placeholder order, runs it and hands it back. Reads go through queryList or
 * queryOne, which turn cursor rows into AddressEntity objects via readAddress. Writes run inside a
 * transaction, so a failure rolls back. The Flow from observeAddressList reruns queryList whenever
 * the AddressEntity table changes.
 */
package com.galnelix.app.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnelix.app.data.bean.AddressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * What Room's compiler makes of AddressDao.
 */
public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds each entity into it; both insertOrReplace
   * overloads use it.
   */
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  /**
   * Each SharedSQLiteStatement lends out one compiled statement through acquire and takes it back
   * through release. A method must release it after use, or the next call compiles a fresh one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClearDefault;

  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 21 placeholders must stay in the same order as the bind indexes
        // below, so a column added to AddressEntity needs both a new name here and a new bind.
        return "INSERT OR REPLACE INTO `AddressEntity` (`id`,`ownerUserId`,`uid`,`realName`,`phone`,`province`,`provinceId`,`city`,`cityId`,`district`,`districtId`,`street`,`streetId`,`detail`,`longitude`,`latitude`,`postCode`,`isDefault`,`isDel`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Placeholder indexes start at 1, and numeric getters all bind through bindLong whatever
        // their Java width.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOwnerUserId());
        stmt.bindLong(3, value.getUid());
        // Each nullable string binds SQL NULL explicitly because bindString rejects null; the same
        // pattern repeats for every text column.
        if (value.getRealName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvince());
        }
        stmt.bindLong(7, value.getProvinceId());
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        stmt.bindLong(9, value.getCityId());
        if (value.getDistrict() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrict());
        }
        stmt.bindLong(11, value.getDistrictId());
        if (value.getStreet() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreet());
        }
        stmt.bindLong(13, value.getStreetId());
        if (value.getDetail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDetail());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatitude());
        }
        stmt.bindLong(17, value.getPostCode());
        // Booleans are written as 1 or 0, and readAddress turns any nonzero value back into true.
        stmt.bindLong(18, value.isDefault() ? 1 : 0);
        stmt.bindLong(19, value.isDel() ? 1 : 0);
        if (value.getCreateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdateTime());
        }
      }
    };
    // The delete and update statements take only ids, so each is compiled once and reused; their
    // argument order is ownerUserId, then id.
    this.__preparedStmtOfDeleteByOwnerUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AddressEntity WHERE `ownerUserId` = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AddressEntity WHERE `ownerUserId` = ? AND `id` = ?";
      }
    };
    this.__preparedStmtOfClearDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE AddressEntity SET `isDefault` = 0 WHERE `ownerUserId` = ?";
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE AddressEntity SET `isDefault` = 1 WHERE `ownerUserId` = ? AND `id` = ?";
      }
    };
  }

  /**
   * Builds one AddressEntity from the cursor's current row by looking up each column by name.
   * Column order in the table therefore does not matter, but a missing column throws
   * IllegalArgumentException.
   */
  private static AddressEntity readAddress(Cursor _cursor) {
    final AddressEntity _item = new AddressEntity();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setOwnerUserId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId")));
    _item.setUid(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "uid")));
    final int _indexRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
    // Text columns test isNull first, so a NULL column sets the field to null.
    _item.setRealName(_cursor.isNull(_indexRealName) ? null : _cursor.getString(_indexRealName));
    final int _indexPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    _item.setPhone(_cursor.isNull(_indexPhone) ? null : _cursor.getString(_indexPhone));
    final int _indexProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
    _item.setProvince(_cursor.isNull(_indexProvince) ? null : _cursor.getString(_indexProvince));
    _item.setProvinceId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId")));
    final int _indexCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    _item.setCity(_cursor.isNull(_indexCity) ? null : _cursor.getString(_indexCity));
    _item.setCityId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cityId")));
    final int _indexDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
    _item.setDistrict(_cursor.isNull(_indexDistrict) ? null : _cursor.getString(_indexDistrict));
    _item.setDistrictId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "districtId")));
    final int _indexStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
    _item.setStreet(_cursor.isNull(_indexStreet) ? null : _cursor.getString(_indexStreet));
    _item.setStreetId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "streetId")));
    final int _indexDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
    _item.setDetail(_cursor.isNull(_indexDetail) ? null : _cursor.getString(_indexDetail));
    final int _indexLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    _item.setLongitude(_cursor.isNull(_indexLongitude) ? null : _cursor.getString(_indexLongitude));
    final int _indexLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    _item.setLatitude(_cursor.isNull(_indexLatitude) ? null : _cursor.getString(_indexLatitude));
    _item.setPostCode(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "postCode")));
    _item.setDefault(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault")) != 0);
    _item.setDel(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDel")) != 0);
    final int _indexCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    _item.setCreateTime(_cursor.isNull(_indexCreateTime) ? null : _cursor.getString(_indexCreateTime));
    final int _indexUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    _item.setUpdateTime(_cursor.isNull(_indexUpdateTime) ? null : _cursor.getString(_indexUpdateTime));
    return _item;
  }

  /**
   * Reads every row of an already bound query into a list sized from the row count; an empty
   * result gives an empty list, never null. It leaves releasing the statement to the caller,
   * because observeAddressList runs the same statement again on each table change.
   */
  private List<AddressEntity> queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readAddress(_cursor));
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when readAddress throws on a missing column.
      _cursor.close();
    }
  }

  /**
   * Returns the first row, or null when none matches. Unlike queryList, it releases the statement
   * itself, so callers pass a freshly acquired query and must not touch it afterwards.
   */
  private AddressEntity queryOne(RoomSQLiteQuery _statement) {
    // Room throws here if the call happens inside a suspending transaction, since this read
    // blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readAddress(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<AddressEntity>> observeAddressList(final int ownerUserId) {
    // acquire takes the placeholder count, 1 here, which must match the number of ? marks in the
    // text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AddressEntity WHERE `ownerUserId` = ? ORDER BY `isDefault` DESC, `id` DESC", 1);
    _statement.bindLong(1, ownerUserId);
    // false means the query runs outside a transaction; the table name tells Room which writes
    // trigger a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AddressEntity"}, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() {
        return queryList(_statement);
      }

      // The statement is released only when the callable is garbage collected, because each new
      // emission reuses it; releasing it after one call would break later emissions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AddressEntity> getAddressList(final int ownerUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AddressEntity WHERE `ownerUserId` = ? ORDER BY `isDefault` DESC, `id` DESC", 1);
    _statement.bindLong(1, ownerUserId);
    // The check runs after binding but before the query; the finally then returns the pooled
    // statement even if the read throws.
    __db.assertNotSuspendingTransaction();
    try {
      return queryList(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public AddressEntity getDefaultAddress(final int ownerUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AddressEntity WHERE `ownerUserId` = ? AND `isDefault` = 1 LIMIT 1", 1);
    _statement.bindLong(1, ownerUserId);
    // queryOne releases the statement, so nothing follows here, and a missing default gives null.
    return queryOne(_statement);
  }

  @Override
  public AddressEntity getAddressDetail(final int ownerUserId, final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AddressEntity WHERE `ownerUserId` = ? AND `id` = ? LIMIT 1", 2);
    _statement.bindLong(1, ownerUserId);
    _statement.bindLong(2, id);
    return queryOne(_statement);
  }

  @Override
  public void insertOrReplace(final AddressEntity address) {
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction: if it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final List<AddressEntity> addressList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row leaves none of the list written; an
      // empty list writes nothing.
      __insertionAdapterOfAddressEntity.insert(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByOwnerUserId(final int ownerUserId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwnerUserId.acquire();
    _stmt.bindLong(1, ownerUserId);
    __db.beginTransaction();
    try {
      // The affected row count is ignored, so deleting for an owner with no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOwnerUserId.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int ownerUserId, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Scoped by both ownerUserId and id, so an id belonging to another owner deletes nothing.
    _stmt.bindLong(1, ownerUserId);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clearDefault(final int ownerUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDefault.acquire();
    _stmt.bindLong(1, ownerUserId);
    __db.beginTransaction();
    try {
      // Clears the flag on every row of the owner, default or not; to move the default, call this
      // first and setDefault second.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDefault.release(_stmt);
    }
  }

  @Override
  public void setDefault(final int ownerUserId, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
    _stmt.bindLong(1, ownerUserId);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      // Marks only the given row. If that id does not belong to this owner, nothing changes, and
      // after a preceding clearDefault no row is the default.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefault.release(_stmt);
    }
  }
}
