/*
 * Runs one of three bodies chosen by branch, casting the three constructor values to the types
 * that body needs. Branch 1 writes an offset read from a Reader and a width into two mutable
 * states. Branch 0 appends a keyed row binding to an owner's entries. Any other value shows three
 * icon components on a request, each wrapping an Action built over the same view model, holder and
 * click state. A value of the wrong type for the chosen branch makes its cast throw.
 */
package app.callbacks

import components.IconComponents
import functions.Consumer
import holders.Holder
import lambdas.KeyedLambda
import layout.Reader
import lists.Binding
import lists.Owner
import model.CoinListViewModel
import model.Mapper
import navigation.ClickState
import navigation.Request
import runtime.MutableState
import screens.Action
import screens.Key
import screens.Keys
import screens.Pool
import units.FloatValue
import values.LongValue
import androidx.compose.ui.unit.Density

class MultiLambda(
    val items: Any?,
    val callback: Any?,
    val source: Any?,
    // selects which of the three bodies invoke runs
    val branch: Int
) : Consumer {
    override fun invoke(self: Any?): Unit {
        when (branch) {
            1 -> {
                val reader = self as Reader
                val offset = LongValue(reader.readLong(0L))
                (callback as MutableState<Any?>).value = offset
                // Takes the upper 32 bits of bounds() and divides by 5; for example
                // 0x0000000A_00000000 gives 10 / 5 = 2.
                val idx = ((reader.bounds() shr 32).toInt()) / 5
                val width = FloatValue((items as Density).widthAt(idx))
                (source as MutableState<Any?>).value = width
            }
            0 -> {
                val owner = self as Owner
                val requests = items as List<*>?
                if (requests != null) {
                    val size = requests.size
                    val mapper = Mapper(2, requests)
                    val callbacks = callback as Consumer
                    val listeners = source as ClickState
                    val row = AssetItemRow(requests, callbacks, listeners)
                    val content = KeyedLambda(true, -886456479, row)
                    // The insert position is requests.size, not the current length of
                    // owner.entries.
                    owner.entries.add(size, Binding(mapper, content))
                }
            }
            else -> {
                val lhs = self as Request
                val keys = Keys.first.value
                val left = items as CoinListViewModel
                val right = callback as Holder
                val leftState = source as ClickState
                val firstAction = Action(0, left, leftState, right)
                IconComponents.show(lhs, keys, null, KeyedLambda(true, 1809890892, firstAction), 6)
                val keysOrder = Pool.first.value as String
                val secondAction = Action(1, left, leftState, right)
                IconComponents.show(lhs, keysOrder, null, KeyedLambda(true, 24724085, secondAction), 6)
                val emit = Key.second.value
                // The third Action uses a different constructor, taking the click state first and
                // no index.
                val thirdAction = Action(leftState, left, right)
                IconComponents.show(lhs, emit, null, KeyedLambda(true, 2048223636, thirdAction), 6)
            }
        }
    }
}
