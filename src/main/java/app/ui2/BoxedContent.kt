/*
 * This composable body either wraps a clickable box in a row layout node or emits the box
 * directly, depending on whether offset holds a specified value. In the first branch, the offset's
 * x and y become the row's minimum width and height in dp, enabled picks start or end arrangement,
 * and the caller's modifier goes on the row. In the second branch, the modifier goes on the box
 * itself. In both branches the box's action is remembered and rebuilt only when state changes.
 */
package app.ui2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.compose.ContentPieces
import values.LongValue
import app.compose.RuntimeAccess
import app.functions.Action
import app.util.GeneralUtils
import modifier.ModifierHelper
import node.ComposeNodeLabels
import runtime.ComposeNodeOps


/** Lays out the child content, padded by [offset] when that offset is specified. */
class BoxedContent(
    @JvmField val offset: Long,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val state: ContentState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // When the low two flag bits equal 2 and the composer allows skipping, nothing is
        // re-emitted and the previous group is kept.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val offset = this.offset
            val empty: Any = Composer.Empty
            val state = this.state
            val enabled = this.enabled
            // 9205357640488583168L is the packed "unspecified" offset (two NaN halves)
            if (offset != 9205357640488583168L) {
                // Each branch opens its own replace group with a distinct key. Switching between a
                // specified and an unspecified offset therefore replaces the slots instead of
                // reusing the other branch's.
                composer.startReplaceGroup(-837727128)
                // Enabled places the box at the row's start, and disabled pushes it to the end.
                val arrangement = if (enabled) Arrangement.Start else Arrangement.End
                val x = LongValue.getX(offset)
                val y = LongValue.getY(offset)
                // For an offset with x = 48 and y = 24, the row is at least 48dp wide and 24dp
                // tall.
                val paddedModifier = modifier.sizeIn(x.dp, y.dp)
                val measurePolicy: MeasurePolicy = RuntimeAccess.rowMeasurePolicy(arrangement, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = ModifierHelper.materialize(composer, paddedModifier)
                val nodeConstructor = ComposeNodeLabels.Constructor
                // Emitting a layout node requires an Applier. Without one, ComposeNodeOps reports
                // it and composition stops with an exception.
                if (composer.applier !is Applier<*>) {
                    ComposeNodeOps.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // A new node is created only on first insertion. On recomposition the existing
                // node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(measurePolicy, ComposeNodeLabels.SetMeasurePolicy, composer)
                ComposeNodeOps.set(localMap, ComposeNodeLabels.SetResolvedLocals, composer)
                val setCompositeKeyHash = ComposeNodeLabels.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs,
                // which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    GeneralUtils.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeOps.set(materializedModifier, ComposeNodeLabels.SetModifier, composer)
                // The inner box gets a plain Modifier because the caller's modifier was already
                // applied to the row.
                val baseModifier = Modifier
                val stateChanged = composer.changed(state)
                var action = composer.rememberedValue()
                // The action is rebuilt when state changes or nothing is remembered yet. Otherwise
                // the same instance is reused across recompositions.
                if (stateChanged || action === empty) {
                    action = ContentStateAction(state, 0)
                    composer.updateRememberedValue(action)
                }
                ContentPieces.ClickableBox(baseModifier, action as Action, enabled, composer, 6)
                // The first endGroup closes the node started above and the second closes the
                // replace group, so their order must match the starts.
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-836867312)
                val stateChanged = composer.changed(state)
                var action = composer.rememberedValue()
                if (stateChanged || action === empty) {
                    // This branch passes 1 instead of 0 to ContentStateAction, so the two layouts
                    // get different action variants.
                    action = ContentStateAction(state, 1)
                    composer.updateRememberedValue(action)
                }
                val onAction = action as Action
                ContentPieces.ClickableBox(modifier, onAction, enabled, composer, 0)
                composer.endGroup(false)
            }
        }
    }
}
