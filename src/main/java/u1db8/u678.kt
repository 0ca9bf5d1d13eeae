package u1db8

import androidx.compose.runtime.RecomposeScope
import app.compose.RuntimeAccess

/** A recompose scope of the runtime: whether it is still valid ([К]) and its place in the slot table ([Η]). */
class u678(private val scope: RecomposeScope) {
    fun К(): Boolean = RuntimeAccess.isValid(scope)

    val Η: Any? get() = RuntimeAccess.anchor(scope)
}
