/*
 * Composable callback that pairs a resource id with a payload and re-invokes one of two
 * composables with the incoming Composer. Mode 0 treats the payload as an Action for an action
 * button. Any other mode treats it as a NamedLevel for an image with a level.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.board.NamedLevel;
import app.compose.Composer;
import app.compose.ComposeNodeOps;
import app.coroutines.AdCoroutines;
import app.functions.Action;
import app.images.ImageComponents;

public final class ChoiceLambda implements Function2 {
    public final int mode; // selects which composable is invoked
    public final int resId;
    public final Object payload; // Action (mode 0) or NamedLevel (other modes)
    public final int changedFlags;

    public ChoiceLambda(int resId, int changedFlags, int mode, Object payload) {
        this.mode = mode;
        this.resId = resId;
        // The payload's runtime type must match mode, or the cast in invoke throws
        // ClassCastException.
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The target gets the stored flags with bit 0 set, never the caller's changed value.
        int updated = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
        switch (mode) {
            case 0:
                AdCoroutines.actionButton(resId, (Action) payload, composer, updated);
                break;
            default:
                ImageComponents.imageWithLevel(resId, (NamedLevel) payload, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
