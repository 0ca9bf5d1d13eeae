/*
 * Adapts three composable pieces of the coin list to the untyped lambda shapes that lazy-list
 * items take. Each holder keeps the arguments of its composable. When invoked, it casts the
 * composer, index and callbacks back to their real types and emits the composable through that
 * composer. The item holders take the item's index as their second argument and forward it with
 * the whole list.
 */
package app.assets

import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.compose.RuntimeAccess
import app.compose.emit
import app.state.ClickState
import com.angham.abstraction.AssetsItem
import com.angham.presentation.ui.coinlist.CoinListState
import graphics.SolidBrush

/** The top-20 row as a list item: [CoinListComposable] in a column scope. */
class ScreenHost(
    private val isLoading: Boolean,
    private val coinList: CoinListState?,
    private val startSpace: Float,
    private val topSpace: Float,
    private val isExpand: SolidBrush,
    private val onCoinClick: Any,
    private val onClick: ClickState,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * coinList must be set by now: a null state throws at the !! before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        CoinListComposable(isLoading, coinList!!, startSpace, topSpace, isExpand,
            onCoinClick as app.functions.Consumer<AssetsItem>, onClick)
            .invoke(RuntimeAccess.columnScope(), composer as Composer, changed as Int)
}

/** The cards of the top-20 row as list items: [AssetListItemContent] for item i. */
class AssetListItemContent(
    private val items: List<AssetsItem>,
    private val width: Float,
    private val height: Float,
    private val brush: SolidBrush,
    private val onSelect: (Any?) -> Any?,
    private val navController: ClickState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The scope argument is ignored and index is cast to Int, so the caller must pass the item
     * position there.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).emit {
            // Height goes before width in this call, the reverse of the holder's own field order,
            // and onSelect is wrapped in a typed lambda.
            AssetListItemContent(index as Int, items, brush, navController, height.dp, width.dp) { onSelect(it) }
        }
}

/** The coin cards of the list as list items: [AssetSelectionContent] for item i. */
class AssetSelectionContent(
    private val items: List<AssetsItem>,
    private val selectedItems: List<*>,
    private val brush: SolidBrush,
    private val onSelectionChange: (Any?) -> Any?,
    private val onBackgroundAction: (Any?) -> Any?,
    private val navController: ClickState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * selectedItems arrives as a star-projected list and is cast unchecked to coin items before it
     * is handed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).emit {
            // Both callbacks are wrapped, so the untyped functions receive whatever the composable
            // passes back.
            AssetSelectionContent(index as Int, items, selectedItems as List<AssetsItem>, brush,
                { onSelectionChange(it) }, navController) { onBackgroundAction(it) }
        }
}
