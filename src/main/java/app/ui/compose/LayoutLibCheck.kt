/*
 * FLAG is always 0; init compares Build.DEVICE but keeps no result.
 */
package app.ui.compose

import android.os.Build

object LayoutLibCheck {
    val FLAG: Int
    init {
        FLAG = 0
        Build.DEVICE == "layoutlib"
    }
}
