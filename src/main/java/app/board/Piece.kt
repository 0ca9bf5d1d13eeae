/*
 * An immutable piece made of a color plus cell offsets, with equality on both.
 */
package app.board

import shapes.Cell
import strings.StringDecoder

data class Piece(val color: Int, val cells: List<Cell>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Piece) {
            return false
        }
        if (cells != other.cells) {
            return false
        }
        return color == other.color
    }

    /**
     * Agrees with equals: if the cells hash to h and the color is 3, the result is h*31+3.
     */
    override fun hashCode(): Int = cells.hashCode() * 31 + color.hashCode()

    /**
     * Prints decoded prefix text, the cells, decoded separator text, the color, then a closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(cells)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(color)
            .append(')')
            .toString()
}
