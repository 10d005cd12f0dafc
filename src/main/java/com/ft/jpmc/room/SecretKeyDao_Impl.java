/*
 * Reads and writes rows of the secretkey table through Room: an insert-or-replace of a whole
 * SecretKeyEntity, three partial updates matched by udid, and a single-row lookup by udid. The
 * insertion adapter and the three update statements are built once in the constructor and reused.
 * Each update acquires its statement, binds arguments in placeholder order, runs inside a
 * transaction and releases the statement in finally. Each DAO method first asserts it is not
 * inside a suspending transaction.
 */
package com.ft.jpmc.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ft.ipmc.room.entity.SecretKeyEntity;

import java.util.Collections;
import java.util.List;

public final class SecretKeyDao_Impl implements SecretKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SecretKeyEntity> __insertionAdapterOfSecretKeyEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetKey1;

  private final SharedSQLiteStatement __preparedStmtOfSetIsRgs;

  private final SharedSQLiteStatement __preparedStmtOfSetKeyIsRgs;

  public SecretKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecretKeyEntity = new EntityInsertionAdapter<SecretKeyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; for example, id 0
        // adds a new row, while id 5 replaces the existing row 5.
        return "INSERT OR REPLACE INTO `secretkey` (`id`,`udid`,`isRgs`,`secretKey1`,`secretKey2`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecretKeyEntity value) {
        stmt.bindLong(1, value.getId());
        // Null fields are bound as SQL NULL, since bindString cannot take null.
        if (value.getUdid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUdid());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0.
        _tmp = value.isRgs() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getSecretKey1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecretKey1());
        }
        if (value.getSecretKey2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecretKey2());
        }
      }
    };
    // Each SharedSQLiteStatement compiles its query once and hands the compiled statement out
    // through acquire and release.
    this.__preparedStmtOfSetKey1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE secretkey SET secretKey1 = ? WHERE udid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsRgs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE secretkey SET isRgs = ? WHERE udid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetKeyIsRgs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE secretkey SET isRgs = ?,secretKey1 = ? WHERE udid = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SecretKeyEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, which is skipped if the insert throws, endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecretKeyEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setKey1(final String udid, final String secretKey1) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetKey1.acquire();
    // Indices follow the placeholders in the SQL: secretKey1 is 1, udid is 2.
    int _argIndex = 1;
    if (secretKey1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secretKey1);
    }
    _argIndex = 2;
    // A null udid binds NULL, and udid = NULL matches no row in SQL, so nothing is updated.
    if (udid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, udid);
    }
    __db.beginTransaction();
    try {
      // Every row with this udid is updated; if none matches, nothing changes and the returned
      // count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse even when the update
      // throws.
      __preparedStmtOfSetKey1.release(_stmt);
    }
  }

  @Override
  public void setIsRgs(final String udid, final boolean isRgs) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsRgs.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, the same encoding the insert uses.
    _tmp = isRgs ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (udid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, udid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsRgs.release(_stmt);
    }
  }

  @Override
  public void setKeyIsRgs(final String udid, final String secretKey1, final boolean isRgs) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetKeyIsRgs.acquire();
    // Order follows the SQL: isRgs is 1, secretKey1 is 2, udid is 3.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRgs ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (secretKey1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secretKey1);
    }
    _argIndex = 3;
    if (udid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, udid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetKeyIsRgs.release(_stmt);
    }
  }

  @Override
  public SecretKeyEntity getSecretKey(final String udid) {
    final String _sql = "SELECT * FROM secretkey WHERE udid = ?";
    // A pooled query with one bind argument; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (udid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, udid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved before any row is read, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "udid");
      final int _cursorIndexOfIsRgs = CursorUtil.getColumnIndexOrThrow(_cursor, "isRgs");
      final int _cursorIndexOfSecretKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "secretKey1");
      final int _cursorIndexOfSecretKey2 = CursorUtil.getColumnIndexOrThrow(_cursor, "secretKey2");
      final SecretKeyEntity _result;
      // Only the first matching row is read, so other rows sharing the udid are ignored; with no
      // match the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUdid;
        if (_cursor.isNull(_cursorIndexOfUdid)) {
          _tmpUdid = null;
        } else {
          _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
        }
        final boolean _tmpIsRgs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRgs);
        // Any nonzero stored value reads as true.
        _tmpIsRgs = _tmp != 0;
        final String _tmpSecretKey1;
        if (_cursor.isNull(_cursorIndexOfSecretKey1)) {
          _tmpSecretKey1 = null;
        } else {
          _tmpSecretKey1 = _cursor.getString(_cursorIndexOfSecretKey1);
        }
        final String _tmpSecretKey2;
        if (_cursor.isNull(_cursorIndexOfSecretKey2)) {
          _tmpSecretKey2 = null;
        } else {
          _tmpSecretKey2 = _cursor.getString(_cursorIndexOfSecretKey2);
        }
        _result = new SecretKeyEntity(_tmpId,_tmpUdid,_tmpIsRgs,_tmpSecretKey1,_tmpSecretKey2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room calls this for the type converters the DAO needs; none are used here, so it returns an
   * empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
