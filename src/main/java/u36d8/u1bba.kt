package u36d8

/** The scope of a drawing cache. */
typealias u1bba = androidx.compose.ui.draw.CacheDrawScope
