/*
 * Renders one of two kinds of composable content, depending on which constructor built the
 * instance. One kind is the coin list's filter text field. The other is the content slot of an
 * image whose painter reports loading, success, error or empty. The three untyped fields hold the
 * constructor's arguments, and invoke casts them back according to kind, so a field's meaning
 * depends on the constructor used. Both branches skip when their inputs are unchanged, and every
 * replace group they start is ended before they leave.
 */
package app.assets

import draw.borderElement as BorderModifierNodeElement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.angham.presentation.ui.coinlist.CoinListState
import draw.Clipping
import functions.Action4
import functions.Consumer
import functions.Consumer3
import graphics.Brush
import graphics.GraphicsDefaults
import graphics.SolidBrush
import image.EmptyState
import image.ErrorState
import image.ImageContents
import image.ImageScope
import image.ImageState
import image.LoadingState
import image.SuccessState
import input.InputOptions
import modifier.BaseModifier
import shapes.Shapes
import style.TextAppearance
import widgets.TextFields

import kotlin.Unit

import runtime.Composer
import runtime.MutableState

// Kind 0: the filter text field, hidden while the list is loading.
// Kind 1: picks the loading, success or error content for the image state, else the default content.
class ComposableBlock : Consumer3 {
    /**
     * Set only by the constructors. invoke treats 0 as the text-field form and any other value as
     * the image form.
     */
    val kind: Int
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(listState: MutableState<Any?>, brush: SolidBrush, textState: MutableState<Any?>) {
        kind = 0
        // In this form, first holds the list state, second the text state and third the border
        // brush, and invoke reads them with that mapping.
        first = listState
        third = brush
        second = textState
    }

    constructor(loading: Action4?, success: Action4?, error: Action4?) {
        kind = 1
        first = loading
        second = success
        third = error
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the change bits report no changed argument and the composer allows
                // skipping, the previous output is kept and nothing below runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The field is drawn when there is no state yet or the state is not loading,
                    // so a null CoinListState still shows it.
                    val value = (first as MutableState<*>).value as CoinListState?
                    if (value == null || !value.isLoading) {
                        val clipped = Clipping.clip(
                            BaseModifier.fillMaxWidth(1.0f).padding(top = 16.dp),
                            Shapes.rounded(16))
                        val shape = Shapes.rounded(16)
                        val brush = third as Brush
                        // The modifier is clipped to a 16-rounded shape first, then bordered with
                        // the same shape and given a background, so the clip and the border share
                        // one outline.
                        val modifier = clipped.then(BorderModifierNodeElement(1, brush, shape))
                            .background(Color(GraphicsDefaults.color(4279176975L).toULong()), GraphicsDefaults.rectangle)
                        val inputOptions = InputOptions(7, 119)
                        val textState = second as MutableState<Any?>
                        val text = textState.value as String
                        val textStyle = TextAppearance(0L, 0L, null, 0L, 5, 0L, 16744447)
                        // The change handler is remembered inside its own group and rebuilt only
                        // when textState changes or nothing is stored yet. Recompositions
                        // therefore reuse one StateSetterBlock, which writes the typed text into
                        // textState.
                        composer.startReplaceGroup(12900714)
                        val stateChanged = composer.changed(textState)
                        var onValueChange = composer.rememberedValue()
                        if (stateChanged || onValueChange === Composer.Empty) {
                            onValueChange = StateSetterBlock(textState, 0)
                            composer.updateRememberedValue(onValueChange)
                        }
                        val onChange = onValueChange as Consumer
                        composer.endGroup(false)
                        TextFields.textField(text, onChange, modifier, false, false, textStyle, null, null,
                            CoinListSingletons.leadingIcon, null, false, null, inputOptions, null, false, 1, 0,
                            null, null, null, composer, 100663296, 196992, 1011416)
                    }
                }
                return Unit
            }
            else -> {
                val scope = p1 as ImageScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller passed no change information for scope, it is computed here: 4
                // if scope changed, otherwise 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skips when the completed change bits show nothing changed and skipping is
                // allowed.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var drawDefault = true
                    // Each state branch opens and closes its own replace group with a distinct
                    // key, so the composer keeps the slot contents of different branches apart.
                    when (val value = scope.painter.state.value as ImageState) {
                        is LoadingState -> {
                            composer.startReplaceGroup(1739512213)
                            val loading = first as Action4?
                            if (loading != null) {
                                // A supplied callback replaces the default drawing. When the
                                // callback is null, the default content below still runs.
                                loading.invoke(scope, value, composer, (changed and 0xe) or 0x40)
                                drawDefault = false
                            }
                            composer.endGroup(false)
                        }
                        is SuccessState -> {
                            composer.startReplaceGroup(1739605461)
                            val success = second as Action4?
                            if (success != null) {
                                success.invoke(scope, value, composer, (changed and 0xe) or 0x40)
                                drawDefault = false
                            }
                            composer.endGroup(false)
                        }
                        is ErrorState -> {
                            composer.startReplaceGroup(1739696601)
                            val error = third as Action4?
                            if (error != null) {
                                error.invoke(scope, value, composer, (changed and 0xe) or 0x40)
                                drawDefault = false
                            }
                            composer.endGroup(false)
                        }
                        is EmptyState -> {
                            // Empty state has no callback, so it always falls through to the
                            // default content.
                            composer.startReplaceGroup(1739782316)
                            composer.endGroup(false)
                        }
                        else -> {
                            // The group is ended before throwing so the composer's groups stay
                            // balanced. Any ImageState outside the four handled subclasses ends up
                            // here.
                            composer.startReplaceGroup(-82435959)
                            composer.endGroup(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Default image content runs for the empty state and for any state whose
                    // callback is null.
                    if (drawDefault) {
                        ImageContents.content(scope, null, null, null, null, null, 0.0f, null, false, composer,
                            changed and 0xe)
                    }
                }
                return Unit
            }
        }
    }
}
