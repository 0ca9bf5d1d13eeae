/*
 * Builds the name-entry screen in a column: a name field with a clear button, two letter buttons
 * and a save button. The name and chosen letter live in remembered state. The letter buttons write
 * through one shared consumer, and SavePrefsAction receives both states with the context and
 * controller.
 */
package app.format

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ads.ChipStyles
import app.ads.SavePrefsAction
import app.ads.StringAction
import app.assets.CallbackRunner
import app.compose.Draw
import app.compose.composer
import app.functions.Consumer
import app.icons.IconComponents
import app.resources.ResourceHelper
import app.state.ClickState
import com.angham.R

/** The name entry: the player's name and a one-letter choice, saved on the device. */
object StringFormat {
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun interstitial(navController: NavController) {
        val context = LocalContext.current
        // Typed Any? so the same state can be cast to MutableState<String> for clearing and handed
        // on to SavePrefsAction; only strings are ever written to it.
        val name = remember { mutableStateOf<Any?>("") }
        val letter = remember { mutableStateOf<Any?>("") }
        // Both letter buttons call this, so the last one tapped is the choice.
        val choose = Consumer<Any?> { letter.value = it }
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Draw(-829987551, ChipStyles.chipIcon)
            Row {
                OutlinedTextField(name.value as String, { name.value = it }, Modifier.weight(1f))
                // The controller is cast to ClickState, so this screen needs the app's own
                // controller; any other NavController throws ClassCastException.
                IconComponents.iconComponent(true, stringResource(R.string.close), navController as ClickState, {
                    CallbackRunner(Consumer<MutableState<String>> { it.value = "" }, name as MutableState<String>).run()
                }, composer(), 0)
            }
            Row {
                // The two letters are what StringAction hands on, so each button shows the letter it chooses.
                val first = remember { choice(0) }
                val second = remember { choice(1) }
                ResourceHelper.stringButton(first, choose, composer(), 0)
                ResourceHelper.stringDialog(second, choose, composer(), 0)
            }
            // The first argument is whether the name has non-blank text.
            app.components.TextComponents.textComponent((name.value as String).isNotBlank(),
                stringResource(R.string.save), navController as ClickState,
                SavePrefsAction(context, navController, name, letter),
                composer(), 0)
        }
    }

    /** The letter that [StringAction] of [mode] chooses. */
    private fun choice(mode: Int): String {
        // The result is whatever StringAction hands its callback before invoke returns, or the
        // empty string if it hands nothing.
        var chosen = ""
        StringAction(mode) { chosen = it as String }.invoke()
        return chosen
    }

    /** The name entry as a preview shows it. */
    @Composable
    fun preview() {
        val context = LocalContext.current
        // Remembered so recompositions keep one controller.
        interstitial(remember { ClickState(context) })
    }
}
