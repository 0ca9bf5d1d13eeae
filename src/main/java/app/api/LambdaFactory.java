package app.api;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The result of calls: each task source that waits on it, with the success flag of its call, until the
 * task source completes.
 */
public final class LambdaFactory {
    /**
     * Weak keys drop an entry once its task source is unreachable. Iterate while holding the map's
     * lock.
     */
    public final Map<Object, Boolean> resolution = Collections.synchronizedMap(new WeakHashMap<>());
}
