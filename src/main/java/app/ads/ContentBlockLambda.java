/*
 * Composable callback with no mode: it always re-invokes AdCoroutines.contentBlock with its
 * captured enabled flag, style and action. The caller's changed value is unboxed and dropped. The
 * stored flags, with bit 0 set, go through updateChangedFlags instead, so a stored 0 becomes 1
 * before the update.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.Composer;
import app.compose.ComposeNodeOps;
import app.coroutines.AdCoroutines;
import app.functions.Action;
import app.state.ClickState;

public final class ContentBlockLambda implements Function2 {
    public final boolean enabled;
    public final ClickState style;
    public final Action action;
    public final int changedFlags;

    public ContentBlockLambda(boolean enabled, ClickState style, Action action, int changedFlags) {
        this.enabled = enabled;
        this.style = style;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        int updated = ComposeNodeOps.updateChangedFlags(changedFlags | 1);
        AdCoroutines.contentBlock(enabled, style, action, composer, updated);
        return Unit.INSTANCE;
    }
}
