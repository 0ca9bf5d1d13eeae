/*
 * Emits a spacer with 8 dp padding inside a column, from a single shared stateless object.
 */
package app.assets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import app.compose.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.TripleArgFunction
import app.ui.Spacers

object SpacerComposable : TripleArgFunction<ColumnScope, Composer, Int, kotlin.Unit> {
   override fun invoke(
       scope: ColumnScope,
       composer: Composer,
       flags: Int
   ) {
      // The spacer is left out only when flags has bit 16 set, bit 1 clear and the composer is
      // skipping.
      if ((flags and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         Spacers.spacer(composer, Modifier.padding(8f.dp))
      }
   }
   
}
