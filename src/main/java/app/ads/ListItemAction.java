/*
 * Action that, each time it is invoked, reads the element at a fixed index of the captured list
 * and passes it to the callback.
 */
package app.ads;

import java.util.List;

import app.functions.Action;
import app.functions.Consumer;
import kotlin.Unit;

public final class ListItemAction implements Action {
    public final Consumer callback;
    public final List items;
    public final int index;

    public ListItemAction(Consumer callback, List items, int index) {
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The read happens at invoke time, so later list changes are seen. An out-of-range index
        // throws from List.get.
        Object item = items.get(index);
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
