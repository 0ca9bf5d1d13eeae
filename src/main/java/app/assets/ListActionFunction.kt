/*
 * Wraps a list as a one-argument function whose behaviour opcode selects. It can read one element
 * by index, or measure, draw or lay out each item as a Placeable against an AdDimens. It can also
 * call each item as a function with the same argument. Opcodes 0 to 2 return null and every other
 * path returns Unit.
 */
package app.assets

import app.ui.compose.AdDimens
import app.util.CollectionsHelper
import androidx.compose.ui.layout.Placeable

class ListActionFunction(
    private val opcode: Int,
    private val items: List<Any?>
) : Function1<Any?, Any?> {

    override operator fun invoke(params: Any?): Any? {
        when (opcode) {
            0, 1, 2 -> {
                val idx = (params as Number).toInt()
                // The element is only fetched and the result is unused, so an out-of-range index
                // still throws IndexOutOfBoundsException.
                items[idx]
                return null
            }
            3 -> {
                val dims = params as AdDimens
                for (item in items) {
                    AdDimens.measureItem(dims, item as Placeable, 0, 0)
                }
            }
            4 -> {
                val dims = params as AdDimens
                val lastIdx = CollectionsHelper.lastIndex(items)
                if (lastIdx >= 0) {
                    for (i in 0..lastIdx) {
                        AdDimens.measureItem(dims, items[i] as Placeable, 0, 0)
                    }
                }
            }
            5 -> {
                for (item in items) {
                    (item as Function1<Any?, Any?>)(params)
                }
            }
            6 -> {
                val dims = params as AdDimens
                for (item in items) {
                    AdDimens.drawItem(dims, item as Placeable, 0, 0)
                }
            }
            else -> {
                val dims = params as AdDimens
                for (item in items) {
                    AdDimens.layoutItem(dims, item as Placeable, 0, 0)
                }
            }
        }
        return Unit
    }
}
