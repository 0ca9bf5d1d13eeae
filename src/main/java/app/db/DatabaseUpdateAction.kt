package app.db

import com.angham.abstraction.AssetsItem
import java.util.concurrent.Callable

/** Writes one coin through the DAO: kind 0 updates its row, any other kind inserts it. */
class DatabaseUpdateAction(
    private val dao: DatabaseAccess,
    private val item: AssetsItem,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        // Kind 0 only changes a row that already has this asset id. Every other kind inserts, or
        // replaces a row that conflicts.
        if (kind == 0) dao.configDao.handle(item) else dao.historyDao.insert(item)
    }
}

/** The insert of one coin (kind 1 of [DatabaseUpdateAction]). */
typealias InsertCallback = DatabaseUpdateAction
