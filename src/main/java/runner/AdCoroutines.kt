package runner

import adlayout.AdParams
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Gesture loops of pointer-input blocks. */
object AdCoroutines {
    /** Detects drags in [scope], handing each to the callbacks of [params]. */
    @JvmStatic
    suspend fun runOn(scope: PointerInputScope, params: AdParams<*>) = scope.detectDragGestures(
        onDragStart = params.onDragStart,
        onDragEnd = params.onDragEnd,
        onDragCancel = params.onDragCancel,
        onDrag = params.onDrag,
    )
}
