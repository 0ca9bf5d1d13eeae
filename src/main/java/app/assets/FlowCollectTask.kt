/*
 * Collects a flow into the given Boolean state through a StateWritingCollector built with mode 1;
 * a null flow does nothing.
 */
package app.assets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

class FlowCollectTask(private val flow: Flow<*>?, private val collector: MutableState<Boolean?>) {
   
   suspend fun run() {
      if (flow != null) {
         val internalCollector = StateWritingCollector(1, collector)
         flow.collect(internalCollector)
      }
   }

}
