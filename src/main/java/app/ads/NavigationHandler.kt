/*
 * Performs one of three navigation jobs chosen by kind, always through the same navigator. Kind 0
 * goes to a route built from a user id, and kind 1 registers screen destinations on a graph
 * builder. Any other kind sets navigation options that pop back to the graph's start destination
 * and reuse saved state. The type of input depends on kind, so a mismatched input fails at its
 * cast. The companion holds two composable screens that navigate with a NavController.
 */
package app.ads

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.composer
import app.coroutines.AdCoroutines
import app.state.ClickState
import com.angham.R
import builders.BuilderLambda
import composeext.ComposeHelpers
import functional.UnaryFunction
import lambdas.TrackedLambda
import lists.Lists
import nav.GraphConstants
import nav.NamedArgument
import nav.NavHelpers
import nav.OptionsBuilder
import nav.PopUpOptions
import nav.RouteController
import nav.RouteGraphBuilder
import routes.EighthScreen
import routes.FifthScreen
import routes.FirstScreen
import routes.FourthScreen
import routes.SecondScreen
import routes.SeventhScreen
import routes.SixthScreen
import routes.ThirdScreen
import app.ui.ScreenContentLambda
import screens.ScreenContents
import strings.StringDecoder
import java.nio.charset.StandardCharsets

class NavigationHandler(@JvmField val navigator: RouteController, @JvmField val kind: Int) : UnaryFunction {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val user_id = input as Int
                val builder = StringBuilder()
                val encoded = byteArrayOf()
                val key = byteArrayOf()
                var index = 0
                var keyIndex = 0
                while (index < 5) {
                    if (keyIndex >= 8) {
                        keyIndex = 0
                    }
                    encoded[index] = (encoded[index].toInt() xor key[keyIndex].toInt()).toByte()
                    index++
                    keyIndex++
                }
                val charset = StandardCharsets.UTF_8
                // The route is a decoded prefix, the id, a slash and the id times 1000. For
                // example, id 12 gives the prefix followed by 12/12000. Ids above 2,147,483 make
                // the product wrap in Int arithmetic.
                RouteController.navigate(
                    navigator,
                    builder.append(String(encoded, charset)).append(user_id).append('/').append(user_id * 1000).toString(),
                    null,
                    6
                )
            }
            1 -> {
                // Destinations are registered in this order. Six of them use ScreenContentLambda
                // indices 0 to 5 wrapped in TrackedLambda with fixed keys, while the fourth and
                // sixth use prebuilt contents from ScreenContents.
                val graphBuilder = input as RouteGraphBuilder
                val firstRoute = FirstScreen.INSTANCE.route as String
                val firstContent = ScreenContentLambda(0, navigator)
                ComposeHelpers.composable(graphBuilder, firstRoute, null, TrackedLambda(true, 1417168996, firstContent), 6)
                val secondRoute = SecondScreen.INSTANCE.route as String
                val secondContent = ScreenContentLambda(1, navigator)
                ComposeHelpers.composable(graphBuilder, secondRoute, null, TrackedLambda(true, -1348169253, secondContent), 6)
                val thirdRoute = ThirdScreen.INSTANCE.route as String
                val thirdContent = ScreenContentLambda(2, navigator)
                ComposeHelpers.composable(graphBuilder, thirdRoute, null, TrackedLambda(true, 1133005340, thirdContent), 6)
                ComposeHelpers.composable(graphBuilder, FourthScreen.INSTANCE.route as String, null, ScreenContents.fourthScreenContent, 6)
                val fifthRoute = FifthScreen.INSTANCE.route as String
                val fifthContent = ScreenContentLambda(3, navigator)
                ComposeHelpers.composable(graphBuilder, fifthRoute, null, TrackedLambda(true, 1800387230, fifthContent), 6)
                ComposeHelpers.composable(graphBuilder, SixthScreen.INSTANCE.route as String, null, ScreenContents.sixthScreenContent, 6)
                val seventhRoute = SeventhScreen.INSTANCE.route as String
                val seventhContent = ScreenContentLambda(4, navigator)
                ComposeHelpers.composable(graphBuilder, seventhRoute, null, TrackedLambda(true, -1827198176, seventhContent), 6)
                val eighthRoute = EighthScreen.INSTANCE.route as String
                val eighthContent = ScreenContentLambda(5, navigator)
                ComposeHelpers.composable(graphBuilder, eighthRoute, null, TrackedLambda(true, 653976417, eighthContent), 6)
                // The last destination takes a decoded route and two named arguments, each set up
                // by BuilderLambda 4 and 5. It gets content index 6 and passes 4 as its final flag
                // instead of 6.
                val argumentRoute = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val arguments = Lists.of(
                    arrayOf<NamedArgument>(
                        NavHelpers.argument(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BuilderLambda(4)),
                        NavHelpers.argument(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BuilderLambda(5))
                    )
                )
                val argumentContent = ScreenContentLambda(6, navigator)
                ComposeHelpers.composable(graphBuilder, argumentRoute, arguments, TrackedLambda(true, -1159816286, argumentContent), 4)
            }
            else -> {
                val optionsBuilder = input as OptionsBuilder
                GraphConstants.value
                // The start destination is looked up from the navigator's current graph at call
                // time, so popping follows whatever graph is set then.
                val startId = NavHelpers.startDestination(navigator.currentGraph()).id
                val popUpBuilder = BuilderLambda(6)
                val popUpOptions = PopUpOptions()
                // BuilderLambda(6) fills a PopUpOptions, and only its saveState is carried into
                // popUpTo.
                popUpBuilder.invoke(popUpOptions)
                optionsBuilder.popUpTo(startId) { saveState = popUpOptions.saveState }
                // Single-top launch keeps a second copy of the top destination off the stack, and
                // restoreState brings back state saved by an earlier pop.
                optionsBuilder.launchSingleTop = true
                optionsBuilder.restoreState = true
            }
        }
        return Unit
    }

    companion object {
        /** The tap-to-close screen: a tap anywhere closes the app, its button goes back. */
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun adScreen(navController: NavController) {
            // The cast fails if the current context is not an Activity.
            val activity = LocalContext.current as Activity
            // The pointer handler is keyed on the activity, so it restarts if the activity
            // changes, and ActivityAdLoader is invoked with the pointer scope for taps on the
            // whole box.
            Box(Modifier.fillMaxSize().pointerInput(activity) { ActivityAdLoader(activity).invoke(this) }) {
                Text(stringResource(R.string.tap_to_close), Modifier.align(Alignment.Center))
                // The button content comes from ThemeLambdas through an unchecked cast to a
                // RowScope composable.
                Button(onClick = { navController.popBackStack() }, modifier = Modifier.align(Alignment.BottomCenter),
                    content = ThemeLambdas.themeLambda as @Composable RowScope.() -> Unit)
            }
        }

        /** The options: back, home, and the ways to the tap-to-close, options dialog and start-again screens. */
        @Composable
        fun trigger(navController: NavController) {
            // Each action below gets the current composer from composer() and passes 0 as its
            // change flags.
            Column(Modifier.fillMaxSize().padding(24.dp)) {
                AdCoroutines.adAction({ navController.popBackStack() }, composer(), 0)
                // navController must also be a ClickState or this cast fails; the block's action
                // opens the first screen.
                AdCoroutines.contentBlock(true, navController as ClickState,
                    { navController.navigate(FirstScreen.INSTANCE.route) }, composer(), 0)
                // The row holds three icon actions that open the third, sixth and seventh screens.
                Row {
                    AdCoroutines.actionButton(R.drawable.ic_menu1, { navController.navigate(ThirdScreen.INSTANCE.route) },
                        composer(), 0)
                    AdCoroutines.actionButton(R.drawable.ic_menu2, { navController.navigate(SixthScreen.INSTANCE.route) },
                        composer(), 0)
                    AdCoroutines.actionButton(R.drawable.ic_menu3, { navController.navigate(SeventhScreen.INSTANCE.route) },
                        composer(), 0)
                }
            }
        }
    }
}
