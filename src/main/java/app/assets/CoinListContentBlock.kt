/*
 * Builds the coin list screen's lazy content. Invoked with a LazyScope, it appends four fixed
 * items in a set order: the header for the symbol, ScreenHost, the filter field block and a shared
 * static item. Only when showList is true does it then append one interval of coin rows. The same
 * onSelect and onLoadMore handlers reach both ScreenHost and the per-coin rows.
 */
package app.assets

import com.angham.abstraction.AssetsItem
import com.angham.presentation.ui.coinlist.CoinListState

import composable.ComposableLambda
import functions.Consumer
import graphics.Brush
import graphics.SolidBrush
import app.ui.ScreenContentLambda
import lazylist.ItemsInterval
import lazylist.LazyScope
import lists.ListHandler

import kotlin.Unit

import runtime.MutableState

// Adds the coin list screen's fixed items and, when the list is shown, one row per asset of the loaded state.
class CoinListContentBlock(
    val showList: Boolean,
    val state: CoinListState?,
    val symbol: String,
    val itemWidth: Float,
    val itemHeight: Float,
    selected: SolidBrush,
    val onSelect: Consumer,
    val onLoadMore: ListHandler,
    val listState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val items: List<*>,
    onItemClick: SolidBrush,
    val onRetry: Consumer,
) : Consumer {
    val selected: Brush = selected
    val onItemClick: Brush = onItemClick

    override fun invoke(o: Any?): Any {
        val scope = o as LazyScope
        LazyScope.addItem(scope, ComposableLambda(true, 787565209,
            ScreenContentLambda(7, symbol)))
        // The field is typed Brush, while ComposableBlock's constructor takes a SolidBrush, so it
        // is cast back once and shared by both blocks.
        val selectedBrush = selected as SolidBrush
        LazyScope.addItem(scope, ComposableLambda(true, -468912510,
            ScreenHost(showList, state, itemWidth, itemHeight, selectedBrush, onSelect, onLoadMore)))
        LazyScope.addItem(scope, ComposableLambda(true, -1923237791,
            ComposableBlock(listState, selectedBrush, filterState)))
        LazyScope.addItem(scope, CoinListSingletons.staticItem)
        if (showList) {
            // Throws if state or its coins list is null while showList is true, so showList must
            // only be set once coins are loaded.
            val page: List<AssetsItem> = state?.coins!!
            // The interval count and the row content both come from the same page list, so the row
            // count always matches the list the rows read from.
            scope.intervals.addInterval(page.size, ItemsInterval(null,
                Mapper(1, page),
                ComposableLambda(true, -632812321,
                    AssetSelectionContent(page, items, onItemClick as SolidBrush, onRetry, onSelect, onLoadMore))))
        }
        return Unit
    }
}
