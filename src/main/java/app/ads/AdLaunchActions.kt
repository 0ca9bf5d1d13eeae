/*
 * Draws one styled text label inside a row, chosen by an integer kind fixed at construction. Each
 * call casts its three arguments to a row scope, a composer and a change-flag number, then either
 * emits a primary-coloured text or tells the composer to skip the group. Kinds 0 and 1 read their
 * label from string resources, while the other kinds decode it with ByteUtils and differ only in
 * size value and weight. The companion holds one shared instance per kind.
 */
package app.ads

import com.angham.R

import text.Text

import style.InputDefaults

import runtime.Composer

import resources.ResourceHelper

import theme.ColorPalette

import util.ByteUtils

import functions.TripleArgFunction
import androidx.compose.foundation.layout.RowScope

/**
 * Content callbacks that each draw a single styled text; [kind] selects the label and style.
 */
class AdLaunchActions(val kind: Int) : TripleArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These casts throw if an argument has another type or is null, so callers must pass
        // exactly a row scope, a composer and a number.
        p1 as RowScope
        p2 as Composer
        p3 as Number
        when (kind) {
            0 -> {
                // Draw unless the composer reports that nothing changed and skipping is allowed
                if (p3.toInt() and 0x11 != 16 || !p2.skipping) {

                    val content = ResourceHelper.stringResource(R.string.crypto, p2)
                    Text(
                        content, null, ColorPalette.primary, ResourceHelper.dp(40), null, InputDefaults.Bold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 200064, 0, 131026
                    )

                } else {
                    p2.skipToGroupEnd()
                }
            }

            1 -> {
                // Same skip test as kind 0. With flags 16, the masked value is 16, so the text is
                // skipped only while the composer is skipping. With flags 17 or 0, the masked
                // value is not 16, so the text is always drawn.
                if (p3.toInt() and 0x11 != 16 || !p2.skipping) {

                    val content = ResourceHelper.stringResource(R.string.play, p2)
                    Text(
                        content, null, ColorPalette.primary, ResourceHelper.dp(40), null, InputDefaults.Bold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 200064, 0, 131026
                    )

                } else {
                    p2.skipToGroupEnd()
                }
            }

            2 -> {
                if (p3.toInt() and 0x11 != 16 || !p2.skipping) {

                    // Kinds 2, 3 and the fallback branch decode their label on every draw instead
                    // of reading a resource.
                    val content = ByteUtils.decode(byteArrayOf(), byteArrayOf())
                    Text(
                        content, null, ColorPalette.primary, ResourceHelper.dp(30), null, InputDefaults.Medium,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 200070, 0, 131026
                    )

                } else {
                    p2.skipToGroupEnd()
                }
            }

            3 -> {
                if (p3.toInt() and 0x11 != 16 || !p2.skipping) {

                    val content = ByteUtils.decode(byteArrayOf(), byteArrayOf())
                    Text(
                        content, null, ColorPalette.primary, ResourceHelper.dp(35), null, InputDefaults.Normal,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 200070, 0, 131026
                    )

                } else {
                    p2.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind other than 0 to 3, including the 4 used by DefaultAction, lands here
                // and draws with the same size value, weight and flags as kind 2.
                if (p3.toInt() and 0x11 != 16 || !p2.skipping) {

                    val content = ByteUtils.decode(byteArrayOf(), byteArrayOf())
                    Text(
                        content, null, ColorPalette.primary, ResourceHelper.dp(30), null, InputDefaults.Medium,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 200070, 0, 131026
                    )

                } else {
                    p2.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val CryptoAction = AdLaunchActions(0)
        @JvmField
        val PlayAction = AdLaunchActions(1)
        @JvmField
        val SecondAction = AdLaunchActions(2)
        @JvmField
        val ThirdAction = AdLaunchActions(3)
        @JvmField
        val DefaultAction = AdLaunchActions(4)
    }
}
