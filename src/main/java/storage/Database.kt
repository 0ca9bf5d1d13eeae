package storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.concurrent.Callable

/** The Room database of the DAOs. */
typealias Database = RoomDatabase

/** A query read by a DAO. */
object SqlQuery {
    /**
     * The arguments are in the reverse order of RoomSQLiteQuery.acquire, which takes the SQL
     * first.
     */
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

/** The body of an observed query's flow: [callable]'s result each time one of [tables] changes. */
class ObserveQueryBlock<T>(
    private val database: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<T>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        // inTransaction is false. The flow reruns callable whenever any of tables is invalidated
        // and emits each result.
        collector.emitAll(CoroutinesRoom.createFlow(database, false, tables, callable))
    }
}
