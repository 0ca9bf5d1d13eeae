/*
 * Draws a bottom navigation bar pinned to the bottom of a full-size box, one item per entry of
 * BottomBarComponents.model. Each click runs a RouteAction of kind 0 bound to the controller and
 * that item. Every item shows the same icon and no item is marked selected; only the labels, read
 * as string resources, differ.
 */
package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.components.BottomBarComponents
import app.ui.RouteAction
import com.angham.R

/** The bottom bar: home, the levels list and the top-6 board, each opened as a top-level destination. */
object ScreenLayout {
    @Composable
    fun render(navController: NavController) {
        val items = BottomBarComponents.model(LocalContext.current)
        Box(Modifier.fillMaxSize()) {
            NavigationBar(Modifier.align(Alignment.BottomCenter)) {
                // Items appear in the order the model returns them.
                items.forEach { item ->
                    NavigationBarItem(selected = false, onClick = RouteAction(0, navController, item),
                        icon = { Icon(painterResource(R.drawable.ic_menu1), null) },
                        label = { Text(stringResource(item.label)) })
                }
            }
        }
    }
}
