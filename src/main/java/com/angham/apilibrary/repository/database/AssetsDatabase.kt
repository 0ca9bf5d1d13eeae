/*
 * Declares the Room database of coins and gives out one shared instance through getDatabase.
 */
package com.angham.apilibrary.repository.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.DatabaseAccess

/** The app's Room database: the table of coins. */
abstract class AssetsDatabase : RoomDatabase() {
    abstract fun assetsDao(): DatabaseAccess

    companion object {
        @Volatile
        private var instance: AssetsDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AssetsDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AssetsDatabase::class.java, "assets_database")
                .build().also { instance = it }
        }
    }
}
