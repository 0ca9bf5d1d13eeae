/*
 * Renders the content of a navigation destination by dispatching on the integer kind set at
 * construction. Kinds 0 through 6 cast content to a NavController and pass it to a screen or
 * component function, and every other kind shows content as a String in styled text. Only kind 6
 * reads entry, which it expects to be a NavBackStackEntry. The type of content must match the type
 * its kind casts it to, or composition throws a ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ads.NavigationHandler
import app.components.BottomBarComponents
import app.components.TopBarComponents
import app.format.StringFormat
import app.layout.ScreenLayout
import app.sdk.AdSdkInitializer
import app.util.ByteUtils

/** Composable content of navigation destinations, selected by [kind]. */
class ScreenContentLambda(val kind: Int, val content: Any) {
    @Composable
    fun invoke(entry: Any) {
        when (kind) {
            0 -> TopBarComponents.data(content as NavController)
            1 -> StringFormat.interstitial(content as NavController)
            2 -> NavigationHandler.adScreen(content as NavController)
            3 -> NavigationHandler.trigger(content as NavController)
            4 -> AdSdkInitializer.initialize(content as NavController)
            5 -> {
                ByteUtils.decode(byteArrayOf(), byteArrayOf())
                val context = LocalContext.current
                // remember keeps the model from being rebuilt on recomposition, since
                // BottomBarComponents.model is called only the first time this branch composes at
                // this position.
                val screenModel = remember { mutableStateOf(BottomBarComponents.model(context)) }
                ScreenLayout.render(content as NavController)
            }

            6 -> {
                val backStackEntry = entry as NavBackStackEntry
                // Both paddings are read from the back-stack arguments. When there are no
                // arguments, top becomes 1 and bottom becomes 0, and a key missing from present
                // arguments reads as 0 through Bundle.getInt.
                val topPadding = backStackEntry.arguments?.getInt(ByteUtils.decode(byteArrayOf(), byteArrayOf())) ?: 1
                val bottomPadding = backStackEntry.arguments?.getInt(ByteUtils.decode(byteArrayOf(), byteArrayOf())) ?: 0
                BottomBarComponents.of(content as NavController, topPadding, bottomPadding)
            }

            else -> {
                // This branch handles any kind that is not 0 through 6, including negative values.
                // Content is shown as full-width, start-aligned 18sp light-grey text with 8dp of
                // space below it.
                val modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
                val color = Color(0xFFDADADA)
                val fontSize = 18.sp
                val textAlign = TextAlign.Start
                Text(
                    text = content as String,
                    modifier = modifier,
                    color = color,
                    fontSize = fontSize,
                    textAlign = textAlign,
                )
            }
        }
    }
}
