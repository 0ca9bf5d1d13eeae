/*
 * Runs the app's single activity. onCreate starts Koin only if no global Koin context exists yet,
 * registers the activity with ServiceLocator, and launches start-up work in the lifecycle scope.
 * Only then does it set the Compose content inside AppSurface. App builds a navigation controller
 * and a Holder, provides the controller through ScreenContents.LocalNavController, and lets
 * NavHost register the destinations. LaunchCounter holds the count that displayCount shows.
 */
package com.angham.presentation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.darkColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import app.ads.NavigationHandler
import app.assets.CoinListViewModel
import app.bootstrap.startupLaunch
import app.callbacks.MultiLambda
import app.content.ContentHost
import app.di.AppModules
import app.holder.ServiceLocator
import app.koin.KoinContextProvider
import app.state.ClickState
import com.angham.R
import config.AppConfig
import holders.Holder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import routes.FirstScreen
import screens.ScreenContents

/** The app's one activity: it starts Koin and shows the navigation graph from the home screen. */
class MainActivity : ComponentActivity(), ContentHost {
    /** The number of starts that the start-again screen shows. */
    val ben = LaunchCounter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The global Koin context outlives the activity, and calling startKoin again while it is
        // running throws. The check lets a recreated activity, for example after rotation, reuse
        // the existing context.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(applicationContext)
                modules(AppModules.module)
            }
        }
        // Set before setContent, so the factory is in place before any composition runs.
        ServiceLocator.factory = this
        lifecycleScope.startupLaunch(AppConfig(applicationContext))
        setContent { AppSurface { App() } }
    }

    /** Shows the number of starts. */
    @Suppress("UNUSED_PARAMETER")
    fun displayCount(provider: ViewModelProvider, context: Context) {
        // The current count is formatted into the launches string and shown briefly.
        Toast.makeText(context, getString(R.string.launches, ben.count.intValue), Toast.LENGTH_SHORT).show()
    }

    @Composable
    private fun App() {
        val context = LocalContext.current
        // remember keeps one controller across recompositions. A ComposeNavigator is required
        // before NavHost can host composable destinations, and a DialogNavigator before it can
        // host dialog destinations.
        val navController = remember {
            ClickState(context).apply {
                navigatorProvider.addNavigator(ComposeNavigator())
                navigatorProvider.addNavigator(DialogNavigator())
            }
        }
        // The view model for the coin list destinations is taken from this Koin application.
        val koin = KoinContextProvider.resolveKoinApplication()
        val holder = remember { Holder() }
        // Provided around NavHost so that every destination drawn inside it can read the
        // controller.
        CompositionLocalProvider(ScreenContents.LocalNavController provides navController) {
            // Navigation opens on the route of FirstScreen.INSTANCE.
            NavHost(navController, startDestination = FirstScreen.INSTANCE.route) {
                NavigationHandler(navController, 1).invoke(this)
                // Gives the destinations that MultiLambda adds the coin list view model, the
                // remembered Holder and the controller.
                MultiLambda(koin.get<CoinListViewModel>(), holder, navController, 2).invoke(this)
            }
        }
    }
}

/**
 * The dark theme and surface that the screens' own colours are drawn for (a near-black search field, light
 * grey titles), for Material 3 and for the Material 2 parts (text field, icon buttons) alike.
 */
@Composable
fun AppSurface(content: @Composable () -> Unit) = MaterialTheme(darkColorScheme()) {
    // Nesting the Material 2 theme inside the Material 3 one gives Material 2 components dark
    // colours as well.
    androidx.compose.material.MaterialTheme(darkColors()) {
        Surface(Modifier.fillMaxSize()) {
            // Material 2 components take the content colour that the Material 3 surface provides,
            // so both kinds of component draw text and icons in the same colour.
            CompositionLocalProvider(androidx.compose.material.LocalContentColor provides LocalContentColor.current,
                content = content)
        }
    }
}

/** A count of starts. */
class LaunchCounter {
    /**
     * Starts at 0 until setIntValue writes a value.
     */
    val count = mutableIntStateOf(0)

    fun setIntValue(value: Int) {
        count.intValue = value
    }
}
