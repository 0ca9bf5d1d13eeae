/*
 * Wraps one Database and, at construction, builds a HistoryDao and a ConfigDao over it, each given
 * that database and 0.
 */
package app.db

import storage.Database

class DatabaseAccess(database: Database) {
    @JvmField
    val database: Database

    @JvmField
    val historyDao: HistoryDao

    @JvmField
    val configDao: ConfigDao

    init {
        this.database = database
        historyDao = HistoryDao(database, 0)
        configDao = ConfigDao(database, 0)
    }
}
