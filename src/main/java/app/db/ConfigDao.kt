/*
 * Updates a coin's row by its asset id: Room's update adapter runs the statement from createQuery
 * and fills its five placeholders through bind.
 */
package app.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.angham.abstraction.AssetsItem
import com.angham.apilibrary.repository.database.AssetsDatabase_Impl.Companion.TABLE
import storage.Database

/** Updates the row of a coin by its asset id. */
class ConfigDao(database: Database, @Suppress("UNUSED_PARAMETER") kind: Int) :
    EntityDeletionOrUpdateAdapter<AssetsItem>(database) {
    override fun createQuery() =
        "UPDATE OR ABORT `$TABLE` SET `asset_id` = ?,`name` = ?,`price_usd` = ?,`id_icon` = ? WHERE `asset_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AssetsItem) {
        bindItem(statement, entity)
        // Placeholder 5 is the WHERE key, bound to the same asset id as column 1, so the key
        // itself stays unchanged.
        statement.bindString(5, entity.asset_id)
    }
}
