package resources

import runtime.Composer

/** Resource colours. */
object ResourceHelpers {
    /** The colour resource [id], packed. */
    @JvmStatic
    fun color(id: Int, composer: Composer): Long = components.TextComponents.colorResource(id, composer)
}
