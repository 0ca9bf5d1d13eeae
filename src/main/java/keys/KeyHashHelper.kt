package keys

import app.util.GeneralUtils
import runtime.Composer

/** Sets the composition's key hash on the current node (app.util.GeneralUtils.updateAndApply). */
object KeyHashHelper {
    /**
     * The arguments pass straight through in the same order: value, composer, key, then setter.
     */
    @JvmStatic
    fun update(value: Int, composer: Composer, key: Int, setter: (Any?, Any?) -> Unit) =
        GeneralUtils.updateAndApply(value, composer, key, setter)
}
