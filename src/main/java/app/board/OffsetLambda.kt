/*
 * Computes a packed integer position. Each axis adds the matching components of the two stored
 * LongValue positions to density.toPx(factor) times scale for x, or times padding for y. The y
 * value also subtracts sizeProvider.toPx(60).
 */
package app.board

import format.StringFormat
import functions.Consumer
import runtime.MutableState
import text.TextComponents
import units.IdHolder
import values.LongValue
import androidx.compose.ui.unit.Density

class OffsetLambda(
    val scale: Int,
    val factor: Float,
    val padding: Int,
    val sizeProvider: Density,
    val widthState: MutableState<LongValue>,
    val heightState: MutableState<LongValue>
) : Consumer {
    override fun invoke(it: kotlin.Any?): kotlin.Any? {
        val density = it as Density
        val widthX = LongValue.getX(widthState.value.packedValue)
        val sumX = LongValue.getX(heightState.value.packedValue) + widthX
        // Example: if density.toPx(factor) is 10, scale is 3 and the x components sum to 5, left
        // is 35.
        val left = StringFormat.roundToInt(density.toPx(factor) * scale.toFloat() + sumX)
        val widthY = LongValue.getY(widthState.value.packedValue)
        val sumY = LongValue.getY(heightState.value.packedValue) + widthY
        // Each axis is rounded on its own before packing; the argument density scales the step,
        // while sizeProvider alone supplies the 60 subtraction.
        return IdHolder(
            TextComponents.packInts(
                left,
                StringFormat.roundToInt(density.toPx(factor) * padding.toFloat() + sumY - sizeProvider.toPx(60))
            )
        )
    }
}
