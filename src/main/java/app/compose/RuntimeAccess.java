package app.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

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
        // Any scope that is not the runtime's own implementation throws ClassCastException here.
        return ((RecomposeScopeImpl) scope).getValid();
    }

    public static Object anchor(RecomposeScope scope) {
        // Same cast as above: another scope class throws ClassCastException.
        return ((RecomposeScopeImpl) scope).getAnchor();
    }

    /** Fails as the runtime does when a composition's applier cannot take layout nodes. */
    public static void invalidApplier() {
        // Throws; it never returns normally.
        ComposablesKt.invalidApplier();
    }

    /** The measure policy of a box whose children sit at [alignment]. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // The policy that comes back may be shared, so callers must not change it or expect a new
        // one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // The runtime's composer is passed because the policy is remembered in the caller's
        // composition.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed);
    }

    public static MeasurePolicy defaultColumnMeasurePolicy() {
        return ColumnKt.getDefaultColumnMeasurePolicy();
    }

    public static ColumnScope columnScope() {
        // One stateless object; every column's content gets this same scope.
        return ColumnScopeInstance.INSTANCE;
    }
}
