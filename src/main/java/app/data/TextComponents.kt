package app.data

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.concurrent.Callable

/** Database work of the coin list. */
object TextComponents {
    /** Runs [body] in one transaction of [database]. */
    suspend fun runInTransaction(database: RoomDatabase, body: Callable<*>) {
        // Whatever body returns is dropped. An exception from body rolls the whole transaction
        // back.
        database.withTransaction { body.call() }
    }
}
