/*
 * Shows the start-again screen: the launch count read from the hosting activity, and a button that
 * runs MainActivityLauncher with the context, controller and activity.
 */
package app.sdk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.bootstrap.MainActivityLauncher
import app.compose.composer
import app.state.ClickState
import com.angham.R
import com.angham.presentation.MainActivity

/** The start-again screen: the number of starts, and a button that resets it and starts again. */
object AdSdkInitializer {
    @Composable
    fun initialize(navController: NavController) {
        val context = LocalContext.current
        // This screen must be hosted by MainActivity; any other context throws ClassCastException
        // here.
        val activity = context as MainActivity
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            // The count is the format argument of the launches string.
            Text(stringResource(R.string.launches, activity.ben.count.intValue))
            // The controller is cast to ClickState both for the button and for the launcher.
            app.scaffold.ScaffoldComponents.scaffoldComponent(true, stringResource(R.string.launch),
                navController as ClickState, MainActivityLauncher(context, navController as ClickState, activity), composer(), 0)
        }
    }
}
