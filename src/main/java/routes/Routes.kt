package routes

/** A destination of the app's navigation graph. */
sealed class Screen(@JvmField val route: String)

/** The home screen: the menu and the ways into the game, the coin list, the name entry and the options. */
class FirstScreen private constructor() : Screen("home") {
    /**
     * A private constructor and a single INSTANCE keep one object per route, so screens can be
     * compared by identity.
     */
    companion object {
        @JvmField
        val INSTANCE = FirstScreen()
    }
}

/** The name entry. */
class SecondScreen private constructor() : Screen("name") {
    companion object {
        /**
         * Route strings must stay distinct, because the navigation graph matches destinations by
         * them.
         */
        @JvmField
        val INSTANCE = SecondScreen()
    }
}

/** The tap-to-close screen. */
class ThirdScreen private constructor() : Screen("tap_to_close") {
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

/** The options. */
class FifthScreen private constructor() : Screen("options") {
    companion object {
        @JvmField
        val INSTANCE = FifthScreen()
    }
}

/** The options dialog. */
class SixthScreen private constructor() : Screen("options_dialog") {
    companion object {
        @JvmField
        val INSTANCE = SixthScreen()
    }
}

/** The start-again screen. */
class SeventhScreen private constructor() : Screen("start_again") {
    companion object {
        @JvmField
        val INSTANCE = SeventhScreen()
    }
}

/** The bottom bar. */
class EighthScreen private constructor() : Screen("bar") {
    companion object {
        @JvmField
        val INSTANCE = EighthScreen()
    }
}
