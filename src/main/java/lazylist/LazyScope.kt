package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Items of a lazy list: their key, content type and content, each by index. */
class ItemsInterval(
    @JvmField val key: ((Int) -> Any)?,
    @JvmField val type: (Any?) -> Any?,
    @JvmField val item: Any,
)

/** A lazy list being filled. */
class LazyScope(@JvmField val scope: LazyListScope) {
    /** The list's intervals of items. */
    val intervals = Intervals()
    /**
     * Another name for intervals; both give the same Intervals object.
     */
    val entries get() = intervals

    /**
     * An inner class, so each interval goes to this LazyScope's list. A null key makes the list
     * key items by position.
     */
    inner class Intervals {
        /** Adds [count] items of [interval]. */
        @Suppress("UNCHECKED_CAST")
        fun addInterval(count: Int, interval: ItemsInterval) = scope.items(count, interval.key, { interval.type(it) },
            interval.item as @Composable LazyItemScope.(Int) -> Unit)

        fun add(count: Int, interval: ItemsInterval) = addInterval(count, interval)
    }

    /**
     * The cast is unchecked, so [content] must be a composable item-scope lambda with no index.
     */
    companion object {
        /** Adds one item drawn by [content]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addItem(list: LazyScope, content: Any) = list.scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}
