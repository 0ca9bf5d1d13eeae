/*
 * Implements the coin database by hand. createOpenHelper builds a SQLite helper whose delegate
 * creates, drops and opens the one coin table, and createInvalidationTracker watches that table.
 * assetsDao always returns a single DatabaseAccess.
 */
package com.angham.apilibrary.repository.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.DatabaseAccess

/** [AssetsDatabase] as Room's annotation processor would generate it. */
class AssetsDatabase_Impl : AssetsDatabase() {
    /**
     * Built on the first assetsDao call and then shared by every caller.
     */
    private val dao by lazy { DatabaseAccess(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(1) {
            // asset_id is the primary key, so the table holds at most one row per coin id.
            // price_usd and id_icon may be NULL.
            override fun createAllTables(db: SupportSQLiteDatabase) = db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (`asset_id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`price_usd` REAL, `id_icon` TEXT, PRIMARY KEY(`asset_id`))")

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            override fun onCreate(db: SupportSQLiteDatabase) {}
            // Stores the opened database and starts the invalidation tracker on it, so later
            // writes to the table can be tracked.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }
        // The open helper takes its name and context from Room's configuration, and RoomOpenHelper
        // runs the delegate's callbacks when the file is created or opened.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(RoomOpenHelper(config, delegate, IDENTITY, IDENTITY)).build())
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // endTransaction sits in finally, so a failed delete leaves the transaction unmarked and
        // none of its rows are removed.
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `$TABLE`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun assetsDao(): DatabaseAccess = dao

    companion object {
        /** The table of [com.angham.abstraction.AssetsItem]. */
        const val TABLE = "AssetsItem"
        private const val IDENTITY = "8d1f0e5a2c7b4e3f9a6d1c0b2e4f6a8d"
    }
}
