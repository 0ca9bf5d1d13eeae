package app.functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments. */
public interface Action extends Function0<Object> {
    /**
     * Java implementers may return any value; the Kotlin callers here discard it.
     */
    @Override
    Object invoke();
}
