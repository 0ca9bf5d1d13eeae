package u1b26

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Koin's Android helpers. */
object u161c {
    /** The Android context that Koin was started with. */
    @JvmStatic
    fun ⷒ(scope: Scope): Context = scope.androidContext()
}
