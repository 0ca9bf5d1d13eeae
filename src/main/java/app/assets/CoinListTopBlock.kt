/*
 * Appends at most one interval of coin rows, and only when showList is true. Otherwise nothing is
 * added. The trimmed list supplies both the interval's count and the data that every row reads.
 */
package app.assets

import com.angham.abstraction.AssetsItem
import com.angham.presentation.ui.coinlist.CoinListState

import composable.ComposableLambda
import functions.Consumer
import graphics.Brush
import graphics.SolidBrush
import lazylist.ItemsInterval
import lazylist.LazyScope
import lists.ListHandler

import kotlin.Unit

// Adds the first 20 priced assets, in AssetComparator order, as lazy list items.
class CoinListTopBlock(
    val showList: Boolean,
    val state: CoinListState?,
    val itemWidth: Float,
    val itemHeight: Float,
    onItemClick: SolidBrush,
    val onSelect: Consumer,
    val onLoadMore: ListHandler,
) : Consumer {
    val onItemClick: Brush = onItemClick

    override fun invoke(o: Any?): Any {
        val scope = o as LazyScope
        if (showList) {
            // Throws if state or coins is null while showList is true.
            val page: List<AssetsItem> = state?.coins!!
            // Filtering runs before take. For example, 25 coins with 8 unpriced ones leave 17
            // rows, not 20.
            val filtered = page.filter { it.price_usd != null }
                .sortedWith(AssetComparator())
                .take(20)
            scope.intervals.addInterval(filtered.size, ItemsInterval(null,
                Mapper(0, filtered),
                ComposableLambda(true, -632812321,
                    AssetListItemContent(filtered, itemWidth, itemHeight, onItemClick as SolidBrush, onSelect, onLoadMore))))
        }
        return Unit
    }
}
