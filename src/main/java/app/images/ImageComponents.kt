/*
 * Draws one top-6 board row by hand inside a restart group: it reads the ambient content colour,
 * emits the icon, name and score in a row, and ends the group with a ChoiceLambda holding resId,
 * changed and level.
 */
package app.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ads.ChoiceLambda
import app.board.NamedLevel
import app.compose.Composer
import app.compose.emit

/** Rows drawn with an explicit composer. */
object ImageComponents {
    /** A row of the top-6 board: the image [resId], the player's name and score. */
    @JvmStatic
    fun imageWithLevel(resId: Int, level: NamedLevel, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1968371105)
        // Read once so the name and score share the surrounding content colour.
        val color = c.consume(LocalContentColor)
        c.emit {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(resId), null, Modifier.size(24.dp))
                // weight(1f) gives the name the leftover width, pushing the score to the row's
                // end.
                Text(level.name, Modifier.padding(horizontal = 8.dp).weight(1f), color = color)
                Text(level.level.toString(), color = color)
            }
        }
        c.endRestartGroup(ChoiceLambda(resId, changed, 1, level))
    }
}
