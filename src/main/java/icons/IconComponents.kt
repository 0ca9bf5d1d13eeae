package icons

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import runtime.Composer

/** Images and drawable painters (app.icons.IconComponents). */
object IconComponents {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        default: Int,
    ) = app.icons.IconComponents.Icon(painter, contentDescription, modifier, alignment, contentScale, alpha,
        colorFilter, composer, changed, default)

    @JvmStatic
    fun loadPainter(id: Int, composer: Composer): Painter = app.icons.IconComponents.painterResource(id, composer)
}
