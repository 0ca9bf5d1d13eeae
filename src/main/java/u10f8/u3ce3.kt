package u10f8

import app.compose.Composer
import app.util.GeneralUtils

/** Sets the composition's key hash on the current node (app.util.GeneralUtils.updateAndApply). */
object u3ce3 {
    @JvmStatic
    fun 㤳(value: Int, composer: Composer, key: Int, setter: (Any?, Any?) -> Unit) =
        GeneralUtils.updateAndApply(value, composer, key, setter)
}
