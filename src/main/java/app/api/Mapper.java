package app.api;

/**
 * A connected client: {@link #binder} is what the execute callback of a call receives.
 */
public final class Mapper {
    /**
     * Set once and typed as Object, so readers cast it themselves.
     */
    public final Object binder;

    public Mapper(Object binder) {
        this.binder = binder;
    }
}
