/*
 * Runs each MemberSearchHistoryDao operation on the shared RoomDatabase. The constructor builds
 * one insertion adapter and three reusable prepared statements. Each write acquires its statement,
 * binds arguments in order, runs inside a transaction and releases the statement in finally. Reads
 * take a pooled RoomSQLiteQuery, map columns found by name into SearchHistoryBean objects, and
 * close the cursor and release the query in finally. Every DAO method first asserts it is not
 * inside a suspending transaction.
 */
package com.galnelix.app.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnelix.app.data.bean.MemberSearchHistoryBean;
import com.galnelix.app.data.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
/**
 * What Room's compiler makes of MemberSearchHistoryDao.
 */
public final class MemberSearchHistoryDao_Impl implements MemberSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MemberSearchHistoryBean> __insertionAdapterOfMemberSearchHistoryBean;

  /**
   * Shared statements reuse one compiled statement when it is free. Each acquire below must be
   * matched by the release in its finally block, or later callers get freshly compiled copies.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByKeyWord;

  public MemberSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberSearchHistoryBean = new EntityInsertionAdapter<MemberSearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new autoincrement id. For
        // example, a bean with id 0 gets the next free id, while a bean with id 12 replaces row
        // 12.
        return "INSERT OR REPLACE INTO `MemberSearchHistoryBean` (`id`,`memberId`,`keyWord`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberSearchHistoryBean value) {
        // Indices follow the column list above: id, memberId, keyWord, time. A null keyWord or
        // time is stored as NULL; id and memberId are bound without a null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberId());
        if (value.getKeyWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyWord());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MemberSearchHistoryBean SET `time` =? WHERE `memberId` =? AND `keyWord` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MemberSearchHistoryBean WHERE `memberId` =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryByKeyWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MemberSearchHistoryBean WHERE `memberId` =? AND `keyWord` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertHistory(final MemberSearchHistoryBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the inserted or replacing row. The commit happens only if the insert
      // did not throw.
      final long _result = __insertionAdapterOfMemberSearchHistoryBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final long time, final int memberId, final String keyWord) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, memberId);
    _argIndex = 3;
    if (keyWord == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyWord);
    }
    // Arguments are bound before the transaction starts. The statement is released after
    // endTransaction even if the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryBean> getLatestData(final int id) {
    final String _sql = "SELECT * FROM MemberSearchHistoryBean WHERE `memberId` = ? order by `time` DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from the row count, which LIMIT caps at 50. An unknown member gives an empty list,
      // not null.
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKeyWord;
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _tmpKeyWord = null;
        } else {
          _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        // id, keyWord and time go through the constructor, and memberId is set afterwards by
        // setter. A NULL time becomes a null Long.
        _item = new SearchHistoryBean(_tmpId,_tmpKeyWord,_tmpTime);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryBean queryData(final int id, final String keyword) {
    final String _sql = "SELECT * FROM MemberSearchHistoryBean WHERE `memberId` =? AND `keyWord` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null keyword is bound as NULL, which = never matches, so the method then returns null.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final SearchHistoryBean _result;
      // Only the first row is read. Further rows with the same member and keyword are ignored, and
      // no match returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKeyWord;
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _tmpKeyWord = null;
        } else {
          _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result = new SearchHistoryBean(_tmpId,_tmpKeyWord,_tmpTime);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteHistory(final int id) {
    // Deletes all rows of the member in one statement inside a transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryByKeyWord(final int id, final String keyword) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByKeyWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryByKeyWord.release(_stmt);
    }
  }
  /**
   * AppDatabase_Impl reads this when collecting each DAO's type converters; this DAO needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
