/*
 * Exposes ComposeHelpers.composable as a reference for adding navigation destinations.
 */
package components

/** Navigation destinations (composeext.ComposeHelpers.composable). */
object IconComponents {
    @JvmField
    val show = composeext.ComposeHelpers::composable
}
