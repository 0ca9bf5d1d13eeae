/*
 * An immutable value that pairs a level number with its name.
 */
package app.board

data class NamedLevel(val name: String, val level: Int)
