package app.ui.compose

import androidx.compose.ui.layout.Placeable

/** The placement of a layout's children. */
class AdDimens(@JvmField val scope: Placeable.PlacementScope) {
    /**
     * These place through the scope, so they may only run while the layout places its children;
     * measureItem never mirrors x.
     */
    companion object {
        /** Places [item] at ([x], [y]). */
        @JvmStatic
        fun measureItem(dims: AdDimens, item: Placeable, x: Int, y: Int) = with(dims.scope) { item.place(x, y) }

        /** Places [item] at ([x], [y]) in its own drawing layer, mirrored in right-to-left layouts. */
        @JvmStatic
        fun drawItem(dims: AdDimens, item: Placeable, x: Int, y: Int) =
            with(dims.scope) { item.placeRelativeWithLayer(x, y) }

        /** Places [item] at ([x], [y]), mirrored in right-to-left layouts. */
        @JvmStatic
        fun layoutItem(dims: AdDimens, item: Placeable, x: Int, y: Int) = with(dims.scope) { item.placeRelative(x, y) }
    }
}
