package app.state;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

/** The app's navigation controller, which screens, cards and dialog buttons navigate with. */
public class ClickState extends NavHostController {
    public ClickState(Context context) {
        super(context);
    }

    /** The navigation graph that the controller runs. */
    public NavGraph currentGraph() {
        return getGraph();
    }

    /** Navigates [controller] to [route] with [options]; the mask marks the options as not given. */
    public static void navigate(ClickState controller, String route, NavOptions options, int mask) {
        // Bit 2 of mask means no options were given, and all other bits are ignored. For example,
        // mask 2 or 3 drops options, while mask 0 or 1 keeps them.
        controller.navigate(route, (mask & 2) != 0 ? null : options, null);
    }

    /** Navigates [controller] to [route] (the same as navigate). */
    public static void update(ClickState controller, String route, NavOptions options, int mask) {
        // Only an alias: calling navigate keeps the two in step.
        navigate(controller, route, options, mask);
    }
}
