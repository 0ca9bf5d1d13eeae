/*
 * Draws one rounded, bordered tile for the item at a given index, sized by the animated height and
 * width, showing its icon and reporting taps through a callback.
 */
package app.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.angham.abstraction.AssetsItem
import app.state.ClickState
import app.util.IconComponents

@Composable
fun AssetListItemContent(
    index: Int,
    displayItems: List<AssetsItem>,
    startPoint: Brush,
    interactionState: ClickState,
    animatedWeight: Dp,
    width: Dp,
    onBackgroundPress: (AssetsItem) -> Unit
) {
    // The index must be within displayItems, or this throws IndexOutOfBoundsException.
    val item = displayItems[index]
    // Padding comes first so the 16 dp end gap lies outside the tile; clip precedes background and
    // clickable so both follow the rounded corners. RoundedCornerShape(16) takes a percent, so a
    // 100 dp tall, wider tile gets 16 dp corners. The click lambda is remembered, rebuilt only
    // when the callback, item or click state changes.
    Box(
        modifier = Modifier
            .padding(end = 16.dp)
            .height(animatedWeight)
            .width(width)
            .clip(RoundedCornerShape(16))
            .border(1.dp, startPoint, RoundedCornerShape(16))
            .background(startPoint)
            .clickable(
                onClick = remember(onBackgroundPress, item, interactionState) {
                    { onBackgroundPress(item) }
                }
            )
    ) {
        IconComponents.render(
            item = item
        )
    }
}
