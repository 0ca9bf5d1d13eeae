package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed-flag helpers of the compiled-form code. */
public final class ComposeNodeOps {
    private ComposeNodeOps() {
    }

    /** The changed flags that a restarted call passes on: the runtime's own mapping. */
    public static int updateChangedFlags(int flags) {
        // Restart lambdas pass on the same flags that the runtime itself would.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
