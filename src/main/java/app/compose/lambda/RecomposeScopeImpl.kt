package app.compose.lambda

import androidx.compose.runtime.RecomposeScope
import app.compose.RuntimeAccess

/** A recompose scope of the runtime: whether it is still [valid] and its place in the slot table ([anchor]). */
class RecomposeScopeImpl(private val scope: RecomposeScope) {
    /**
     * Read from the runtime on every access and never cached here.
     */
    val valid: Boolean get() = RuntimeAccess.isValid(scope)

    val anchor: Any? get() = RuntimeAccess.anchor(scope)
}
