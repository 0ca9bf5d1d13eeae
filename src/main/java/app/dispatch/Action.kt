/*
 * Renders content for a navigation destination: Action is a callable that passes its stored view
 * model, click state and holder, with the composer, to one of three content functions picked by
 * variant.
 */
package app.dispatch

import app.assets.CoinListViewModel
import app.ui.compose2.AdCoroutines
import model.Holder
import scaffold.ScaffoldComponents
import state.ClickState
import text.TextComponents
import app.compose.Composer
import androidx.navigation.NavBackStackEntry

class Action(
    // Selects which content function is invoked: 0, 1 or any other value.
    @JvmField val variant: Int,
    @JvmField val context: CoinListViewModel,
    @JvmField val scope: ClickState,
    @JvmField val listener: Holder,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Variant 2 matches neither 0 nor 1, so this constructor always selects LevelScreenContent;
     * note that scope comes before context here.
     */
    constructor(scope: ClickState, context: CoinListViewModel, listener: Holder) : this(2, context, scope, listener)

    public override fun invoke(kind: NavBackStackEntry, level: Composer, score: Int) {
        when (variant) {
            0 -> ScaffoldComponents.ScaffoldContent(0, context, scope, listener, level)
            1 -> TextComponents.TextContent(0, context, scope, listener, level)
            else -> AdCoroutines.LevelScreenContent(0, context, scope, listener, level)
        }
    }
}
