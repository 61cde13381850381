/*
 * Stores and reads recycle search history rows in the RecycleSearchHistoryBean table through Room,
 * with each row tied to a member id and a keyword. The constructor builds one insert adapter and
 * two reusable statements; the write methods borrow these and hand them back. The read methods
 * compile a fresh query on each call and map cursor rows back into beans. Each write runs in its
 * own transaction, and every method first asserts that it is not inside a suspending transaction.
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

import com.galnelix.app.data.bean.RecycleSearchHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RecycleSearchHistoryDao against the one RoomDatabase passed to the constructor; all
 * four fields are set there and never change.
 */
public final class RecycleSearchHistoryDao_Impl implements RecycleSearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole bean in one INSERT OR REPLACE, so a row that conflicts on a unique key is
   * overwritten instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<RecycleSearchHistoryBean> __insertionAdapterOfRecycleSearchHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  public RecycleSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecycleSearchHistoryBean = new EntityInsertionAdapter<RecycleSearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and passes any other id unchanged; for example, id 0
        // is inserted as NULL while id 7 is bound as 7.
        return "INSERT OR REPLACE INTO `RecycleSearchHistoryBean` (`id`,`memberId`,`keyWord`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleSearchHistoryBean value) {
        // The four bind positions must follow the column order written in createQuery: id,
        // memberId, keyWord, time.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberId());
        if (value.getKeyWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyWord());
        }
        // time is a nullable Long, so a missing time is written as SQL NULL instead of being
        // unboxed.
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
      }
    };
    // Compiled once and then reused: acquire hands out the statement and release in finally
    // returns it, so each call rebinds all three parameters.
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecycleSearchHistoryBean SET `time` =? WHERE `memberId` =? AND `keyWord` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM RecycleSearchHistoryBean WHERE `memberId` =?";
        return _query;
      }
    };
  }

  @Override
  public long insertHistory(final RecycleSearchHistoryBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the insert; the transaction commits only if
      // setTransactionSuccessful is reached, so an exception rolls the insert back.
      final long _result = __insertionAdapterOfRecycleSearchHistoryBean.insertAndReturnId(data);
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
    // A null keyWord is bound as NULL, and because keyWord = NULL is never true in SQL, such a
    // call updates no row.
    if (keyWord == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyWord);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so updating a keyword the member has no row for
      // passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  @Override
  public List<RecycleSearchHistoryBean> getLatestData(final int memberId) {
    // Newest twenty entries first; in SQLite, NULL sorts last under DESC, so rows without a time
    // come after all timed rows.
    final String _sql = "SELECT * FROM RecycleSearchHistoryBean WHERE `memberId` = ? order by `time` DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // getCount sizes the list to the row count up front, which is at most 20 here.
      final List<RecycleSearchHistoryBean> _result = new ArrayList<RecycleSearchHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecycleSearchHistoryBean _item;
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
        // The constructor takes only id, keyword and time, so memberId is filled in afterwards
        // with the setter.
        _item = new RecycleSearchHistoryBean(_tmpId,_tmpKeyWord,_tmpTime);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both happen even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecycleSearchHistoryBean queryData(final int memberId, final String keyWord) {
    final String _sql = "SELECT * FROM RecycleSearchHistoryBean WHERE `memberId` =? AND `keyWord` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final RecycleSearchHistoryBean _result;
      // Only the first matching row is mapped; any further rows with the same member and keyword
      // are ignored, and no match returns null.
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
        _result = new RecycleSearchHistoryBean(_tmpId,_tmpKeyWord,_tmpTime);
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
  public void deleteHistory(final int memberId) {
    __db.assertNotSuspendingTransaction();
    // Clears every row of this member in one statement, whatever its keyword.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, memberId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  /**
   * No type converters are needed, since each column maps directly to an int, a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
