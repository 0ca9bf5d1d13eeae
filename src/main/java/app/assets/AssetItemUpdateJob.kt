/*
 * Updates one assets item by passing the repository DAO's database and a DatabaseUpdateAction for
 * that item to TextComponents.runInTransaction.
 */
package app.assets

import com.angham.abstraction.AssetsItem
import app.data.TextComponents
import app.db.DatabaseUpdateAction

class AssetItemUpdateJob(
    private val viewModel: CoinListViewModel,
    private val item: AssetsItem
) {
    suspend operator fun invoke() {
        val db = viewModel.repository.dao
        TextComponents.runInTransaction(
            db.database,
            DatabaseUpdateAction(db, item, 0)
        )
    }
}
