/*
 * Turns a stored Action into a two-argument composable callback that re-invokes one of two
 * composables with the Composer it receives and returns Unit. The mode set in the constructor
 * picks the target. The caller's changed argument is unboxed but not used; the stored flags are
 * passed on instead.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.Composer;
import app.compose.ComposeNodeOps;
import app.coroutines.AdCoroutines;
import app.functions.Action;
import app.ui.theme.AppTheme;

public final class ActionLambda implements Function2 {
    public final int mode; // selects which composable is invoked
    public final Action action;
    public final int changedFlags;

    public ActionLambda(Action action, int changedFlags, int mode) {
        this.mode = mode;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Sets bit 0 of the captured flags before updateChangedFlags runs, so the target sees the
        // flags stored at construction, e.g. 6 becomes 7 first.
        int updated = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
        switch (mode) {
            case 0:
                AdCoroutines.adAction(action, composer, updated);
                break;
            // Every mode other than 0, negative values included, routes to AppTheme.Wrapper.
            default:
                AppTheme.Wrapper(action, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
