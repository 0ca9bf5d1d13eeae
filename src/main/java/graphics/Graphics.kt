package graphics

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Colours, as packed colour values. */
object ColorPalette {
    /** Dialog text and borders. */
    @JvmField
    val Text: Long = Color(0xFF1B1B1F).value.toLong()

    /** The outline of a board cell. */
    @JvmField
    val outline: Long = Color(0xFF5D6B7A).value.toLong()

    /** A packed colour as Compose prints a Color. */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}

/** Shapes. */
object ColorUtils {
    /**
     * Square corners, the same RectangleShape object as GraphicsDefaults.rectangle and
     * ShapeDefaults.rectangle.
     */
    @JvmField
    val rectangle: Shape = RectangleShape

    /** The corners of a dialog. */
    @JvmField
    val RoundedShape: Shape = RoundedCornerShape(16.dp)
}

/** Shapes. */
object ShapeDefaults {
    /**
     * The same RectangleShape object as ColorUtils.rectangle and GraphicsDefaults.rectangle.
     */
    @JvmField
    val rectangle: Shape = RectangleShape
}
