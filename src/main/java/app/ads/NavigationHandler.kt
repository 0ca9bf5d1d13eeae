package app.ads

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
                RouteController.navigate(
                    navigator,
                    builder.append(String(encoded, charset)).append(user_id).append('/').append(user_id * 1000).toString(),
                    null,
                    6
                )
            }
            1 -> {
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
                val startId = NavHelpers.startDestination(navigator.currentGraph()).id
                val popUpBuilder = BuilderLambda(6)
                optionsBuilder.popUpToId = startId
                val popUpOptions = PopUpOptions()
                popUpBuilder.invoke(popUpOptions)
                optionsBuilder.saveState = popUpOptions.saveState
                optionsBuilder.launchSingleTop = true
                optionsBuilder.restoreState = true
            }
        }
        return Unit
    }
}
