/*
 * Renders the pieces of an options dialog as Compose content, with classId choosing which piece
 * each call to invoke draws. Instances are passed to ComposableLambdas.composableLambda, so invoke
 * receives the Composer as params and a Number of change bits as flags. Id 1, id 3 and every id
 * not matched by a branch draw a fixed-size surface whose content is a nested DialogButtons built
 * from the same text and callback with id 0, 2 or 4. Id 1 and the fallback also place a colored
 * button under that surface. Ids 0, 2 and 4 emit a column holding the title text and three option
 * buttons. Every button wraps callback in a ClickAction with its own integer code, and that action
 * is kept across recompositions in the composer's remembered slots.
 */
package app.ads

import action.ClickAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.ImageComponents
import codec.ByteUtils
import components.TextComponents
import font.InputDefaults
import functions.Action
import graphics.ColorPalette
import graphics.ColorUtils
import icon.IconComponents
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnAlignment
import layout.RowAlignment
import layout.Spacing
import material.BasicText
import material.ButtonStyles
import measure.MeasureCallback
import modifiers.AdCoroutines
import node.ComposeNodeFactoryFn
import node.ComposeNodeLabels
import runtime.ComposeNodeOps
import runtime.Composer
import scaffold.ScaffoldComponents
import state.ClickState
import app.ui.theme.AppTheme
import ui.AlignmentCompanion
import ui.Dimens
import ui.ModifierHelper
import unit.ResourceHelper
import app.util.GeneralUtils
import app.compose.RuntimeAccess
import androidx.compose.runtime.Applier

/**
 * Composable dialog content; [classId] selects which part of the dialog is rendered.
 */
class DialogButtons(
    @JvmField val text: String,
    @JvmField val callback: ClickState,
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same three values with the callback first and passes them to the primary
     * constructor, so both orders produce identical instances.
     */
    constructor(callback: ClickState, text: String, classId: Int) : this(text, callback, classId)

    // Column with the title and three option buttons.
    private fun renderButtons(params: Any?, flags: Any?): Any? {
        // params must be a Composer and flags a Number. Any other types make these casts throw
        // ClassCastException before anything is emitted.
        val composer = params as Composer
        // The body runs unless the low two bits of flags equal 2 while the composer reports
        // skipping. For example, flags 6 gives 6 and 3 = 2, so the call is skipped when
        // composer.skipping is true. Flags 0 gives 0, so the column is always emitted.
        if ((flags as Number).toInt() and 0x3 != 0x2 || !composer.skipping) {
            val dimens = Dimens.Max
            val padded = dimens.padding(top = 32f.dp)
            val alignment = AlignmentCompanion.CenterHorizontally
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            // The column measure policy stacks children from the top and centers them
            // horizontally. The 48 is passed through as that call's flags.
            val localContext = ColumnAlignment.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            // The hash and the local map are read before the node starts. The locals are written
            // onto the node on every pass, the hash only when the check below asks for it.
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelper.materialize(composer, padded)
            val factoryFn: ComposeNodeFactoryFn = ComposeNodeLabels.Constructor
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            // The applier is checked before startNode, so invalidApplier is reached before any
            // node bookkeeping begins.
            val node = composer.applier
            if (node !is Applier<*>) {
                ComposeNodeOps.invalidApplier()
            }
            // On the first composition of this spot, inserting is true and a fresh node comes from
            // the Constructor factory. On later passes the existing node is reused.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factoryFn)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(localContext, ComposeNodeLabels.SetMeasurePolicy, composer)
            ComposeNodeOps.set(currentCompositionLocalMap, ComposeNodeLabels.SetResolvedLocals, composer)
            val actual = ComposeNodeLabels.SetCompositeKeyHash
            // The composite key hash is rebound only when the node is new or the remembered value
            // no longer equals the current hash. This avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                GeneralUtils.bindAndSet(compoundKeyHash, composer, compoundKeyHash, actual)
            }
            // The modifier materialized above, full size with 32dp top padding, is set last, after
            // the measure policy, the locals and the key hash.
            ComposeNodeOps.set(materialized, ComposeNodeLabels.SetModifier, composer)
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            // Title text in ColorPalette.Text at toTextUnit(50) in the theme font. The second
            // argument, the modifier, is null here.
            BasicText.text(text, null, ColorPalette.Text, ResourceHelper.toTextUnit(50), null, InputDefaults.Default, AppTheme.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
            // A 64dp gap separates the title from the first button. The buttons themselves are
            // separated by 8dp gaps.
            Spacing.spacer(composer, dimens.height(64f.dp))
            val firstLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
            // Each of the three replace groups uses its own key, which keeps the three remembered
            // actions in separate slots.
            composer.startReplaceGroup(78994875)
            val clickState = callback
            val compositionContext5 = composer.changed(clickState)
            var rememberedValue = composer.rememberedValue()
            val composerEmpty = Composer.Empty
            // On first composition the slot holds Composer.Empty, so ClickAction(callback, 15) is
            // created and stored. On a recomposition with the same callback, changed is false and
            // the stored action is reused. A different ClickState replaces it.
            if (compositionContext5 || rememberedValue === composerEmpty) {
                rememberedValue = ClickAction(clickState, 15)
                composer.updateRememberedValue(rememberedValue)
            }
            val firstAction = rememberedValue as Action
            composer.endGroup(false)
            // The first of the three ScaffoldComponents buttons; each is called with 6 as its
            // flags.
            ScaffoldComponents.DialogButton(firstLabel, firstAction, composer, 6)
            val float = 8f
            Spacing.spacer(composer, dimens.height(float.dp))
            val secondLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
            composer.startReplaceGroup(79005309)
            val compoundKeyHash3 = composer.changed(clickState)
            var rememberedValue3 = composer.rememberedValue()
            if (compoundKeyHash3 || rememberedValue3 === composerEmpty) {
                // Code 16 for the second button; the third uses 17.
                rememberedValue3 = ClickAction(clickState, 16)
                composer.updateRememberedValue(rememberedValue3)
            }
            val secondAction = rememberedValue3 as Action
            composer.endGroup(false)
            ScaffoldComponents.DialogButton(secondLabel, secondAction, composer, 6)
            Spacing.spacer(composer, dimens.height(float.dp))
            val thirdLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
            composer.startReplaceGroup(79015899)
            val compoundKeyHash5 = composer.changed(clickState)
            var rememberedValue5 = composer.rememberedValue()
            if (compoundKeyHash5 || rememberedValue5 === composerEmpty) {
                rememberedValue5 = ClickAction(clickState, 17)
                composer.updateRememberedValue(rememberedValue5)
            }
            val thirdAction = rememberedValue5 as Action
            composer.endGroup(false)
            ScaffoldComponents.DialogButton(thirdLabel, thirdAction, composer, 6)
            // Closes the column opened by startNode. It must come after the last child so that the
            // three buttons stay inside the column.
            composer.endGroup(true)
        } else {
            // When skipping, the composer keeps the column emitted on the previous pass unchanged.
            composer.skipToGroupEnd()
        }
        // Unit is returned on both paths, since callers of the lambda use only its side effects on
        // the composer.
        return Unit
    }

    // Column with the title and three option buttons, title laid out with the default modifier.
    private fun renderButtonsAlt(params: Any?, flags: Any?): Any? {
        val composer = params as Composer
        // Uses the same skip test as renderButtons. This method is reached only through classId 2,
        // which the id 3 surface nests.
        if ((flags as Number).toInt() and 0x3 != 0x2 || !composer.skipping) {
            val dimens = Dimens.Max
            val padded = dimens.padding(top = 32f.dp)
            val alignment = AlignmentCompanion.CenterHorizontally
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            val localContext = ColumnAlignment.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            // The column is laid out exactly as in renderButtons: full size, 32dp top padding, top
            // arrangement, centered horizontally.
            val materialized = ModifierHelper.materialize(composer, padded)
            val factoryFn: ComposeNodeFactoryFn = ComposeNodeLabels.Constructor
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            val node = composer.applier
            if (node !is Applier<*>) {
                ComposeNodeOps.invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factoryFn)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(localContext, ComposeNodeLabels.SetMeasurePolicy, composer)
            ComposeNodeOps.set(currentCompositionLocalMap, ComposeNodeLabels.SetResolvedLocals, composer)
            val actual = ComposeNodeLabels.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                GeneralUtils.bindAndSet(compoundKeyHash, composer, compoundKeyHash, actual)
            }
            ComposeNodeOps.set(materialized, ComposeNodeLabels.SetModifier, composer)
            ByteUtils.string(byteArrayOf(), byteArrayOf())
            // Unlike renderButtons, the title gets dimens (Dimens.Max) as its second argument. Its
            // two flag masks differ from renderButtons' masks by 48 and by 2 respectively.
            BasicText.text(text, dimens, ColorPalette.Text, ResourceHelper.toTextUnit(50), null, InputDefaults.Default, AppTheme.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772976, 0, 130960)
            Spacing.spacer(composer, dimens.height(64f.dp))
            val firstLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
            // Negative group keys here keep these remembered slots apart from the keys used by the
            // other columns.
            composer.startReplaceGroup(-610633042)
            val clickState = callback
            val compositionContext5 = composer.changed(clickState)
            var rememberedValue = composer.rememberedValue()
            val composerEmpty = Composer.Empty
            if (compositionContext5 || rememberedValue === composerEmpty) {
                // This column's buttons carry codes 10, 11 and 12, in top-to-bottom order.
                rememberedValue = ClickAction(clickState, 10)
                composer.updateRememberedValue(rememberedValue)
            }
            val firstAction = rememberedValue as Action
            composer.endGroup(false)
            // Buttons in this column come from IconComponents, with the same 6 flags and the same
            // 8dp gaps as in the other columns.
            IconComponents.DialogButton(firstLabel, firstAction, composer, 6)
            val float = 8f
            Spacing.spacer(composer, dimens.height(float.dp))
            val secondLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
            composer.startReplaceGroup(-610627120)
            val compoundKeyHash3 = composer.changed(clickState)
            var rememberedValue3 = composer.rememberedValue()
            if (compoundKeyHash3 || rememberedValue3 === composerEmpty) {
                rememberedValue3 = ClickAction(clickState, 11)
                composer.updateRememberedValue(rememberedValue3)
            }
            val secondAction = rememberedValue3 as Action
            composer.endGroup(false)
            IconComponents.DialogButton(secondLabel, secondAction, composer, 6)
            Spacing.spacer(composer, dimens.height(float.dp))
            val thirdLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
            composer.startReplaceGroup(-610620928)
            val compoundKeyHash5 = composer.changed(clickState)
            var rememberedValue5 = composer.rememberedValue()
            if (compoundKeyHash5 || rememberedValue5 === composerEmpty) {
                rememberedValue5 = ClickAction(clickState, 12)
                composer.updateRememberedValue(rememberedValue5)
            }
            val thirdAction = rememberedValue5 as Action
            composer.endGroup(false)
            IconComponents.DialogButton(thirdLabel, thirdAction, composer, 6)
            // Ends the column node after its third button, mirroring the close in renderButtons.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on classId. Ids 2 and 4 return from their helpers directly; every other branch
     * falls through to the final return.
     */
    override fun invoke(params: Any?, flags: Any?): Any? {
        when (classId) {
            // Id 0 is the column nested by id 1. It has the same title, spacing and layout as
            // renderButtons, but its option buttons come from TextComponents.
            0 -> {
                val composer = params as Composer
                if ((flags as Number).toInt() and 0x3 != 0x2 || !composer.skipping) {
                    val dimens = Dimens.Max
                    val padded = dimens.padding(top = 32f.dp)
                    val alignment = AlignmentCompanion.CenterHorizontally
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val localContext = ColumnAlignment.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ModifierHelper.materialize(composer, padded)
                    val factoryFn5: ComposeNodeFactoryFn = ComposeNodeLabels.Constructor
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val node5 = composer.applier
                    if (node5 !is Applier<*>) {
                        ComposeNodeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factoryFn5)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeOps.set(localContext, ComposeNodeLabels.SetMeasurePolicy, composer)
                    ComposeNodeOps.set(currentCompositionLocalMap, ComposeNodeLabels.SetResolvedLocals, composer)
                    val actual5 = ComposeNodeLabels.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        GeneralUtils.bindAndSet(compoundKeyHash, composer, compoundKeyHash, actual5)
                    }
                    ComposeNodeOps.set(materialized, ComposeNodeLabels.SetModifier, composer)
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    // The title is drawn with a null modifier and the same flag masks as
                    // renderButtons.
                    BasicText.text(text, null, ColorPalette.Text, ResourceHelper.toTextUnit(50), null, InputDefaults.Default, AppTheme.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
                    Spacing.spacer(composer, dimens.height(64f.dp))
                    val firstLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
                    // The three groups here use keys 629970142, 629980608 and 629991230, one per
                    // button.
                    composer.startReplaceGroup(629970142)
                    val clickState = callback
                    val compositionContext = composer.changed(clickState)
                    var rememberedValue5 = composer.rememberedValue()
                    val composerEmpty7 = Composer.Empty
                    if (compositionContext || rememberedValue5 === composerEmpty7) {
                        // Codes 7, 8 and 9 go to the three TextComponents buttons, in order.
                        rememberedValue5 = ClickAction(clickState, 7)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    val firstAction = rememberedValue5 as Action
                    composer.endGroup(false)
                    // All three labels in this column are produced by ByteUtils.string just before
                    // each button is emitted.
                    TextComponents.DialogButton(firstLabel, firstAction, composer, 6)
                    val float5 = 8f
                    Spacing.spacer(composer, dimens.height(float5.dp))
                    val secondLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
                    composer.startReplaceGroup(629980608)
                    val compositionContext3 = composer.changed(clickState)
                    var rememberedValue3 = composer.rememberedValue()
                    if (compositionContext3 || rememberedValue3 === composerEmpty7) {
                        rememberedValue3 = ClickAction(clickState, 8)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    val secondAction = rememberedValue3 as Action
                    composer.endGroup(false)
                    TextComponents.DialogButton(secondLabel, secondAction, composer, 6)
                    Spacing.spacer(composer, dimens.height(float5.dp))
                    val thirdLabel = ByteUtils.string(byteArrayOf(), byteArrayOf())
                    composer.startReplaceGroup(629991230)
                    val compoundKeyHash5 = composer.changed(clickState)
                    var rememberedValue = composer.rememberedValue()
                    if (compoundKeyHash5 || rememberedValue === composerEmpty7) {
                        rememberedValue = ClickAction(clickState, 9)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val thirdAction = rememberedValue as Action
                    composer.endGroup(false)
                    TextComponents.DialogButton(thirdLabel, thirdAction, composer, 6)
                    // Closes the column node started for id 0.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Dialog surface with the option list and the lose-colored button below it.
                val composer = params as Composer
                // Id 1 uses the same skip test, with flags 2 or 6 skipping the body while the
                // composer is skipping.
                if ((flags as Number).toInt() and 0x3 != 0x2 || !composer.skipping) {
                    val dimens = Dimens.Max
                    // The outer node is a row that fills the width and centers its children
                    // vertically. Its children are the dialog surface and the button below it.
                    val animatable: Modifier = Modifier.fillMaxWidth()
                    val alignment = AlignmentCompanion.CenterVertically
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val arrangement: MeasureCallback = RowAlignment.rowMeasurePolicy(alignment, false)
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ModifierHelper.materialize(composer, animatable)
                    val factoryFn: ComposeNodeFactoryFn = ComposeNodeLabels.Constructor
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val node = composer.applier
                    if (node !is Applier<*>) {
                        ComposeNodeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factoryFn)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeOps.set(arrangement, ComposeNodeLabels.SetMeasurePolicy, composer)
                    ComposeNodeOps.set(currentCompositionLocalMap, ComposeNodeLabels.SetResolvedLocals, composer)
                    val actual = ComposeNodeLabels.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        GeneralUtils.bindAndSet(compoundKeyHash, composer, compoundKeyHash, actual)
                    }
                    ComposeNodeOps.set(materialized, ComposeNodeLabels.SetModifier, composer)
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    // The scope obtained here supplies the align call used on the bottom button's
                    // modifier.
                    val columnScope = RuntimeAccess.columnScope()
                    // The surface is 356dp high and 317dp wide, starting from Dimens.Max.
                    val animatable2 = dimens.height(356f.dp).width(317f.dp)
                    val float6 = 2f
                    val color = ColorPalette.Text
                    val shape = ColorUtils.RoundedShape
                    val clickState = callback
                    // The surface content is a nested DialogButtons with id 0, built from the same
                    // text and callback, so the TextComponents column renders inside it under
                    // lambda key 2050139002.
                    TextComponents.Surface(
                        AdCoroutines.surface(animatable2, float6, color, shape),
                        TextComponents.colorResource(com.angham.R.color.background_dialog_color, composer),
                        ComposableLambdas.composableLambda(2050139002, DialogButtons(text, clickState, 0), composer),
                        composer
                    )
                    // The bottom button's action is remembered with code 6, and is recreated only
                    // when callback changes.
                    composer.startReplaceGroup(-106980202)
                    val compoundKeyHash5 = composer.changed(clickState)
                    var rememberedValue5 = composer.rememberedValue()
                    if (compoundKeyHash5 || rememberedValue5 === Composer.Empty) {
                        rememberedValue5 = ClickAction(clickState, 6)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    val buttonAction = rememberedValue5 as Action
                    composer.endGroup(false)
                    // The button box has 34dp bottom padding and is 62dp high and 206dp wide. It
                    // gets the same 2f value, ColorPalette.Text and RoundedShape that the surface
                    // uses.
                    val strkS8 = AdCoroutines.surface(dimens.padding(bottom = 34f.dp).height(62f.dp).width(206f.dp), float6, color, shape)
                    val alignmentVertical = AlignmentCompanion.End
                    // The button is aligned End, has elevation 5f, and takes its color from
                    // lose_button_color; its content is DefaultLambdas.defaultLambda.
                    ImageComponents.Button(buttonAction, with(columnScope) { strkS8.align(alignmentVertical) }, false, null, ButtonStyles.buttonElevation(5f, composer, 30), null, null, ButtonStyles.buttonColors(TextComponents.colorResource(com.angham.R.color.lose_button_color, composer), 0L, composer, 0, 14), null, DefaultLambdas.defaultLambda, composer, 805306368, 364)
                    // Closes the row node, so both the surface and the button stay inside it.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Id 2 is reached from the id 3 surface and draws the IconComponents column.
            2 -> {
                return renderButtonsAlt(params, flags)
            }

            3 -> {
                // Dialog surface holding the option list only.
                val composer = params as Composer
                if ((flags as Number).toInt() and 0x3 != 0x2 || !composer.skipping) {
                    // Id 3 emits no row node of its own, only a surface 358dp high (356dp in the
                    // other surfaces) and 317dp wide. Its content is DialogButtons with id 2, and
                    // no bottom button is added.
                    TextComponents.Surface(
                        AdCoroutines.surface(Dimens.Max.height(358f.dp).width(317f.dp), 2f, ColorPalette.Text, ColorUtils.RoundedShape),
                        TextComponents.colorResource(com.angham.R.color.background_dialog_color, composer),
                        ComposableLambdas.composableLambda(-1177327420, DialogButtons(text, callback, 2), composer),
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Id 4 is reached from the fallback surface and draws the ScaffoldComponents column.
            4 -> {
                return renderButtons(params, flags)
            }

            else -> {
                // Dialog surface with the option list and the win-colored button below it.
                val composer = params as Composer
                // The fallback handles any classId other than 0 to 4, for example 5 or -1. It uses
                // the same row, sizes and skip test as id 1.
                if ((flags as Number).toInt() and 0x3 != 0x2 || !composer.skipping) {
                    val dimens = Dimens.Max
                    val animatable: Modifier = Modifier.fillMaxWidth()
                    val alignment = AlignmentCompanion.CenterVertically
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val arrangement: MeasureCallback = RowAlignment.rowMeasurePolicy(alignment, false)
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ModifierHelper.materialize(composer, animatable)
                    val factoryFn: ComposeNodeFactoryFn = ComposeNodeLabels.Constructor
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val node = composer.applier
                    if (node !is Applier<*>) {
                        ComposeNodeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factoryFn)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeOps.set(arrangement, ComposeNodeLabels.SetMeasurePolicy, composer)
                    ComposeNodeOps.set(currentCompositionLocalMap, ComposeNodeLabels.SetResolvedLocals, composer)
                    val actual = ComposeNodeLabels.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        GeneralUtils.bindAndSet(compoundKeyHash, composer, compoundKeyHash, actual)
                    }
                    ComposeNodeOps.set(materialized, ComposeNodeLabels.SetModifier, composer)
                    ByteUtils.string(byteArrayOf(), byteArrayOf())
                    val columnScope = RuntimeAccess.columnScope()
                    val animatable2 = dimens.height(356f.dp).width(317f.dp)
                    val float6 = 2f
                    val color = ColorPalette.Text
                    val shape = ColorUtils.RoundedShape
                    val clickState = callback
                    // The content here is DialogButtons with id 4, so the ScaffoldComponents
                    // column appears inside this surface under lambda key -1438425434.
                    TextComponents.Surface(
                        AdCoroutines.surface(animatable2, float6, color, shape),
                        TextComponents.colorResource(com.angham.R.color.background_dialog_color, composer),
                        ComposableLambdas.composableLambda(-1438425434, DialogButtons(text, clickState, 4), composer),
                        composer
                    )
                    // The button action is remembered with code 14 under its own group key.
                    composer.startReplaceGroup(2055187539)
                    val compoundKeyHash5 = composer.changed(clickState)
                    var rememberedValue5 = composer.rememberedValue()
                    if (compoundKeyHash5 || rememberedValue5 === Composer.Empty) {
                        rememberedValue5 = ClickAction(clickState, 14)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    val buttonAction = rememberedValue5 as Action
                    composer.endGroup(false)
                    val strkS8 = AdCoroutines.surface(dimens.padding(bottom = 34f.dp).height(62f.dp).width(206f.dp), float6, color, shape)
                    val alignmentVertical = AlignmentCompanion.End
                    // This button matches id 1 except for its color, taken from win_button_color,
                    // and its content, WinButtonLambdas.defaultLambda.
                    ImageComponents.Button(buttonAction, with(columnScope) { strkS8.align(alignmentVertical) }, false, null, ButtonStyles.buttonElevation(5f, composer, 30), null, null, ButtonStyles.buttonColors(TextComponents.colorResource(com.angham.R.color.win_button_color, composer), 0L, composer, 0, 14), null, WinButtonLambdas.defaultLambda, composer, 805306368, 364)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by ids 0, 1, 3 and the fallback after they emit or skip their content. Ids 2 and
        // 4 have already returned their helpers' Unit.
        return Unit
    }
}
