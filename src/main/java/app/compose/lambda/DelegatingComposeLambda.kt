/*
 * Defers one of several two-argument composable calls until invoke runs. kind selects the call,
 * and target, arg1 and arg2 are cast to that call's types at that moment. The Int passed to invoke
 * is never read, so every flag derives from changedBits. Kinds 3 and 7 make the same
 * SaveableStateProvider call. Kinds 2, 4 and the fallback all reach Boxes.Box, differing only in
 * how arg2 is cast.
 */
package app.compose.lambda

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import app.compose.ComposeNodeOps
import app.compose.Composer
import app.compose.ContentPieces
import androidx.compose.foundation.layout.ColumnScope

internal class DelegatingComposeLambda(
    val target: Any,
    val arg1: Any?,
    val arg2: Any?,
    val changedBits: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        when (kind) {
            0 -> {
                // Only this kind sets bit 0 after updateChangedFlags. The others set it before,
                // except kind 5, which skips updateChangedFlags.
                val updated = ComposeNodeOps.updateChangedFlags(changedBits) or 1
                (target as ComposableLambda).invoke(arg1, arg2, composer, updated)
            }

            1 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                // target goes through uncast, so only arg1 and arg2 are type-checked at this
                // point.
                CompositionLocals.ProvideUriHandler(target, arg1 as UriHandler, arg2 as (Composer, Int) -> Unit, composer, updated)
            }

            2 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Boxes.Box(target, arg1 as Modifier, arg2 as ComposableLambda, composer, updated)
            }

            3 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                (target as SaveableStateHolder).SaveableStateProvider(arg1, arg2 as ComposableLambda, composer, updated)
            }

            4 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Boxes.Box(target, arg1 as Modifier, arg2 as (Any?, Any?, Any?) -> Any?, composer, updated)
            }

            5 -> {
                // changedBits reaches LocalOwnersProvider with bit 0 set but without passing
                // through updateChangedFlags.
                val updated = changedBits or 1
                NavOwners.LocalOwnersProvider(target as NavBackStackEntry, arg1 as SaveableStateHolder, arg2 as ComposableLambda, composer, updated)
            }

            6 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Columns.Column(target as Modifier, arg1 as ColumnScope, arg2 as ComposableLambda, composer, updated)
            }

            7 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                (target as SaveableStateHolder).SaveableStateProvider(arg1, arg2 as ComposableLambda, composer, updated)
            }

            8 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                ContentPieces.PlacedContent(target, arg1 as Alignment, arg2 as ComposableLambda, composer, updated)
            }

            else -> {
                // Every kind above 8 or below 0 ends here, with arg2 expected to be a (Composer,
                // Int) function.
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Boxes.Box(target, arg1 as Modifier, arg2 as (Composer, Int) -> Unit, composer, updated)
            }
        }
    }
}
