/*
 * Builds the levels screen as a column: the app bar, whose back button pops navController's back
 * stack, sits above a lazy list filled from LEVELS.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import app.assets.CoinListViewModel
import app.board.ListCallback
import app.compose.Composer
import app.compose.composer
import app.compose.emit
import app.state.ClickState
import app.ui.theme.AppTheme
import holders.Holder
import lists.Key

/** The levels list. */
object AdCoroutines {
    /** The levels, nine in groups of three between separators; a level opens its level screen. */
    @JvmField
    val LEVELS = listOf(1, 2, 3, -1, 4, 5, 6, -1, 7, 8, 9)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LevelScreenContent(kind: Int, viewModel: CoinListViewModel, navController: ClickState, holder: Holder,
        composer: Composer) = composer.emit {
        Column {
            AppTheme.Wrapper({ navController.popBackStack() }, composer(), 0)
            // Key wraps this LazyListScope, and ListCallback adds the LEVELS entries to it along
            // with a NavigationHandler built on navController.
            LazyColumn { ListCallback(1, LEVELS, app.ads.NavigationHandler(navController, 0)).invoke(Key(this)) }
        }
    }
}
