package records

/** The density that an offset lambda is given. */
typealias DataRequest = androidx.compose.ui.unit.Density

/** An integer offset from its packed value (units.IdHolder). */
fun IdHolder(packed: Long) = units.IdHolder(packed)
