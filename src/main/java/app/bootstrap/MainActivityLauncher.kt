/*
 * Handles an action by calling setIntValue(0) on the activity's ben, updating settings through
 * ClickState.update, and then asking the activity to display the count.
 */
package app.bootstrap

import android.content.Context
import callbacks.Action
import com.angham.presentation.MainActivity
import encoding.ByteUtils
import hosts.ContentHost
import screens.ClickState
import androidx.lifecycle.ViewModelProvider

class MainActivityLauncher(
    val context: Context,
    val settings: ClickState,
    val lifecycleOwner: ContentHost,
) : Action {
    override fun invoke(): Any? {
        // This throws ClassCastException if the launcher was given any context other than a
        // MainActivity.
        val activity = context as MainActivity
        activity.ben.setIntValue(0)
        val noResult = ByteUtils.decode(byteArrayOf(), byteArrayOf())
        ClickState.update(settings, noResult, null, 6)
        activity.displayCount(ViewModelProvider(lifecycleOwner), context)
        return Unit
    }
}
