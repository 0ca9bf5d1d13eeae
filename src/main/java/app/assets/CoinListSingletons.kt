package app.assets

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import app.compose.Composer
import app.compose.RuntimeAccess
import app.compose.emit
import app.compose.lambda.ComposableLambda

/** The coin list's fixed pieces. */
object CoinListSingletons {
    /** The gap below the search field: [SpacerComposable] as a list item. */
    @JvmField
    val staticItem = ComposableLambda(false, 1380127731, { _: Any?, composer: Any?, changed: Any? ->
        SpacerComposable.invoke(RuntimeAccess.columnScope(), composer as Composer, changed as Int)
    })

    /** The search field's icon. */
    @JvmField
    val leadingIcon = ComposableLambda(false, -1046734392, { composer: Any?, _: Any? ->
        (composer as Composer).emit { Icon(Icons.Filled.Search, null) }
    })
}
