package lambdas

import app.compose.lambda.rememberComposableLambda
import runtime.Composer

/** Composable lambdas (app.compose.lambda.ComposableLambda). */
typealias ContentLambda = app.compose.lambda.ComposableLambda
/**
 * The same type as ContentLambda, as TrackedLambda is. Only the names differ.
 */
typealias KeyedLambda = app.compose.lambda.ComposableLambda
typealias TrackedLambda = app.compose.lambda.ComposableLambda

object ComposableLambdas {
    /** The composable lambda of [block] remembered in the composition under [key]. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer) = rememberComposableLambda(key, block, composer)
}
