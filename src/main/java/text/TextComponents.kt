package text

import androidx.compose.foundation.lazy.LazyColumn
import app.assets.CoinListViewModel
import app.assets.ItemActionHandler
import app.callbacks.MultiLambda
import app.compose.emit
import app.state.ClickState
import com.angham.presentation.ui.coinlist.CoinListState
import holders.Holder
import lazylist.LazyScope
import runtime.Composer

/** Offsets and resource colours. */
object TextComponents {
    /** [x] and [y] packed into one long, as Compose packs an IntOffset. */
    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** The colour resource [id], packed. */
    @JvmStatic
    fun colorFromResource(id: Int, composer: Composer): Long = components.TextComponents.colorResource(id, composer)

    /** All coins as rows: icon, name, asset id and price; a tap keeps the coin in the table. */
    @JvmStatic
    fun TextContent(kind: Int, viewModel: CoinListViewModel, navController: ClickState, holder: Holder, composer: Composer) =
        composer.emit {
            // A null state gives null coins, and those are handed to MultiLambda as they are.
            val coins = (holder.listState.value as CoinListState?)?.coins
            LazyColumn {
                // it!! throws if a tap hands over a null coin.
                MultiLambda(coins, functions.Consumer { ItemActionHandler(viewModel, 1).invoke(it!!) }, navController, 0)
                    .invoke(LazyScope(this))
            }
        }
}
