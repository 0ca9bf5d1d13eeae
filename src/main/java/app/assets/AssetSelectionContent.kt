/*
 * Draws a rounded tile for the item at a given index and routes taps by selection: items found in
 * selectedItems go to onSelectionChange, others to onBackgroundAction.
 */
package app.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.angham.abstraction.AssetsItem
import app.state.ClickState
import app.widgets.ResourceHelper

@Composable
fun AssetSelectionContent(
    index: Int,
    displayItems: List<AssetsItem>,
    selectedItems: List<AssetsItem>?,
    brush: Brush,
    onSelectionChange: (AssetsItem) -> Unit,
    interactionState: ClickState,
    onBackgroundAction: (AssetsItem) -> Unit,
) {
    val item = displayItems[index]
    // Matching is by name, so any selected entry named "A" marks item "A" as selected; a null list
    // means nothing is selected.
    val isSelected = selectedItems?.any { it.name == item.name } == true

    // The click lambda is keyed on isSelected as well, so it is rebuilt when the selection flips
    // and the tap reaches the branch that matches the current state.
    Box(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(16))
            .background(brush)
            .clickable(
                onClick = remember(onSelectionChange, isSelected, onBackgroundAction, item, interactionState) {
                    {
                        if (isSelected) onSelectionChange(item) else onBackgroundAction(item)
                    }
                }
            )
    ) {
        // The selection flag is handed to the rendered content as performClick.
        ResourceHelper.render(
            item = item,
            performClick = isSelected
        )
    }
}
