package app.assets

import app.state.ClickState
import com.angham.abstraction.AssetsItem

/** The click on a coin row (kind 1): hands the coin to [onItemClick]. */
class ClickHandlerFactory(
    private val onItemClick: (AssetsItem) -> Unit,
    private val item: AssetsItem,
    @Suppress("UNUSED_PARAMETER") navController: ClickState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    /**
     * Only the coin reaches the callback. The state and the kind are ignored.
     */
    override fun invoke() = onItemClick(item)
}
