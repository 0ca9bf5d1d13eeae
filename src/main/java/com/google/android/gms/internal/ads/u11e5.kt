package com.google.android.gms.internal.ads

/** A `when` met a value that none of its branches takes. */
typealias u11e5 = kotlin.NoWhenBranchMatchedException
