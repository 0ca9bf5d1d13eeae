/*
 * A composed modifier factory reads LocalColor, remembers a DrawCacheBuilder keyed on color,
 * condition and mirrored, and hands it to drawWithCache. The builder creates a circular path and a
 * tint filter for the current cache and returns MirroredPathDrawer as the per-frame drawer. That
 * drawer paints the content and then, when condition returns true, the tinted circle, flipped
 * horizontally if mirrored.
 */
package app.ui2

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.compose.ColorFilters
import app.compose.Composer
import app.compose.ContentPieces
import app.compose.Drawing
import app.functions.Action

/** Builds a cached draw modifier tinted with the current local color. */
class TintModifierFactory(
    @JvmField val condition: Action,
    @JvmField val mirrored: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is the incoming modifier and p2 the composer. p3 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        composer.startReplaceGroup(-196777734)
        val color = (composer.consume(LocalColor) as ColorValue).value
        val colorChanged = composer.changed(color)
        val condition = this.condition
        val conditionChanged = colorChanged or composer.changedInstance(condition)
        val mirrored = this.mirrored
        // Invalid is true if the color, the condition instance or mirrored changed since the last
        // composition.
        val invalid = conditionChanged or composer.changed(mirrored)
        var cached = composer.rememberedValue()
        // Reusing the same builder keeps drawWithCache from discarding its cache when nothing
        // changed.
        if (invalid || cached === Composer.Empty) {
            cached = DrawCacheBuilder(color, condition, mirrored)
            composer.updateRememberedValue(cached)
        }
        val result = Drawing.drawWithCache(modifier, cached as (Any?) -> Any?)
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
        // The radius is half the smaller side, so a 40 by 30 area gets a circle of radius 15.
        val path = ContentPieces.circlePath(cacheScope, cacheScope.size.minDimension / 2.0f)
        val sdkInt = Build.VERSION.SDK_INT
        val color = this.color
        val filter: ColorFilter
        // API 29 and later get a blend mode filter from the packed color. Older versions convert
        // it to ARGB and use a PorterDuff filter.
        if (sdkInt >= 29) {
            filter = ColorFilters.blendModeColorFilter(color, 5)
        } else {
            val argb = ColorFilters.toArgb(color)
            val mode: PorterDuff.Mode = ColorFilters.toPorterDuffMode(5)
            filter = PorterDuffColorFilter(argb, mode)
        }
        val colorFilter = ColorFilters.tint(color, 5, filter)
        val condition = this.condition
        val mirrored = this.mirrored
        // The path and filter are built once per cache, while the returned drawer runs on every
        // draw.
        return cacheScope.onDrawWithContent(MirroredPathDrawer(condition, mirrored, path, colorFilter))
    }
}

/** Draws the content, then the tinted path when [condition] holds, flipped horizontally if [mirrored]. */
class MirroredPathDrawer(
    @JvmField val condition: Action,
    @JvmField val mirrored: Boolean,
    @JvmField val path: Path,
    @JvmField val colorFilter: androidx.compose.ui.graphics.ColorFilter
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as ContentDrawScope
        drawScope.drawContent()
        // The condition is evaluated on every draw, so its result can change without rebuilding
        // the cache. It must return a Boolean, or the cast throws.
        if (condition.invoke() as Boolean) {
            val mirrored = this.mirrored
            val colorFilter = this.colorFilter
            val path = this.path
            if (mirrored) {
                val canvasDrawScope = drawScope
                val center = canvasDrawScope.center
                val drawContext = canvasDrawScope.drawContext
                val previousSize = drawContext.size
                // The canvas is saved and restored in finally, so the mirror transform never leaks
                // into later drawing, even when drawPath throws.
                drawContext.canvas.save()
                try {
                    // Scaling x by -1 around the center mirrors the path left to right within the
                    // same bounds.
                    drawContext.transform.scale(-1.0f, 1.0f, center)
                    Drawing.drawPath(drawScope, path, colorFilter)
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = previousSize
                }
            } else {
                Drawing.drawPath(drawScope, path, colorFilter)
            }
        }
        return Unit
    }
}
