package loader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import banner.BannerRequest

/** Detects taps in this scope, handing them to the callbacks of [request]. */
suspend fun PointerInputScope.loadBanner(request: BannerRequest) = detectTapGestures(
    onDoubleTap = request.onDoubleTap, onLongPress = request.onLongPress, onPress = request.onPress,
    onTap = request.onTap,
)
