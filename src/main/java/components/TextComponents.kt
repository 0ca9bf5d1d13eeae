package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.compose.call
import app.compose.emit
import runtime.Composer

/** The dialogs' buttons, surfaces and resource colours, called with an explicit composer. */
object TextComponents {
    /** A full-width button labelled [label] that runs [onClick]. */
    @JvmStatic
    fun DialogButton(label: String, onClick: () -> Any?, composer: Composer, changed: Int) = composer.emit {
        // Full width, so the button's width does not follow its label.
        Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }

    /** A surface of the packed colour [color] holding [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Surface(modifier: Modifier, color: Long, content: Any, composer: Composer) = composer.emit {
        // [color] holds Color's packed bits, as colorResource here returns them. A plain ARGB int
        // widened to Long is a different colour. content must be a composable lambda with no
        // arguments.
        Surface(modifier, color = Color(color.toULong()), content = content as @Composable () -> Unit)
    }

    /** The colour resource [id], packed. */
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = composer.call { colorResource(id) }.value.toLong()
}
