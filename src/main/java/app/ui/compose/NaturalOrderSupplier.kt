/*
 * A no-argument function returning ComposeDefaults.DEFAULT on every call.
 */
package app.ui.compose

object NaturalOrderSupplier : Function0<Any?> {

    override operator fun invoke(): Any? {
        return ComposeDefaults.DEFAULT
    }
}
