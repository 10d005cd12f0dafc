/*
 * Lazily builds one Room database of Token rows from a Context that init must store first.
 * getDatabase caches the instance and returns it on later calls. Before init it logs an error, and
 * casting the still-null instance then throws. Schema version 2 adds the indexPosition column
 * through MIGRATION_1_2.
 */
package com.ft.jpmc.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.token.TokenDao
import com.ft.jpmc.bean.Token
import timber.log.Timber

@Database(
    entities = [Token::class],
    version = 2,
    exportSchema = true
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getTokenDao(): TokenDao

    companion object {
        private var appContext:Context? = null
        private var instance: AppDatabase? = null

        val MIGRATION_1_2 = object : Migration(1, 2){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL column needs a default so the ALTER works on a populated table;
                // existing rows get 0.
                database.execSQL("ALTER TABLE token  ADD indexPosition INTEGER NOT NULL DEFAULT 0")
            }

        }

        /**
         * 保存创建数据库所需的Context
         */
        fun init(context: Context) {
            appContext = context
        }

        fun getMigration() = MIGRATION_1_2

        fun getDatabase(): AppDatabase {
            if(appContext == null){
                Timber.e("RoomDatabase no init !!!")
            }else if(instance == null){
                // Built from the application context, so the cached instance holds no Activity.
                // Main-thread queries are allowed, and a version step with no matching migration
                // recreates the database, dropping its data.
                instance = Room.databaseBuilder(
                    appContext!!.applicationContext,
                    AppDatabase::class.java,
                    "ftjpmc.db"
                ).addMigrations(getMigration())
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance as AppDatabase
        }
    }

}
