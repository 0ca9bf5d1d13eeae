package app.ui2

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.compose.Composer
import app.functions.Action

/** Builds a cached draw modifier tinted with the current local color. */
class TintModifierFactory(
    @JvmField val condition: Action,
    @JvmField val mirrored: Boolean
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        composer.startReplaceGroup(-196777734)
        val color = (composer.consume(LocalColor) as ColorValue).value
        val colorChanged = composer.changed(color)
        val condition = this.condition
        val conditionChanged = colorChanged or composer.changedInstance(condition)
        val mirrored = this.mirrored
        val invalid = conditionChanged or composer.changed(mirrored)
        var cached = composer.rememberedValue()
        if (invalid || cached === u1db8.u1fa7.ᮙ) {
            cached = DrawCacheBuilder(color, condition, mirrored)
            composer.updateRememberedValue(cached)
        }
        val result = androidx.compose.ui.draw.u1f2e.К(modifier, cached as (Any?) -> Any?)
        composer.endGroup(false)
        return result
    }
}

/** Prepares the circular path and the color filter once per cache. */
class DrawCacheBuilder(
    @JvmField val color: Long,
    @JvmField val condition: Action,
    @JvmField val mirrored: Boolean
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val cacheScope = p1 as CacheDrawScope
        val path = u1b26.u161c.㷭(cacheScope, u67c.u3e0.㰢(cacheScope.ѐ.Η()) / 2.0f)
        val sdkInt = Build.VERSION.SDK_INT
        val color = this.color
        val filter: ColorFilter
        if (sdkInt >= 29) {
            filter = u3ae4.u1fa7.ᮙ.ᮙ(color, 5)
        } else {
            val argb = u3ae4.u2c0c.㨎(color)
            val mode: PorterDuff.Mode = u3ae4.u2c0c.㙏(5)
            filter = PorterDuffColorFilter(argb, mode)
        }
        val colorFilter = u3ae4.u4c9(color, 5, filter)
        val condition = this.condition
        val mirrored = this.mirrored
        return cacheScope.ᮙ(MirroredPathDrawer(condition, mirrored, path, colorFilter))
    }
}

/** Draws the content, then the tinted path when [condition] holds, flipped horizontally if [mirrored]. */
class MirroredPathDrawer(
    @JvmField val condition: Action,
    @JvmField val mirrored: Boolean,
    @JvmField val path: Path,
    @JvmField val colorFilter: u3ae4.u4c9
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as ContentDrawScope
        drawScope.ᮙ()
        if (condition.invoke() as Boolean) {
            val mirrored = this.mirrored
            val colorFilter = this.colorFilter
            val path = this.path
            if (mirrored) {
                val canvasDrawScope = drawScope.ѐ
                val center = canvasDrawScope.㥡()
                val drawContext = canvasDrawScope.ㆭ
                val previousSize = drawContext.ᲁ()
                drawContext.ㆉ().㯘()
                try {
                    (drawContext.ㆭ as DrawTransform).ṽ(-1.0f, 1.0f, center)
                    u343e.u113e.ᢵ(drawScope, path, colorFilter)
                } finally {
                    drawContext.ㆉ().ㅩ()
                    drawContext.ඩ(previousSize)
                }
            } else {
                u343e.u113e.ᢵ(drawScope, path, colorFilter)
            }
        }
        return Unit
    }
}
