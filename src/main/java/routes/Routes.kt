package routes

/** A destination of the app's navigation graph. */
sealed class Screen(@JvmField val route: String)

/** The home screen: the menu and the ways into the game and the coin list. */
class FirstScreen private constructor() : Screen("home") {
    companion object {
        @JvmField
        val INSTANCE = FirstScreen()
    }
}

/** The name entry. */
class SecondScreen private constructor() : Screen("name") {
    companion object {
        @JvmField
        val INSTANCE = SecondScreen()
    }
}

/** The levels list. */
class ThirdScreen private constructor() : Screen("levels") {
    companion object {
        @JvmField
        val INSTANCE = ThirdScreen()
    }
}

/** The top-6 board. */
class FourthScreen private constructor() : Screen("board") {
    companion object {
        @JvmField
        val INSTANCE = FourthScreen()
    }
}

/** The coin list. */
class FifthScreen private constructor() : Screen("coins") {
    companion object {
        @JvmField
        val INSTANCE = FifthScreen()
    }
}

/** The menu. */
class SixthScreen private constructor() : Screen("menu") {
    companion object {
        @JvmField
        val INSTANCE = SixthScreen()
    }
}

/** The settings. */
class SeventhScreen private constructor() : Screen("settings") {
    companion object {
        @JvmField
        val INSTANCE = SeventhScreen()
    }
}

/** The about screen. */
class EighthScreen private constructor() : Screen("about") {
    companion object {
        @JvmField
        val INSTANCE = EighthScreen()
    }
}
