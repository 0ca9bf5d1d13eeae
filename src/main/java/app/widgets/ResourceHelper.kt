package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.StringFormat
import com.angham.abstraction.AssetsItem

/** The content of a coin card. */
object ResourceHelper {
    /** The coin's name, asset id and price; the name is bold when [performClick] marks the card selected. */
    @Composable
    fun render(item: AssetsItem, performClick: Boolean = false) {
        Column(Modifier.padding(12.dp)) {
            // performClick changes only the weight; the rest of the card is the same either way.
            Text(item.name, fontWeight = if (performClick) FontWeight.Bold else FontWeight.Normal)
            Text(item.asset_id)
            // A coin with no price gets no price line rather than a zero.
            item.price_usd?.let { Text(StringFormat.price(it)) }
        }
    }
}
