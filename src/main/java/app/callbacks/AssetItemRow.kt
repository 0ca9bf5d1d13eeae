/*
 * Renders one asset as a tappable rounded card in a list row, showing an icon next to the asset's
 * name, id and USD price. It picks the entry at the given index, builds one click handler for it,
 * and chooses a remote icon built from the item's icon id or a bundled drawable.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.assets.ClickHandlerFactory
import app.images.AssetImage
import app.images.LocalAssetImage
import app.ui.theme.AppTheme
import app.util.ByteUtils
import app.util.StringFormat
import app.util.GeneralUtils
import app.state.ClickState
import com.angham.R
import com.angham.abstraction.AssetsItem

@Composable
fun AssetItemRow(
    items: List<AssetsItem>,
    index: Int,
    onItemClick: (AssetsItem) -> Unit,
    onIconClick: ClickState
) {
    // Indexing throws if index is outside the list, so callers must pass an index valid for items.
    val item = items[index]
    // Keyed on all three inputs, so the same handler is reused across recompositions and rebuilt
    // only when one of them changes.
    val onClick = remember(onItemClick, item, onIconClick) { ClickHandlerFactory(onItemClick, item, onIconClick, 1) }

    // Clipping comes before border, background and clickable, so the fill and the touch area all
    // follow the 16dp rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, AppTheme.primaryBrush, RoundedCornerShape(16.dp))
            .background(AppTheme.primaryBrush)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to the bundled coin icon when no icon can be resolved for the asset
            val iconUrl = item.id_icon?.let { StringFormat.iconUrl(it) }
            // Both a missing icon id and a formatter that returns an empty string take the local
            // branch.
            if (!iconUrl.isNullOrEmpty())
                AssetImage(
                    data = iconUrl,
                    contentDescription = ByteUtils.decode(byteArrayOf(), byteArrayOf()) + item.name,
                    modifier = Modifier
                        .weight(0.4f)
                        .size(GeneralUtils.ELEMENT_SIZE_SQRA)
                ) { }
            else LocalAssetImage(
                data = R.drawable.ic_coin_base,
                contentDescription = ByteUtils.decode(byteArrayOf(), byteArrayOf()) + item.name,
                modifier = Modifier
                    .weight(0.4f)
                    .size(GeneralUtils.ELEMENT_SIZE_SQRA)
            )
            // Weight 1 against the icon's 0.4 gives the text column the larger share of the row's
            // width.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f)
            ) {
                Text(text = item.name)
                Text(text = item.asset_id)
                // A null price shows empty text, so the row always has three text lines.
                Text(text = item.price_usd?.let { StringFormat.price(it) } ?: "")
            }
        }
    }
}
