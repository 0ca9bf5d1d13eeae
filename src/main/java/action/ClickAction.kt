package action

import androidx.navigation.NavController
import routes.FirstScreen
import routes.FourthScreen
import screens.Key

/**
 * A button of the dialogs: the win and lose buttons (6, 14) close the level; the first, second and third options
 * open the levels list, the home screen and the top-6 board.
 */
class ClickAction(private val navController: NavController, private val kind: Int) : app.functions.Action {
    override fun invoke(): Any {
        when (kind) {
            // Kinds 6 and 14 pop the current destination instead of navigating, so the back stack
            // does not grow.
            6, 14 -> navController.popBackStack()
            7, 10, 15 -> navController.navigate(Key.second.value)
            8, 11, 16 -> navController.navigate(FirstScreen.INSTANCE.route)
            else -> navController.navigate(FourthScreen.INSTANCE.route)
        }
        // Always Unit, whatever the branch returned.
        return Unit
    }
}
