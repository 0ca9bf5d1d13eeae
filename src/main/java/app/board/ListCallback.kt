/*
 * A consumer with two modes, chosen by the integer. A nonzero mode renders a keyed list of menu
 * items, and zero records cleared board rows.
 */
package app.board

import app.ads.MenuItemsContent
import callbacks.Consumer
import lambdas.ContentLambda
import lists.Key
import state.StateHolder

class ListCallback(
    private val mode: Int,
    private val listState: Any,
    private val doneState: Any
) : Consumer {

    override fun invoke(p0: Any): Any {
        // Any nonzero mode takes the render path.
        return if (0 != mode) {
            val scope = p0 as Key
            val items = listState as List<*>

            Key.render(
                scope,
                items.size, ContentLambda(
                    true,
                    -99912539,
                    MenuItemsContent(
                        items,
                        doneState as Consumer
                    )
                )
            )
            Unit
        } else {
            val rows = p0 as List<*>

            // An empty row list changes nothing. Otherwise the indices, for example [4], are
            // stored and the done flag is set to true.
            if (rows.isNotEmpty()) {
                (listState as StateHolder<Any?>).value = rows
                (doneState as StateHolder<Any?>).value = true
            }
            Unit
        }
    }
}
