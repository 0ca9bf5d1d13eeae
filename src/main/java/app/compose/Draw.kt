package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.lambda.rememberComposableLambda

/** The composer of the compiled-form code, over the composition's own. */
@Composable
fun composer(): Composer = Composer(currentComposer)

/** Draws the compiled-form [block] (a function of the composer and its flags) as a composable lambda under [key]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun Draw(key: Int, block: Any) = (rememberComposableLambda(key, block, composer()) as @Composable () -> Unit)()
