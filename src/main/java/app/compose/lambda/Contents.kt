package app.compose.lambda

import app.compose.Composer

/** The items of a lazy layout: item [index] under [key]. */
fun interface LazyItemContent {
    /**
     * [changed] carries the item's argument flags as in any composable call.
     */
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int)
}

/** Something that draws a value. */
fun interface ValueContent {
    fun Content(value: Any?, composer: Composer, changed: Int)
}
