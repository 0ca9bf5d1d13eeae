/*
 * Aliases Compose's MutableState and makes snapshot state through Compose's mutableStateOf, with
 * its default structural-equality policy.
 */
package runtime

/** Compose state of the compiled-form code. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
/**
 * SnapshotState fixes the value type to Any?.
 */
typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>

object States {
    @JvmStatic
    fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value)
}
