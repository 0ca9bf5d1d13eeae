/*
 * Composable callback holding a label and a consumer. It forwards both, with the Composer it is
 * given, to ResourceHelper.stringButton in mode 0 or to ResourceHelper.stringDialog in every other
 * mode.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.Composer;
import app.compose.ComposeNodeOps;
import app.functions.Consumer;
import app.resources.ResourceHelper;

public final class StringActionLambda implements Function2 {
    public final int mode; // selects which composable is invoked
    public final String label;
    public final Consumer callback;
    public final int changedFlags;

    public StringActionLambda(String label, Consumer callback, int changedFlags, int mode) {
        this.mode = mode;
        this.label = label;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags runs. The caller's changed
        // value is only unboxed, so a non-Integer argument makes the cast throw even though its
        // value is unused.
        int updated = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
        switch (mode) {
            case 0:
                ResourceHelper.stringButton(label, callback, composer, updated);
                break;
            // Any mode except 0, including negative values, opens the dialog variant.
            default:
                ResourceHelper.stringDialog(label, callback, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
