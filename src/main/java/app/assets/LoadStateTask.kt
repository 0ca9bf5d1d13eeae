package app.assets

import androidx.compose.runtime.MutableState
import app.data.TextComponents
import app.db.DatabaseUpdateAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Callable

/** Refreshes the coin table from the API, with [target] true while it runs. */
class LoadStateTask(
    private val viewModel: CoinListViewModel,
    private val target: MutableState<in Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = true
        try {
            val coins = viewModel.repository.api.getAssets()
            val dao = viewModel.repository.dao
            // All coins are written in one transaction, not one transaction per row.
            TextComponents.runInTransaction(dao.database, Callable {
                coins.forEach { DatabaseUpdateAction(dao, it, 1).call() }
            })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops. Only other failures are
            // swallowed.
            throw e
        } catch (e: Exception) {
            // The table keeps what it had; the coins' flow reports the failure.
        } finally {
            // Cleared on success, failure and cancellation alike.
            target.value = false
        }
    }
}
