/*
 * Adapts Material's Text to callers that pass colours and text units as packed Longs and mark
 * defaulted arguments in a mask. Each argument takes Text's own default when isDefault reports its
 * position, counted from text at 0. Colours unpack with Color(ULong), sizes go through textUnit,
 * and textAlign maps through ErrorHandler.
 */
package app.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.compose.Composer
import app.compose.emit
import app.compose.isDefault
import app.errors.ErrorHandler
import app.resources.ResourceHelper

/** Material's Text called with an explicit composer, packed colour and text units, and a default mask. */
object BasicText {
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: ErrorHandler?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = composer.emit {
        // Overflow is a number: 1 or defaulted is Clip, 2 Ellipsis, anything else Visible. A
        // modifier or style that is not defaulted must be non-null, or the !! throws.
        Text(
            text,
            if (isDefault(default, 1)) Modifier else modifier!!,
            if (isDefault(default, 2)) Color.Unspecified else Color(color.toULong()),
            if (isDefault(default, 3)) TextUnit.Unspecified else textUnit(fontSize),
            if (isDefault(default, 4)) null else fontStyle,
            if (isDefault(default, 5)) null else fontWeight,
            if (isDefault(default, 6)) null else fontFamily,
            if (isDefault(default, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (isDefault(default, 8)) null else textDecoration,
            if (isDefault(default, 9)) null else textAlign?.textAlign,
            if (isDefault(default, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (isDefault(default, 11) || overflow == 1) TextOverflow.Clip
            else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
            if (isDefault(default, 12)) true else softWrap,
            if (isDefault(default, 13)) Int.MAX_VALUE else maxLines,
            if (isDefault(default, 14)) 1 else minLines,
            if (isDefault(default, 15)) null else onTextLayout,
            if (isDefault(default, 16)) LocalTextStyle.current else style!!,
        )
    }

    /**
     * The high 32 bits hold the unit type and the low 32 the float's raw bits. Example:
     * ResourceHelper.dp(16) is SP_TYPE or the bits of 16f, so the high part is 1 and this returns
     * 16.sp; type 2 is em, any other type Unspecified.
     */
    private fun textUnit(packed: Long): TextUnit {
        // toInt keeps only the low 32 bits.
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            ResourceHelper.SP_TYPE ushr 32 -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
