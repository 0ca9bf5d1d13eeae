package app.resources

import androidx.compose.ui.res.stringResource
import app.compose.Composer
import app.compose.call

/** Resources read in a composition, and font sizes. */
object ResourceHelper {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.call { stringResource(id) }

    /** [value] sp as a packed text unit. */
    @JvmStatic
    fun dp(value: Int): Long = SP_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The unit type bits of a packed sp text unit. */
    const val SP_TYPE: Long = 1L shl 32
}
