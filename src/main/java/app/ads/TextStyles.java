/*
 * Six shared composable lambdas, each built once at class load. Two wrap factory instances, and
 * four wrap the ComposableContent singletons for the menu and back icons.
 */
package app.ads;

import app.compose.ComposableLambda;

public abstract class TextStyles {
    public static final ComposableLambda displayLarge;
    public static final ComposableLambda displayMedium;
    public static final ComposableLambda headlineSmall;
    public static final ComposableLambda titleMedium;
    public static final ComposableLambda bodyLarge;
    public static final ComposableLambda labelSmall;

    static {
        displayLarge = new ComposableLambda(false, -70511220, LambdaFactory.displayLargeInstance);
        displayMedium = new ComposableLambda(false, 874522883, LambdaFactory.displayMediumInstance);
        // headlineSmall, titleMedium, bodyLarge and labelSmall draw icons, not text: they wrap
        // ComposableContent modes 0, 1, 2 and 3 in that order.
        headlineSmall = new ComposableLambda(false, 1598056646, ComposableContent.smallMenuIcon);
        titleMedium = new ComposableLambda(false, -59093329, ComposableContent.largeMenuIcon);
        bodyLarge = new ComposableLambda(false, 947587918, ComposableContent.mediumMenuIcon);
        labelSmall = new ComposableLambda(false, -2086786766, ComposableContent.backIcon);
    }
}
