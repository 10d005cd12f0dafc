/*
 * Implements TokenDao on a Room database by turning each operation into SQL on the token table.
 * The constructor builds the reusable statements once. Each write runs through Room's coroutine
 * path inside its own transaction, binds arguments in placeholder order and gives its shared
 * statement back afterwards. The finders run on the calling thread and map the first matching row,
 * if any, into a TokenEntity. getAllTokens returns LiveData that reruns its query when Room
 * reports a change to the table. Every read maps the same thirteen columns, so a column change
 * touches each mapping and both write adapters.
 */
package app.token;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ft.ipmc.room.entity.TokenEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDaoImpl implements TokenDao {
  // Every statement and query here runs against this database, which also supplies the transaction
  // calls and the invalidation tracker used by getAllTokens.
  public final RoomDatabase database;

  // Used by insertToken; its INSERT OR REPLACE statement is compiled once and rebound for each
  // entity.
  public final EntityInsertionAdapter<TokenEntity> insertionAdapter;

  // Used by updateToken; it matches rows by the entity's id.
  public final EntityDeletionOrUpdateAdapter<TokenEntity> updateAdapter;

  // Each shared statement is acquired, bound, run and released by one write method, which lets
  // Room reuse a single compiled statement across calls; this one serves updateTokenName.
  public final SharedSQLiteStatement updateTokenNameStatement;

  // Serves updateIndexPosition; it matches rows by id, not by tokensn.
  public final SharedSQLiteStatement updateIndexPositionStatement;

  // Serves deleteByTokenSn.
  public final SharedSQLiteStatement deleteBySnStatement;

  // Only wires up adapters and statements; Room compiles each SQL string lazily on its first
  // acquire, so building the DAO does not touch the database.
  public TokenDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TokenEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL before the insert. OR REPLACE means that
        // when the new row clashes with an existing row on a uniqueness constraint, SQLite deletes
        // the existing row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `token` (`id`,`tokensn`,`tokenName`,`account`,`company`,`server`,`seed`,`alg`,`length`,`period`,`creatTime`,`expireTime`,`indexPosition`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TokenEntity entity) {
        // Slot numbers follow the column list in the query: id is 1, tokensn through alg are 2 to
        // 8 as strings, then length, period, creatTime, expireTime and indexPosition are 9 to 13.
        // Reordering one side without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so each nullable string takes a bindNull branch and is
        // stored as SQL NULL.
        if (entity.getTokensn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTokensn());
        }
        if (entity.getTokenName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTokenName());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccount());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getServer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServer());
        }
        if (entity.getSeed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSeed());
        }
        if (entity.getAlg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAlg());
        }
        // The numeric fields have no null branch and are bound as longs.
        statement.bindLong(9, entity.getLength());
        statement.bindLong(10, entity.getPeriod());
        statement.bindLong(11, entity.getCreatTime());
        statement.bindLong(12, entity.getExpireTime());
        statement.bindLong(13, entity.getIndexPosition());
      }
    };
    // Built but not kept by any method
    new EntityDeletionOrUpdateAdapter<TokenEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TokenEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TokenEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes. An
        // entity whose id matches no row changes nothing and raises no error. id is both set (slot
        // 1) and matched (slot 14) from the same getter, so this update never moves a row to a new
        // id.
        return "UPDATE OR ABORT `token` SET `id` = ?,`tokensn` = ?,`tokenName` = ?,`account` = ?,`company` = ?,`server` = ?,`seed` = ?,`alg` = ?,`length` = ?,`period` = ?,`creatTime` = ?,`expireTime` = ?,`indexPosition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TokenEntity entity) {
        // Slots 1 to 13 mirror the insertion adapter's binding exactly; only slot 14 is extra.
        statement.bindLong(1, entity.getId());
        if (entity.getTokensn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTokensn());
        }
        if (entity.getTokenName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTokenName());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccount());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getServer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServer());
        }
        if (entity.getSeed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSeed());
        }
        if (entity.getAlg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAlg());
        }
        statement.bindLong(9, entity.getLength());
        statement.bindLong(10, entity.getPeriod());
        statement.bindLong(11, entity.getCreatTime());
        statement.bindLong(12, entity.getExpireTime());
        statement.bindLong(13, entity.getIndexPosition());
        // Feeds the WHERE clause. If slot 14 were left unbound it would act as NULL, and id = NULL
        // matches no row.
        statement.bindLong(14, entity.getId());
      }
    };
    // Built but not kept by any method
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE token SET account = ? WHERE tokensn = ? ";
        return query;
      }
    };
    this.updateTokenNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new name and placeholder 2 the tokensn to match; updateTokenName
        // binds them in that order.
        final String query = "UPDATE token SET tokenName = ? WHERE tokensn = ? ";
        return query;
      }
    };
    this.updateIndexPositionStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new position and placeholder 2 the row id, the reverse of the
        // updateIndexPosition parameter order.
        final String query = "UPDATE token SET indexPosition = ? WHERE id = ? ";
        return query;
      }
    };
    this.deleteBySnStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row with the given tokensn, not just the first.
        final String query = "DELETE FROM token WHERE tokensn = ?";
        return query;
      }
    };
    // Built but not kept by any method
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM token";
        return query;
      }
    };
  }

  @Override
  public Object updateIndexPosition(final long id, final int indexPosition,
      Continuation<? super Unit> $completion) {
    // With inTransaction true, CoroutinesRoom.execute runs the callable directly if the caller is
    // already inside an open transaction, and otherwise on Room's transaction dispatcher. It
    // returns either the result or the suspended marker and finishes through $completion.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire hands out the cached compiled statement if no other call holds it; otherwise
        // Room compiles a fresh one for this call.
        final SupportSQLiteStatement stmt = updateIndexPositionStatement.acquire();
        // Bound in the SQL's order, indexPosition first and id second, although the method
        // receives them the other way round.
        stmt.bindLong(1, indexPosition);
        stmt.bindLong(2, id);
        // A transaction around the single statement. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
          // The affected-row count is discarded, so an id that matches no row finishes quietly as
          // Unit.
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on exception, closing the transaction and returning the statement
          // to its shared slot for the next call.
          database.endTransaction();
          updateIndexPositionStatement.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTokenName(final String tokenSn, final String tokenName,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Uses the same acquire, bind, transaction and release sequence as updateIndexPosition.
        final SupportSQLiteStatement stmt = updateTokenNameStatement.acquire();
        // A null name writes SQL NULL into tokenName.
        if (tokenName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, tokenName);
        }
        // A null tokenSn binds NULL, and tokensn = NULL is never true in SQL, so no row is
        // updated.
        if (tokenSn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, tokenSn);
        }
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateTokenNameStatement.release(stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getDependencies() {
    // Collections.emptyList is immutable, so a caller that tries to add to it gets
    // UnsupportedOperationException.
    return Collections.emptyList();
  }

  @Override
  public TokenEntity findByTokenSn(String sn) {
    final String _sql = "SELECT * FROM token WHERE tokensn = ?";
    // Takes a pooled query object sized for one argument. The finally below must release it so the
    // pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn binds NULL, which matches no row, so the method then returns null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // Room throws here when this blocking call is made from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    // false means the cursor is used as is, not copied into memory; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * works whatever the table's physical column
      // order. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTokensn = CursorUtil.getColumnIndexOrThrow(_cursor, "tokensn");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "indexPosition");
      final TokenEntity _result;
      // Only the first row is read. If several rows share the sn, which one comes back depends on
      // SQLite's scan order, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTokensn;
        // Each string column is tested with isNull first, so SQL NULL maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfTokensn)) {
          _tmpTokensn = null;
        } else {
          _tmpTokensn = _cursor.getString(_cursorIndexOfTokensn);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final String _tmpSeed;
        if (_cursor.isNull(_cursorIndexOfSeed)) {
          _tmpSeed = null;
        } else {
          _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        }
        final String _tmpAlg;
        if (_cursor.isNull(_cursorIndexOfAlg)) {
          _tmpAlg = null;
        } else {
          _tmpAlg = _cursor.getString(_cursorIndexOfAlg);
        }
        // Numeric columns have no NULL test. length, period and indexPosition are read as int and
        // the two times as long, matching the TokenEntity constructor.
        final int _tmpLength;
        _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        final long _tmpExpireTime;
        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        final int _tmpIndexPosition;
        _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
        // Arguments follow the same thirteen-column order as the insert binding.
        _result = new TokenEntity(_tmpId,_tmpTokensn,_tmpTokenName,_tmpAccount,_tmpCompany,_tmpServer,_tmpSeed,_tmpAlg,_tmpLength,_tmpPeriod,_tmpCreatTime,_tmpExpireTime,_tmpIndexPosition);
      } else {
        // No matching row gives null, not an exception; callers must check.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to Room's pool. Both steps also run when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TokenEntity findById(long id) {
    final String _sql = "SELECT * FROM token WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive, so unlike the string finders there is no null branch.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTokensn = CursorUtil.getColumnIndexOrThrow(_cursor, "tokensn");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "indexPosition");
      final TokenEntity _result;
      // Maps the first row the same way as findByTokenSn.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTokensn;
        if (_cursor.isNull(_cursorIndexOfTokensn)) {
          _tmpTokensn = null;
        } else {
          _tmpTokensn = _cursor.getString(_cursorIndexOfTokensn);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final String _tmpSeed;
        if (_cursor.isNull(_cursorIndexOfSeed)) {
          _tmpSeed = null;
        } else {
          _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        }
        final String _tmpAlg;
        if (_cursor.isNull(_cursorIndexOfAlg)) {
          _tmpAlg = null;
        } else {
          _tmpAlg = _cursor.getString(_cursorIndexOfAlg);
        }
        final int _tmpLength;
        _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        final long _tmpExpireTime;
        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        final int _tmpIndexPosition;
        _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
        _result = new TokenEntity(_tmpId,_tmpTokensn,_tmpTokenName,_tmpAccount,_tmpCompany,_tmpServer,_tmpSeed,_tmpAlg,_tmpLength,_tmpPeriod,_tmpCreatTime,_tmpExpireTime,_tmpIndexPosition);
      } else {
        // An unknown id yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteByTokenSn(final String sn, Continuation<? super Unit> $completion) {
    // Deletes through the shared statement in its own transaction, following the same sequence as
    // updateIndexPosition.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement stmt = deleteBySnStatement.acquire();
        // A null sn binds NULL and deletes nothing.
        if (sn == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, sn);
        }
        database.beginTransaction();
        try {
          // Every row with this tokensn is removed. The count is not returned, so deleting an
          // unknown sn also finishes as Unit.
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteBySnStatement.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<TokenEntity>> getAllTokens() {
    // Sorted by indexPosition ascending. Rows with equal positions come back in an order the SQL
    // does not fix.
    final String _sql = "SELECT * FROM token order by indexPosition asc";
    // The query object is acquired once here and reused by every rerun of the LiveData, so call()
    // cannot release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the token table. While the LiveData is active, any write that invalidates that
    // table reruns call() and posts the new list. false means the rerun happens outside a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"token"}, false, new Callable<List<TokenEntity>>() {
      @Override
      public List<TokenEntity> call() {
        // Runs on Room's background executor each time the list is recomputed, not on the thread
        // that called getAllTokens.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTokensn = CursorUtil.getColumnIndexOrThrow(_cursor, "tokensn");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "indexPosition");
          // The list is pre-sized to the row count. An empty table yields an empty list, not null.
          final List<TokenEntity> _result = new ArrayList<TokenEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in sorted
          // order.
          while(_cursor.moveToNext()) {
            final TokenEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTokensn;
            if (_cursor.isNull(_cursorIndexOfTokensn)) {
              _tmpTokensn = null;
            } else {
              _tmpTokensn = _cursor.getString(_cursorIndexOfTokensn);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            final String _tmpSeed;
            if (_cursor.isNull(_cursorIndexOfSeed)) {
              _tmpSeed = null;
            } else {
              _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
            }
            final String _tmpAlg;
            if (_cursor.isNull(_cursorIndexOfAlg)) {
              _tmpAlg = null;
            } else {
              _tmpAlg = _cursor.getString(_cursorIndexOfAlg);
            }
            final int _tmpLength;
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            final long _tmpCreatTime;
            _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
            final long _tmpExpireTime;
            _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            final int _tmpIndexPosition;
            _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
            _item = new TokenEntity(_tmpId,_tmpTokensn,_tmpTokenName,_tmpAccount,_tmpCompany,_tmpServer,_tmpSeed,_tmpAlg,_tmpLength,_tmpPeriod,_tmpCreatTime,_tmpExpireTime,_tmpIndexPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the shared query object must survive for the
          // next rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces the whole row, following the INSERT OR REPLACE query above. A TokenEntity with
  // id 0 gets a new id.
  @Override
  public Object insertToken(final TokenEntity token, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The insert gets its own transaction, so a failure inside insert rolls back and nothing
        // is half-written.
        database.beginTransaction();
        try {
          // Binds the entity through the adapter's bind and runs the INSERT OR REPLACE. The row id
          // it produces is not returned to the caller.
          insertionAdapter.insert(token);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateToken(final TokenEntity token, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, and that number is dropped. Updating an
          // entity whose id is absent therefore completes without effect.
          updateAdapter.handle(token);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public TokenEntity findByTokenName(String name) {
    // Matches tokenName by equality. If several tokens share a name, only the first row the cursor
    // yields is returned.
    final String _sql = "SELECT * FROM token WHERE tokenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTokensn = CursorUtil.getColumnIndexOrThrow(_cursor, "tokensn");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
      final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, "alg");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creatTime");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfIndexPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "indexPosition");
      final TokenEntity _result;
      // Maps the first row with the same column handling as the other finders.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTokensn;
        if (_cursor.isNull(_cursorIndexOfTokensn)) {
          _tmpTokensn = null;
        } else {
          _tmpTokensn = _cursor.getString(_cursorIndexOfTokensn);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final String _tmpSeed;
        if (_cursor.isNull(_cursorIndexOfSeed)) {
          _tmpSeed = null;
        } else {
          _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
        }
        final String _tmpAlg;
        if (_cursor.isNull(_cursorIndexOfAlg)) {
          _tmpAlg = null;
        } else {
          _tmpAlg = _cursor.getString(_cursorIndexOfAlg);
        }
        final int _tmpLength;
        _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        final long _tmpCreatTime;
        _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
        final long _tmpExpireTime;
        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        final int _tmpIndexPosition;
        _tmpIndexPosition = _cursor.getInt(_cursorIndexOfIndexPosition);
        _result = new TokenEntity(_tmpId,_tmpTokensn,_tmpTokenName,_tmpAccount,_tmpCompany,_tmpServer,_tmpSeed,_tmpAlg,_tmpLength,_tmpPeriod,_tmpCreatTime,_tmpExpireTime,_tmpIndexPosition);
      } else {
        // No token with this name gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on both paths.
      _cursor.close();
      _statement.release();
    }
  }
}
