package app.util

import androidx.compose.runtime.Composable
import com.angham.abstraction.AssetsItem
import java.util.Locale

/** Text kept as bytes (util.ByteUtils). */
typealias ByteUtils = util.ByteUtils

/** The content of a coin card (app.widgets.ResourceHelper). */
object IconComponents {
    /**
     * The card is drawn unselected, since ResourceHelper.render defaults performClick to false.
     */
    @Composable
    fun render(item: AssetsItem) = app.widgets.ResourceHelper.render(item)
}

/** Coin texts. */
object StringFormat {
    /** Where coin icons are fetched from: the coin API's icon host is not known here, so no host answers. */
    @JvmField
    var iconBase = "https://icons.coins.invalid/"

    /** The address of the icon [id]. */
    @JvmStatic
    fun iconUrl(id: String): String = "$iconBase$id.png"

    /** A price in US dollars. */
    @JvmStatic
    fun price(price: Double): String = String.format(Locale.US, "$%,.2f", price)
}

/** Lists. */
object CollectionsHelper {
    /**
     * -1 for an empty list, so a loop up to it runs no times.
     */
    @JvmStatic
    fun lastIndex(items: List<*>): Int = items.lastIndex
}
