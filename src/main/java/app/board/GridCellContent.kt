/*
 * Renders one square board cell for a grid item callback that passes the item scope, flat index,
 * composer and change bitmask. invoke maps the index to a row and column of gridState.value and
 * emits a box node with a square, background-colored modifier. It draws an image in that box only
 * when the entry is non-null. An unchanged index on a skipping composer skips the whole body, so
 * gridState is not read.
 */
package app.board

import ads.AdCoroutines
import alignment.RowAlignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.GeneralUtils
import bytes.ByteUtils
import com.angham.R
import functions.Action4
import graphics.ColorPalette
import graphics.ColorUtils
import grid.GridItemScope
import icons.IconComponents
import measure.MeasureCallback
import modifier.AlignmentCompanion
import modifier.Modifier2
import modifier.ModifierHelper
import node.ComposeNodeFactoryFn
import node.ComposeNodeLabels
import node.ComposeNodeSetter
import runtime.ComposeNodeOps
import runtime.Composer
import runtime.MutableState
import shape.RoundedCornerShape
import text.TextComponents
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap

class GridCellContent(val gridState: MutableState<List<List<Int?>>>) :
    Action4 {
    val columns: Int = 5

    override fun invoke(
        p1: kotlin.Any?,
        p2: kotlin.Any?,
        p3: kotlin.Any?,
        p4: kotlin.Any?
    ): kotlin.Any? {
        p1 as GridItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        // If neither the 16 nor the 32 bit is set for the index, asks the composer whether it
        // changed and records 32 for changed or 16 for unchanged.
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // (changed and 0x91) equals 144 only with bits 128 and 16 set and bit 1 clear, so an
        // unchanged index lets a skipping composer jump past the cell.
        if (changed and 0x91 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columns = this.columns
            // Row-major split: index 7 gives row 1, column 2; gridState needs at least row + 1
            // rows with col + 1 entries, or the lookup below throws.
            val row = index / columns
            val col = index % columns
            // The image below reuses this plain full-width modifier, not the square bordered one.
            val element: Modifier = Modifier.fillMaxWidth()
            val modifier: Modifier2 = AdCoroutines.withBorder(
                element.aspectRatio(1f).background(
                    Color(TextComponents.colorFromResource(R.color.back_box, composer).toULong()),
                    ColorUtils.rectangle
                ), 1, ColorPalette.outline, RoundedCornerShape.withRadius(4)
            )
            ByteUtils.decode(byteArrayOf(), byteArrayOf())
            val measurePolicy: MeasureCallback = RowAlignment.boxMeasurePolicy(AlignmentCompanion.topStart, false)
            ByteUtils.decode(byteArrayOf(), byteArrayOf())
            val keyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier2 = ModifierHelper.materialize(composer, modifier)
            val factory: ComposeNodeFactoryFn = ComposeNodeLabels.createNode
            ByteUtils.decode(byteArrayOf(), byteArrayOf())
            // Emits the layout node that holds the cell's image
            if (composer.applier !is Applier<*>) {
                // Reports the wrong applier, then throws, so no node is emitted.
                ComposeNodeOps.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(measurePolicy, ComposeNodeLabels.setMeasurePolicy, composer)
            ComposeNodeOps.set(localMap, ComposeNodeLabels.setLocalMap, composer)
            val keySetter: ComposeNodeSetter = ComposeNodeLabels.setKeyHash
            // The key hash reaches the node only on insert or when it differs from the remembered
            // value, which updateAndApply then replaces.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GeneralUtils.updateAndApply(keyHash, composer, keyHash, keySetter)
            }
            ComposeNodeOps.set(materialized, ComposeNodeLabels.setModifier, composer)
            ByteUtils.decode(byteArrayOf(), byteArrayOf())
            val num = gridState.value[row][col]
            composer.startReplaceGroup(276588384)
            // A null entry leaves an empty square.
            if (num != null) {
                IconComponents.image(
                    IconComponents.loadPainter(num, composer), null, element, null, null, 0.0f, null, composer,
                    432, 120
                )
            }
            composer.endGroup(false)
            // Closes the node begun by startReusableNode; the call above closes the replace group.
            composer.endGroup(true)
        }
        return Unit
    }
}
