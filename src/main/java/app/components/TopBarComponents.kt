/*
 * Builds the home screen and its preview. One remembered flag, menuState, controls the menu. The
 * clickable row sets it to true, and while it is true the row stops taking clicks and hides its
 * word. MenuContent gets the flag and the state itself, along with an action that opens the
 * EighthScreen route. The other buttons each navigate to one route.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ads.MenuContent
import app.ads.TextStyles
import app.compose.Draw
import app.compose.composer
import app.functions.Action
import app.state.ClickState
import com.angham.R
import routes.EighthScreen
import routes.FifthScreen
import routes.SecondScreen
import screens.Key
import screens.Keys

/** The home screen: the menu, the ways into the game and the coin list, the name entry and the options. */
object TopBarComponents {
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun data(navController: NavController) {
        val context = LocalContext.current
        val menuState = remember { mutableStateOf<Any?>(false) }
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The row is clickable only while the menu is closed, so while it is open, taps on the
            // row do nothing here.
            Row(Modifier.align(Alignment.End).clickable(enabled = menuState.value != true) { menuState.value = true },
                verticalAlignment = Alignment.CenterVertically) {
                if (menuState.value != true) Text(stringResource(R.string.menu), Modifier.padding(end = 8.dp))
                // menuState is held as Any?, so the open check compares it with true instead of
                // reading a Boolean.
                Draw(1893271101, MenuContent(menuState.value == true, Action { navController.navigate(EighthScreen.INSTANCE.route) },
                    context, menuState))
            }
            Text(stringResource(R.string.app_name), fontSize = 32.sp, modifier = Modifier.padding(24.dp))
            // The game and coin-list buttons take their labels from TextStyles, cast to row
            // content. Leaving the cast unmatched would throw when the button draws.
            Button(onClick = { navController.navigate(Key.second.value) },
                content = TextStyles.displayMedium as @Composable RowScope.() -> Unit)
            Button(onClick = { navController.navigate(Keys.first.value) },
                content = TextStyles.displayLarge as @Composable RowScope.() -> Unit)
            // The name entry and options buttons go through helpers that take the current composer
            // and 0 as their changed flags.
            TextComponents.textButton(stringResource(R.string.name_entry),
                { navController.navigate(SecondScreen.INSTANCE.route) }, composer(), 0)
            app.scaffold.ScaffoldComponents.scaffoldAction(stringResource(R.string.options),
                { navController.navigate(FifthScreen.INSTANCE.route) }, composer(), 0)
        }
    }

    /** The home screen as a preview shows it, with a controller of its own when none is given. */
    @Composable
    fun preview(navController: NavController?) {
        val context = LocalContext.current
        // With no controller given, a ClickState built from the context is remembered once and
        // used instead.
        data(navController ?: remember { ClickState(context) })
    }
}
