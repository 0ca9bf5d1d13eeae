package dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether a dialog is open. */
enum class DialogStatus { Open, Closed }

/** The state of a dialog. */
class DialogState(@JvmField val state: MutableState<DialogStatus> = mutableStateOf(DialogStatus.Open))
