/*
 * Holds one mutable Int, and toString adds its hexadecimal hash code.
 */
package app.compose.lambda

internal class IntRefBox(internal var element: Int) {
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
