/*
 * Holds two shared composable lambdas, built once at class load: one around a factory label
 * instance and one around the name-text content.
 */
package app.ads;

import app.compose.ComposableLambda;

public abstract class ChipStyles {
    public static final ComposableLambda chipLabel;
    public static final ComposableLambda chipIcon;

    static {
        chipLabel = new ComposableLambda(false, -1009069958, LambdaFactory.chipLabelInstance);
        chipIcon = new ComposableLambda(false, -829987551, ComposableContent.nameInput);
    }
}
