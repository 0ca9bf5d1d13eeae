/*
 * Draws a Compose side menu. When expanded, it is a 53×169 dp coloured box with a border, holding
 * a row of three icon buttons. When collapsed, it is a single 53 dp close-menu image. invoke
 * receives the Composer and a change-flags int, skips all work when the flags and the composer
 * allow it, and otherwise emits layout nodes through explicit start and end calls that must stay
 * balanced. The first button calls onRelatedLayersClick directly. The other two use callbacks kept
 * in the composition, so the same instances survive recompositions, and the third is rebuilt when
 * context changes.
 */
package app.ads

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import buttons.Buttons
import composeext.ComposeHelpers
import contextactions.ContextAction
import functional.Callback
import graphics.ShapeDefaults
import keys.KeyHashHelper
import layouts.BoxPolicies
import layouts.RowPolicies
import layouts.Spacings
import menuactions.StateAction
import nodes.NodeOps
import resources.ResourceHelpers
import runtime.ComposeNodeOps
import runtime.StateHolder
import strings.StringDecoder
import uibase.Alignments
import uibase.EmptyModifier
import uibase.ModifierMaterializer
import widgets.Widgets
import androidx.compose.runtime.Applier
import runtime.Composer

class MenuContent(
    @JvmField val isExpanded: Boolean,
    @JvmField val onRelatedLayersClick: Callback,
    @JvmField val context: Context,
    @JvmField val menuState: StateHolder
) : Function2<Any?, Any?, Any?> {

    /**
     * o is the Composer and o1 the change flags; the result is always Unit, since the menu is
     * emitted into the composition rather than returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Work is skipped only when the low two flag bits are exactly 2 and the composer allows
        // skipping. For example, flags 6 give 6 and 3 = 2, so a skipping composer jumps to the
        // group end and keeps the earlier output.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierBase = EmptyModifier.INSTANCE
            if (isExpanded) {
                // Each branch opens a replace group with its own key so the two layouts never
                // share slots; every start call here must be matched by an endGroup, as done at
                // the end of each branch.
                composer.startReplaceGroup(-802342175)
                val sizedModifier = modifierBase.height(169f.dp).width(53f.dp)
                val menuColor = ResourceHelpers.color(com.angham.R.color.menu_color, composer)
                val shape = ShapeDefaults.rectangle
                // The same shape is passed to both the background and the 1-wide border so the
                // border follows the filled outline, using menu_color inside and menu_border_color
                // for the edge.
                val boxModifier = Widgets.border(
                    sizedModifier.background(Color(menuColor.toULong()), shape), 1f,
                    ResourceHelpers.color(com.angham.R.color.menu_border_color, composer), shape
                )
                val topStart = Alignments.topStart
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The key hash and local map are read before the node starts, so they describe
                // this position in the composition and are written into the node below.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val boxNodeModifier = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = NodeOps.nodeFactory
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val applier = composer.applier
                // A node can only be emitted with an Applier; without one the call fails before
                // startNode, so no node group is left open.
                if (applier !is Applier<*>) {
                    ComposeNodeOps.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // On first composition a new node is made from the factory; on later passes the
                // node already in this slot is reused and only its properties are set again.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeNodeOps.set(boxPolicy, setMeasurePolicy, composer)
                val setLocals = NodeOps.setLocals
                ComposeNodeOps.set(localMap, setLocals, composer)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the stored
                // value, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeNodeOps.set(boxNodeModifier, setModifier, composer)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val fillElement: Modifier = Modifier.fillMaxWidth()
                val start = Spacings.start
                val centerVertically = Alignments.centerVertically
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The row lays children out from the start edge and centres them vertically; 54 is
                // passed through as the flags argument.
                val rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 54)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                // fillMaxWidth makes the row as wide as the box, 53 dp, so the three buttons share
                // that width.
                val rowNodeModifier = ModifierMaterializer.materialize(composer, fillElement)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (applier !is Applier<*>) {
                    ComposeNodeOps.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(rowPolicy, setMeasurePolicy, composer)
                ComposeNodeOps.set(rowLocalMap, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashHelper.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeNodeOps.set(rowNodeModifier, setModifier, composer)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val firstButtonContent = MenuComposables.firstButtonContent
                // The first callback is passed straight through without being remembered, so any
                // new onRelatedLayersClick takes effect on the next recomposition.
                Buttons.iconButton(onRelatedLayersClick, null, false, null, firstButtonContent, composer, 24576, 14)
                composer.startReplaceGroup(-49427577)
                var rememberedStateAction = composer.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot with nothing stored yet, so the StateAction is built
                // once with menuState and 6. Afterwards it is reused, and a later menuState is not
                // picked up because no change check is made.
                if (rememberedStateAction === empty) {
                    rememberedStateAction = StateAction(menuState, 6)
                    composer.updateRememberedValue(rememberedStateAction)
                }
                val stateAction = rememberedStateAction as Callback
                composer.endGroup(false)
                Buttons.iconButton(stateAction, null, false, null, MenuComposables.secondButtonContent, composer, 24582, 14)
                composer.startReplaceGroup(-49414766)
                // The changed check is recorded first so a different Context rebuilds the
                // ContextAction; with the same Context the stored callback is reused.
                val contextChanged = composer.changed(context)
                var rememberedContextAction = composer.rememberedValue()
                if (contextChanged || rememberedContextAction === empty) {
                    rememberedContextAction = ContextAction(2, context)
                    composer.updateRememberedValue(rememberedContextAction)
                }
                val contextAction = rememberedContextAction as Callback
                composer.endGroup(false)
                Buttons.iconButton(contextAction, null, false, null, MenuComposables.thirdButtonContent, composer, 24576, 14)
                // The first two calls close the row node and the box node, innermost first; the
                // last call closes the replace group opened for the expanded branch.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-800471418)
                // The collapsed branch shows only the close_menu drawable at 53 dp square, the
                // same width as the expanded box.
                ComposeHelpers.image(
                    ComposeHelpers.painter(com.angham.R.drawable.close_menu, composer),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    modifierBase.size(53f.dp), null, null, 0.0f, null, composer, 432, 120
                )
                composer.endGroup(false)
            }
        }
        return Unit
    }
}
