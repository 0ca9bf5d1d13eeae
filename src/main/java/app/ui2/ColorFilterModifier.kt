package app.ui2

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build

/** Builds a cached draw modifier tinted with the current local color. */
class TintModifierFactory(
    @JvmField val condition: u37df.u1f2e,
    @JvmField val mirrored: Boolean
) : u37df.u113e<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as u3f6d.u38ee
        val composer = p2 as u1db8.ud0a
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
        val result = androidx.compose.ui.draw.u1f2e.К(modifier, cached as u37df.u1bba)
        composer.endGroup(false)
        return result
    }
}

/** Prepares the circular path and the color filter once per cache. */
class DrawCacheBuilder(
    @JvmField val color: Long,
    @JvmField val condition: u37df.u1f2e,
    @JvmField val mirrored: Boolean
) : u37df.u1bba {

    override fun invoke(p1: Any?): Any? {
        val cacheScope = p1 as u36d8.u1bba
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
    @JvmField val condition: u37df.u1f2e,
    @JvmField val mirrored: Boolean,
    @JvmField val path: u3ae4.u1004,
    @JvmField val colorFilter: u3ae4.u4c9
) : u37df.u1bba {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as u5da.u2c0c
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
                    (drawContext.ㆭ as u1532.u475).ṽ(-1.0f, 1.0f, center)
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
