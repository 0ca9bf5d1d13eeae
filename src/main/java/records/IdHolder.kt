package records

/** An integer offset from its packed value (units.IdHolder). */
fun IdHolder(packed: Long) = units.IdHolder(packed)
