package app.callbacks

import app.compose.Composer
import app.compose.emit
import app.state.ClickState
import com.angham.abstraction.AssetsItem

/** The coin rows as list items: [AssetItemRow] for item i, whose click goes to [onItemClick]. */
class AssetItemRow(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Any?,
    private val navController: ClickState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).emit {
            // The wrapping lambda drops [onItemClick]'s result. [items] is cast unchecked, so a
            // non-coin element fails only when its row is read.
            AssetItemRow(items as List<AssetsItem>, index as Int, { onItemClick(it) }, navController)
        }
}
