package app.compose;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Members of the Compose libraries that Kotlin callers outside them cannot name (Kotlin-internal, public to the
 * JVM), which the compiled-form code reaches the way the compiler's own output does.
 */
public final class RuntimeAccess {
    private RuntimeAccess() {
    }

    /** Gives a composable lambda of the runtime a new block, redrawing where it was drawn if it is tracked. */
    public static void update(ComposableLambda lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }

    public static boolean isValid(RecomposeScope scope) {
        return ((RecomposeScopeImpl) scope).getValid();
    }

    public static Object anchor(RecomposeScope scope) {
        return ((RecomposeScopeImpl) scope).getAnchor();
    }
}
