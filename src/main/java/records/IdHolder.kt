package records

import androidx.compose.ui.unit.IntOffset

/** The density that an offset lambda is given. */
typealias DataRequest = androidx.compose.ui.unit.Density

/** An integer offset from its packed value (x in the high half, y in the low). */
fun IdHolder(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
