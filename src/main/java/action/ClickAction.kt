package action

import androidx.navigation.NavController
import routes.FirstScreen
import routes.FourthScreen
import routes.ThirdScreen

/**
 * A button of the win and lose dialogs. Kinds come in fours from 6: the first closes the level, the others
 * open the levels list, the home screen and the top-6 board.
 */
class ClickAction(private val navController: NavController, private val kind: Int) : app.functions.Action {
    override fun invoke(): Any {
        when ((kind - 6) % 4) {
            0 -> navController.popBackStack()
            1 -> navController.navigate(ThirdScreen.INSTANCE.route)
            2 -> navController.navigate(FirstScreen.INSTANCE.route)
            else -> navController.navigate(FourthScreen.INSTANCE.route)
        }
        return Unit
    }
}
