/*
 * Runs a Room query on the DAO's database and turns each cursor row into an AssetsItem, with the
 * cursor closed by use once the list is built or mapping fails.
 */
package app.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.angham.abstraction.AssetsItem
import java.util.concurrent.Callable

/** Reads the coins that [query] selects through [dao]'s database. */
class CoinsQuery(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val dao: DatabaseAccess,
    private val query: RoomSQLiteQuery,
    private val cancellable: Boolean,
) : Callable<List<AssetsItem>> {
    override fun call(): List<AssetsItem> = query(dao.database, query, cancellable, null).use { cursor ->
        val id = getColumnIndexOrThrow(cursor, "asset_id")
        // The indexes are looked up once before the loop, and a missing column throws before any
        // row is read.
        val name = getColumnIndexOrThrow(cursor, "name")
        val price = getColumnIndexOrThrow(cursor, "price_usd")
        val icon = getColumnIndexOrThrow(cursor, "id_icon")
        buildList {
            while (cursor.moveToNext()) {
                // Price and icon are checked with isNull first, so an empty cell stays null
                // instead of being read as a number or text.
                add(AssetsItem(cursor.getString(id), cursor.getString(name),
                    if (cursor.isNull(price)) null else cursor.getDouble(price),
                    if (cursor.isNull(icon)) null else cursor.getString(icon)))
            }
        }
    }
}
