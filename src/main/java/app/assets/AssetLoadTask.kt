/*
 * Inserts one AssetsItem through the DAO of the owner's repository inside a database transaction,
 * at most once per task. The state field gates run: 0 does the insert and moves to 1, 1 returns
 * without work, and any other value throws.
 */
package app.assets

import app.db.DatabaseAccess
import app.db.InsertCallback
import app.ui.compose.TextComponents
import com.angham.abstraction.AssetsItem

class AssetLoadTask(owner: CoinListViewModel, item: AssetsItem) {

    // Fields
    private val item: AssetsItem = item
    private val owner: CoinListViewModel = owner
    private var state: Int = 0

    // Suspend run
    suspend fun run() {
        when (state) {
            0 -> {
                // Set before the insert, so a failing transaction still leaves the task at 1 and a
                // repeated call does nothing.
                state = 1
                val repository = owner.repository
                val access = repository.dao
                val dbAccess = access as DatabaseAccess
                val runnable = InsertCallback(dbAccess, item, 1)
                TextComponents.runInTransaction(dbAccess.database, runnable)
            }
            1 -> {}
            else -> {
                val obfuscated = byteArrayOf(
                    -122, 124, -11, 6, -7, -73, -29, -63,
                    -62, 111, -4, 25, -84, -82, -23, -58,
                    -59, 127, -4, 12, -74, -79, -23, -63,
                    -62, 116, -9, 28, -74, -88, -23, -58,
                    -59, 106, -16, 30, -79, -29, -17, -114,
                    -105, 114, -20, 30, -80, -83, -23
                )
                val key = byteArrayOf(-27, 29, -103, 106, -39, -61, -116, -31)
                // XORs each of the 47 bytes with key byte i mod 8 to form the message.
                for (i in 0 until 47) {
                    obfuscated[i] = (obfuscated[i].toInt() xor key[i % key.size].toInt()).toByte()
                }
                throw IllegalStateException(String(obfuscated, Charsets.UTF_8))
            }
        }
    }
}
