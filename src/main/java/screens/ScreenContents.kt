/*
 * Defines two navigation destination contents as ComposableLambda-wrapped lambdas, plus the
 * composition local that carries the navigation controller they both read. fourthScreenContent
 * casts its first argument to a back-stack entry and emits TopBoard. sixthScreenContent ignores
 * its arguments and emits OptionsDialog. A provider of LocalNavController must sit above either
 * destination, because reading the local without one fails with "no navigation controller".
 * TopBoard loads the stored entries once and draws each with a piece image chosen by its rank.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ads.DialogButtons
import app.compose.Composer
import app.compose.Draw
import app.compose.composer
import app.compose.emit
import app.compose.lambda.ComposableLambda
import app.icons.IconComponents
import app.images.ImageComponents
import scaffold.ScaffoldComponents
import app.state.ClickState
import com.angham.R

/** The contents of the top-6 board and the options dialog destinations. */
object ScreenContents {
    /** The top-6 board kept on the device, best first. */
    @JvmField
    val fourthScreenContent = ComposableLambda(true, -1064473413, { entry: Any?, composer: Any?, _: Any? ->
        (composer as Composer).emit { TopBoard(entry as androidx.navigation.NavBackStackEntry) }
    })

    /** The options dialog: its title and the ways to the levels, home and the top-6 board. */
    @JvmField
    val sixthScreenContent = ComposableLambda(true, 1342290317, { _: Any?, composer: Any?, _: Any? ->
        (composer as Composer).emit { OptionsDialog() }
    })

    /** The controller of the navigation graph that these destinations are in. */
    @JvmField
    val LocalNavController = staticCompositionLocalOf<NavController> { error("no navigation controller") }

    /**
     * The entry is accepted only to match the destination's signature and is never read.
     */
    @Composable
    private fun TopBoard(@Suppress("UNUSED_PARAMETER") entry: androidx.navigation.NavBackStackEntry) {
        val context = LocalContext.current
        // remember runs the load only when TopBoard first enters composition, so recompositions
        // reuse the same list instead of reading storage again.
        val entries = remember { ScaffoldComponents.loadEntries(context) }
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            // Reading the local here throws if no controller was provided above this destination.
            val navController = LocalNavController.current
            // The back button pops the back stack, returning to whatever destination opened the
            // board.
            IconComponents.iconButton(stringResource(R.string.back), { navController.popBackStack() }, composer(), 0)
            Text(stringResource(R.string.top_board), fontSize = 28.sp)
            // The rank picks a piece image cyclically, e.g. place 4 gives 4 % 4 = 0 (yellow) and
            // place 5 gives blue. An empty list draws only the back button and title.
            entries.forEachIndexed { place, level ->
                ImageComponents.imageWithLevel(PLACES[place % PLACES.size], level, composer(), 0)
            }
        }
    }

    @Composable
    private fun OptionsDialog() {
        // The controller is cast to ClickState, so this dialog works only when the provided
        // controller is of that type.
        Draw(-1177327420, DialogButtons(stringResource(R.string.options), LocalNavController.current as ClickState, 3))
    }

    /**
     * The order of this array fixes which colour each rank gets, starting from the first place.
     */
    private val PLACES = intArrayOf(R.drawable.piece_yellow, R.drawable.piece_blue, R.drawable.piece_green,
        R.drawable.piece_red)
}
