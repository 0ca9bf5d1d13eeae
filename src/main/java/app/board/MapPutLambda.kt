/*
 * Stores reader.transformPosition(0L) as a LongValue under mapKey, writing into the current map in
 * place and replacing any earlier entry.
 */
package app.board

import functions.Consumer
import measure.Reader
import runtime.MutableState
import values.LongValue

class MapPutLambda(val mapState: MutableState<MutableMap<Int, LongValue>>, val mapKey: Int) :
    Consumer {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        val reader = p1 as Reader
        mapState.value[mapKey] = LongValue(reader.transformPosition(0L))
        return Unit
    }
}
