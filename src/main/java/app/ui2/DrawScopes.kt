package app.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** The drawing area of a cache scope: itself. */
val CacheDrawScope.ѐ: CacheDrawScope get() = this

/** The size of the drawing area, packed as Compose packs a Size. */
fun CacheDrawScope.Η(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** Draws with [block] over the content, the drawing that the cache builds. */
fun CacheDrawScope.ᮙ(block: (Any?) -> Any?) = onDrawWithContent { block(this) }

/** Draws the content. */
fun ContentDrawScope.ᮙ() = drawContent()

/** The draw scope that the content draws in: itself. */
val ContentDrawScope.ѐ: DrawScope get() = this

/** The centre of the drawing area. */
fun DrawScope.㥡(): Offset = center

/** The drawing context. */
val DrawScope.ㆭ: DrawContext get() = drawContext

fun DrawContext.ᲁ(): Size = size
fun DrawContext.ඩ(size: Size) {
    this.size = size
}
fun DrawContext.ㆉ(): Canvas = canvas
val DrawContext.ㆭ: DrawTransform get() = transform
fun Canvas.㯘() = save()
fun Canvas.ㅩ() = restore()

/** Scales by [scaleX] and [scaleY] about [pivot]. */
fun DrawTransform.ṽ(scaleX: Float, scaleY: Float, pivot: Offset) = scale(scaleX, scaleY, pivot)

/** The next pointer event of [pass]. */
suspend fun AwaitPointerEventScope.ᮙ(pass: PointerEventPass) = awaitPointerEvent(pass)
