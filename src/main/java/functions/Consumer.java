package functions;

/** A function of one argument, of any type. */
public interface Consumer extends app.functions.Consumer<Object> {
    /**
     * Takes and returns any object, so callers cast the argument themselves, as the coin list does
     * with AssetsItem.
     */
    @Override
    Object invoke(Object value);
}
