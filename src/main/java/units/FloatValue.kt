package units

import androidx.compose.ui.unit.IntOffset

/** A length in dp. */
typealias FloatValue = androidx.compose.ui.unit.Dp

/** An integer offset from its packed value (x in the high half, y in the low). */
fun IdHolder(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
