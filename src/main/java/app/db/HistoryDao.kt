package app.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.angham.abstraction.AssetsItem
import com.angham.apilibrary.repository.database.AssetsDatabase_Impl.Companion.TABLE
import storage.Database

/** Inserts coins into the table, replacing a coin of the same asset id. */
class HistoryDao(database: Database, @Suppress("UNUSED_PARAMETER") kind: Int) :
    EntityInsertionAdapter<AssetsItem>(database) {
    /**
     * On a key conflict the old row is replaced, so inserting the same coin twice does not fail.
     */
    override fun createQuery() =
        "INSERT OR REPLACE INTO `$TABLE` (`asset_id`,`name`,`price_usd`,`id_icon`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: AssetsItem) = bindItem(statement, entity)
}

/** Binds the columns of [item] in table order. */
internal fun bindItem(statement: SupportSQLiteStatement, item: AssetsItem) {
    // Indices start at 1 and follow the column order of both queries. A null price or icon is
    // bound as NULL, never as 0 or an empty string.
    statement.bindString(1, item.asset_id)
    statement.bindString(2, item.name)
    item.price_usd?.let { statement.bindDouble(3, it) } ?: statement.bindNull(3)
    item.id_icon?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
}
