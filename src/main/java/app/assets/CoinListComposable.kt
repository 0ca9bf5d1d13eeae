/*
 * Renders the coin list content inside a column through ImageComponents and reuses a remembered
 * CoinListTopBlock across recompositions. Each call either skips, when the composer allows it, or
 * checks all seven inputs. It then rebuilds the block if needed and passes it to the renderer.
 */
package app.assets

import androidx.compose.foundation.layout.ColumnScope
import app.compose.Composer
import app.functions.Consumer
import app.functions.TripleArgFunction
import app.ui.ClickState
import app.ui.ImageComponents
import com.angham.abstraction.AssetsItem
import com.angham.presentation.ui.coinlist.CoinListState
import androidx.compose.ui.graphics.Brush

class CoinListComposable(
    private val isLoading: Boolean,
    private val coinList: CoinListState,
    private val startSpace: Float,
    private val topSpace: Float,
    private val isExpand: Brush,
    private val onCoinClick: Consumer<AssetsItem>,
    private val onClick: ClickState
) : TripleArgFunction<ColumnScope, Composer, Int, kotlin.Unit> {

   override fun invoke(
       scope: ColumnScope,
       composer: Composer,
       flags: Int
   ) {
      // Skipping happens only when flags has bit 16 set, bit 1 clear and the composer reports
      // skipping.
      if ((flags and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         composer.startReplaceGroup(12816356)
         // The non-short-circuit or runs every changed check on each pass, even after an earlier
         // check returns true.
         val changed = composer.changed(isLoading) or composer.changed(coinList) or composer.changed(startSpace) or
               composer.changed(topSpace) or composer.changedInstance(isExpand) or
               composer.changedInstance(onCoinClick) or composer.changed(onClick)
         // The list content block is remembered and only rebuilt when one of its inputs changes
         var block = composer.rememberedValue()
         // Empty means nothing is stored yet, so the first pass always builds the block.
         if (changed || block == Composer.Empty) {
            block = CoinListTopBlock(isLoading, coinList, startSpace, topSpace, isExpand, onCoinClick as functions.Consumer, onClick)
            composer.updateRememberedValue(block)
         }
         composer.endReplaceGroup()
         ImageComponents.render(null, null, null, false, null, null, null, false, block as Consumer<*>, composer, 0)
      }
   }
   
}
