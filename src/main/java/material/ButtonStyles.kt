package material

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.call
import app.compose.isDefault
import runtime.Composer

/** Material's button elevation and colours, with a default mask. */
object ButtonStyles {
    /** The elevation of a button at rest, [defaultElevation] dp. */
    @JvmStatic
    fun buttonElevation(defaultElevation: Float, composer: Composer, default: Int): ButtonElevation =
        composer.call { ButtonDefaults.elevation(defaultElevation = defaultElevation.dp) }

    /** Colours of a button with the packed background colour [background] and content colour [content]. */
    @JvmStatic
    fun buttonColors(background: Long, content: Long, composer: Composer, changed: Int, default: Int): ButtonColors =
        composer.call {
            // When isDefault reports bit 1 of [default], [content] is ignored and Material picks
            // the content colour. Both Longs are packed Color values, read back with
            // Color(value.toULong()).
            if (isDefault(default, 1)) ButtonDefaults.buttonColors(backgroundColor = Color(background.toULong()))
            else ButtonDefaults.buttonColors(Color(background.toULong()), Color(content.toULong()))
        }
}
