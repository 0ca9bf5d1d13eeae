package app.ui2

import androidx.compose.ui.draw.CacheDrawScope

/** Draws with [block] over the content, the drawing that the cache builds. */
fun CacheDrawScope.onDrawWithContent(block: (Any?) -> Any?) = onDrawWithContent { block(this) }
