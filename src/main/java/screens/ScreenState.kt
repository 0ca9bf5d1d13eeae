package screens

import androidx.navigation.NavType

/** The builder of a navigation argument. */
typealias ScreenState = androidx.navigation.NavArgumentBuilder

/** The builder of a pop-up-to option. */
typealias ReadyFlag = androidx.navigation.PopUpToBuilder

/** The type that the navigation builders give their arguments. */
object StateDefaults {
    @JvmField
    val unset: NavType<Int> = NavType.IntType
}
