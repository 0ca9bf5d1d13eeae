/*
 * Adapts a Java-style call, with every argument positional plus a default mask, into a Material
 * TextField emitted through the given composer. For each parameter, the value passed in the call
 * is used unless isDefault reports that parameter's position in default as defaulted. In that case
 * the TextField's own default is used instead. The changed and changed1 arguments are accepted but
 * never read.
 */
package widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.emit
import app.compose.isDefault
import runtime.Composer

/** Material's TextField called with an explicit composer and a default mask. */
object TextFields {
    /**
     * The positions checked in default run from 2 for modifier up to 19 for colors, in parameter
     * order; value and onValueChange are never checked. When not defaulted, modifier, textStyle,
     * visualTransformation, keyboardOptions, keyboardActions, shape and colors must be non-null,
     * since each is read with !!. Example: default with position 14 set gives singleLine false
     * whatever was passed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.emit {
        // onValueChange is wrapped so the untyped callback receives each new string. label,
        // placeholder and both icons arrive as Any? and are cast to optional composable lambdas.
        // interactionSource may stay null even when not defaulted.
        TextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = if (isDefault(default, 2)) Modifier else modifier!!,
            enabled = if (isDefault(default, 3)) true else enabled,
            readOnly = if (isDefault(default, 4)) false else readOnly,
            textStyle = if (isDefault(default, 5)) LocalTextStyle.current else textStyle!!,
            label = if (isDefault(default, 6)) null else label as (@Composable () -> Unit)?,
            placeholder = if (isDefault(default, 7)) null else placeholder as (@Composable () -> Unit)?,
            leadingIcon = if (isDefault(default, 8)) null else leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = if (isDefault(default, 9)) null else trailingIcon as (@Composable () -> Unit)?,
            isError = if (isDefault(default, 10)) false else isError,
            visualTransformation = if (isDefault(default, 11)) VisualTransformation.None else visualTransformation!!,
            keyboardOptions = if (isDefault(default, 12)) KeyboardOptions.Default else keyboardOptions!!,
            keyboardActions = if (isDefault(default, 13)) KeyboardActions.Default else keyboardActions!!,
            singleLine = if (isDefault(default, 14)) false else singleLine,
            maxLines = if (isDefault(default, 15)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(default, 16)) 1 else minLines,
            interactionSource = if (isDefault(default, 17)) null else interactionSource,
            shape = if (isDefault(default, 18)) TextFieldDefaults.TextFieldShape else shape!!,
            colors = if (isDefault(default, 19)) TextFieldDefaults.textFieldColors() else colors!!,
        )
    }
}
