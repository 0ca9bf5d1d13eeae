package app.ui

import androidx.compose.foundation.lazy.LazyRow
import app.compose.emit
import lazylist.LazyScope
import runtime.Composer

/** Lazy rows called with an explicit composer. */
object ImageComponents {
    /** A lazy row filled by [content], which gets the row as a [LazyScope]; the null arguments are defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int,
    ) = composer.emit { LazyRow { (content as (Any?) -> Any?)(LazyScope(this)) } }
}
