/*
 * Composable callback carrying an enabled flag, a text, a ClickState style and an Action, all
 * forwarded unchanged to one of three components chosen by mode. Each branch casts the first
 * argument to Composer, unboxes and drops the caller's changed value, and passes the stored flags
 * with bit 0 set through updateChangedFlags.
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
import app.state.ClickState;

public final class ConfigLambda implements Function2 {
    public final int mode; // selects which composable is invoked
    public final boolean enabled;
    public final String text;
    public final ClickState style;
    public final Action action;
    public final int changedFlags;

    public ConfigLambda(boolean enabled, String text, ClickState style, Action action, int changedFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.text = text;
        this.style = style;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (mode) {
            // Mode 0 goes to TextComponents and mode 1 to IconComponents. Every other value,
            // negative ones included, reaches the scaffold branch.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updated = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
                TextComponents.textComponent(enabled, text, style, action, composer, updated);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                int updated2 = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
                IconComponents.iconComponent(enabled, text, style, action, composer2, updated2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) changed).intValue();
                int updated3 = ComposeNodeOps.updateChangedFlags(this.changedFlags | 1);
                ScaffoldComponents.scaffoldComponent(enabled, text, style, action, composer3, updated3);
                break;
        }
        return Unit.INSTANCE;
    }
}
