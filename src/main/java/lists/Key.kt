package lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A lazy list being filled. */
class Key(@JvmField val scope: LazyListScope) {
    /**
     * The cast is unchecked, so [content] must be a composable lambda that takes the item scope
     * and the index.
     */
    companion object {
        /** Adds [count] items, item i drawn by [content] with the item scope and i. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun render(list: Key, count: Int, content: Any) =
            list.scope.items(count, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
    }
}
