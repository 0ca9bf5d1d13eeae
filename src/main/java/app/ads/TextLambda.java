/*
 * Composable callback that holds a text and an Action and re-invokes one of three button-like
 * composables with the Composer it receives. Mode selects a text button, an icon button or a
 * scaffold action. The stored flags, not the caller's changed value, determine what the target
 * sees.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.Composer;
import app.compose.ComposeNodeOps;
import app.components.TextComponents;
import app.functions.Action;
import app.icons.IconComponents;
import app.scaffold.ScaffoldComponents;

public final class TextLambda implements Function2 {
    public final int mode; // selects which composable is invoked
    public final String text;
    public final Action action;
    public final int changedFlags;

    public TextLambda(String text, Action action, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before updateChangedFlags runs, so stored flags of 4 are passed on as
        // the update of 5.
        int updated = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
        switch (mode) {
            case 0:
                TextComponents.textButton(text, action, composer, updated);
                break;
            case 1:
                IconComponents.iconButton(text, action, composer, updated);
                break;
            // Any mode other than 0 or 1 lands here, so unexpected values still produce a scaffold
            // action rather than nothing.
            default:
                ScaffoldComponents.scaffoldAction(text, action, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
