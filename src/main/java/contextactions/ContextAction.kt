package contextactions

import android.content.Context
import android.content.Intent
import com.angham.R

/** A menu button's action with the app's context: kind 2 offers to share the app's name. */
class ContextAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context) : app.functions.Action {
    override fun invoke(): Any {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name))
        // NEW_TASK, because starting an activity from a context that is not an activity throws
        // without it.
        context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
