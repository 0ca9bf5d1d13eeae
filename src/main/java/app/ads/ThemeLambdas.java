/*
 * Exposes one shared composable lambda, built once at class load around the factory's theme
 * instance.
 */
package app.ads;

import app.compose.ComposableLambda;

public abstract class ThemeLambdas {
    public static final ComposableLambda themeLambda;

    static {
        themeLambda = new ComposableLambda(false, -593059975, LambdaFactory.themeInstance);
    }
}
