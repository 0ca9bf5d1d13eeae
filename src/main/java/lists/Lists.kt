package lists

import lazylist.ItemsInterval

/** The app's navigation controller (app.state.ClickState). */
typealias ListHandler = app.state.ClickState

/** A lazy list being filled (lazylist.LazyScope). */
typealias Owner = lazylist.LazyScope

/** The items of a lazy list: their content type and their content. */
fun Binding(type: (Any?) -> Any?, item: Any) = ItemsInterval(null, type, item)

/** Lists. */
object Lists {
    // An empty array gives an empty list. Writes made to [items] after the call do not show in the
    // list.
    @JvmStatic
    fun <T> of(items: Array<T>): List<T> = items.toList()
}
