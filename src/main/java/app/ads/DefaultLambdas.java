/*
 * Exposes one shared composable lambda, built once at class load around the factory's default
 * instance.
 */
package app.ads;

import app.compose.ComposableLambda;

public abstract class DefaultLambdas {
    public static final ComposableLambda defaultLambda;

    static {
        defaultLambda = new ComposableLambda(false, -1597441139, LambdaFactory.defaultInstance);
    }
}
