package ui;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/** View helpers of the sheet settle trackers. */
public final class ViewHelper {
    /**
     * Entries drop out once their key is no longer strongly reachable.
     */
    public static final WeakHashMap<Object, Object> viewCache = new WeakHashMap<>();

    private ViewHelper() {
    }

    /** The reference to the view of a sheet behavior, which material keeps in its non-public field viewRef. */
    public static Reference<?> viewRef(Object behavior) {
        try {
            // getDeclaredField searches only the runtime class itself, so a field declared in a
            // superclass throws NoSuchFieldException.
            Field field = behavior.getClass().getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference<?>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            // Every reflection failure becomes an unchecked exception that keeps its cause.
            throw new IllegalStateException(e);
        }
    }
}
