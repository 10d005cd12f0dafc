/*
 * Builds the SQLite schema for the token and secretkey tables, checks an existing database against
 * it, and hands out the token DAO. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SupportSQLiteOpenHelper, and Room then calls that delegate to create, drop, open or
 * validate the schema. onOpen records the database and starts the invalidation tracker, which
 * watches both tables so queries can be told of changes. getTokenDao builds one TokenDaoImpl
 * lazily and shares it across threads, and clearAllTables empties both tables in one transaction.
 */
package com.ft.jpmc.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.token.TokenDao;
import app.token.TokenDaoImpl;
import app.token.TokenDependencies;
import app.token.TokenMarker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that a DAO published by one thread inside the synchronized block is seen fully
     * built by threads that read it without the lock.
     */
    private volatile TokenDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 2: the helper compares this with the database's stored version and then
        // either runs migrations or, when a destructive fallback is used, calls dropAllTables and
        // then createAllTables.
        RoomOpenHelper _openCallback=new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is an auto-increment primary key;
                // onValidateSchema below must list the same columns, types and flags, or opening
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokensn` TEXT NOT NULL, `tokenName` TEXT NOT NULL, `account` TEXT NOT NULL, `company` TEXT NOT NULL, `server` TEXT NOT NULL, `seed` TEXT NOT NULL, `alg` TEXT NOT NULL, `length` INTEGER NOT NULL, `period` INTEGER NOT NULL, `creatTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `indexPosition` INTEGER NOT NULL)");
                // Unique index, so inserting a second row with the same tokensn fails or replaces,
                // depending on the conflict strategy of the insert.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_token_tokensn` ON `token` (`tokensn`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `secretkey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `udid` TEXT NOT NULL, `isRgs` INTEGER NOT NULL, `secretKey1` TEXT NOT NULL, `secretKey2` TEXT NOT NULL)");
                // udid is unique in the same way, so secretkey holds at most one row per udid.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_secretkey_udid` ON `secretkey` (`udid`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity hash; on later opens Room compares it with the
                // hashes passed to the helper to detect a schema that changed without a version
                // bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fab50575dbdbaafd892efde638b19055')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `token`");
                _db.execSQL("DROP TABLE IF EXISTS `secretkey`");
                // Registered callbacks are told only after both tables are gone, so they can react
                // to the data loss.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker starts, so later calls through this
                // class use this open connection.
                mDatabase = _db;
                // Runs before the user onOpen callbacks, so any query they issue is already
                // tracked.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers Room left in place after a migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape of token: the Column arguments are name, SQL type, not-null,
                // primary-key position (1 for id, 0 otherwise), no default value, and a
                // created-from flag.
                final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(13);
                _columnsToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsToken.put("tokensn", new TableInfo.Column("tokensn", "TEXT", true, 0, null, 1));
                _columnsToken.put("tokenName", new TableInfo.Column("tokenName", "TEXT", true, 0, null, 1));
                _columnsToken.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, 1));
                _columnsToken.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
                _columnsToken.put("server", new TableInfo.Column("server", "TEXT", true, 0, null, 1));
                _columnsToken.put("seed", new TableInfo.Column("seed", "TEXT", true, 0, null, 1));
                _columnsToken.put("alg", new TableInfo.Column("alg", "TEXT", true, 0, null, 1));
                _columnsToken.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
                _columnsToken.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, 1));
                _columnsToken.put("creatTime", new TableInfo.Column("creatTime", "INTEGER", true, 0, null, 1));
                _columnsToken.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1));
                _columnsToken.put("indexPosition", new TableInfo.Column("indexPosition", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(1);
                _indicesToken.add(new TableInfo.Index("index_token_tokensn", true, Arrays.asList("tokensn")));
                final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
                // Reads the live table's columns, foreign keys and indices; equals fails on any
                // difference, such as a missing index or a nullable column.
                final TableInfo _existingToken = TableInfo.read(_db, "token");
                if (! _infoToken.equals(_existingToken)) {
                    // Returning false makes Room throw with this text, which shows the expected
                    // and found layouts side by side.
                    return new RoomOpenHelper.ValidationResult(false, "token(com.ft.ipmc.room.entity.TokenEntity).\n"
                            + " Expected:\n" + _infoToken + "\n"
                            + " Found:\n" + _existingToken);
                }
                final HashMap<String, TableInfo.Column> _columnsSecretkey = new HashMap<String, TableInfo.Column>(5);
                _columnsSecretkey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSecretkey.put("udid", new TableInfo.Column("udid", "TEXT", true, 0, null, 1));
                _columnsSecretkey.put("isRgs", new TableInfo.Column("isRgs", "INTEGER", true, 0, null, 1));
                _columnsSecretkey.put("secretKey1", new TableInfo.Column("secretKey1", "TEXT", true, 0, null, 1));
                _columnsSecretkey.put("secretKey2", new TableInfo.Column("secretKey2", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSecretkey = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSecretkey = new HashSet<TableInfo.Index>(1);
                _indicesSecretkey.add(new TableInfo.Index("index_secretkey_udid", true, Arrays.asList("udid")));
                final TableInfo _infoSecretkey = new TableInfo("secretkey", _columnsSecretkey, _foreignKeysSecretkey, _indicesSecretkey);
                final TableInfo _existingSecretkey = TableInfo.read(_db, "secretkey");
                if (! _infoSecretkey.equals(_existingSecretkey)) {
                    return new RoomOpenHelper.ValidationResult(false, "secretkey(com.ft.ipmc.room.entity.SecretKeyEntity).\n"
                            + " Expected:\n" + _infoSecretkey + "\n"
                            + " Found:\n" + _existingSecretkey);
                }
                // Both tables match, so opening continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fab50575dbdbaafd892efde638b19055", "3587f324912759182f4be32f85b2eb34");
        // The RoomOpenHelper becomes the callback of the underlying helper, so SQLite create,
        // upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder= SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig=_sqliteConfigBuilder.build();
        // The factory from the configuration builds the actual helper, so the SQLite engine used
        // is chosen by whoever built the database.
        final  SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token","secretkey");
    }




    @Override
    public void clearAllTables() {
        // Taken before the transaction starts, so both deletes run on the same writable
        // connection.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If either delete throws, setTransactionSuccessful is skipped and endTransaction
            // rolls both deletes back, leaving the tables as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `token`");
            _db.execSQL("DELETE FROM `secretkey`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public TokenDao getTokenDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // stops two threads from each building one.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new TokenDaoImpl(this);
                }
                return dao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map on every call; TokenDao and TokenMarker each map to the list returned by their
        // class's static getDependencies.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TokenDao.class, TokenDaoImpl.getDependencies());
        _typeConvertersMap.put(TokenMarker.class, TokenDependencies.getDependencies());
        return _typeConvertersMap;
    }
}
