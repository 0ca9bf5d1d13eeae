package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** The scope of a grid's item content. */
typealias GridItemScope = LazyGridItemScope

/** A lazy grid being filled. */
class GridScope(@JvmField val scope: LazyGridScope) {
    /**
     * The cast is unchecked in its generic types, so [content] must be a composable item-scope
     * lambda that takes the index.
     */
    companion object {
        /** Adds [count] items, item i drawn by [content] with the item scope and i. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addItem(grid: GridScope, count: Int, content: Any) =
            grid.scope.items(count, itemContent = content as @Composable LazyGridItemScope.(Int) -> Unit)
    }
}
