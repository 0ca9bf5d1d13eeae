package app.compose;

/** The composable lambda of the Java compiled-form code (app.compose.lambda.ComposableLambda). */
public class ComposableLambda extends app.compose.lambda.ComposableLambda {
    /**
     * Passes everything on unchanged; the arguments mean what they mean in the Kotlin class.
     */
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
