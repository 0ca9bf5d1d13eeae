/*
 * Saves two string states to shared preferences, then fires a click listener.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences

import runtime.MutableState

import util.ByteUtils

import functions.Action

import state.ClickState

/**
 * Writes both state values into shared preferences with `apply()`, then notifies [listener].
 */
class SavePrefsAction(
    val context: Context,
    val listener: ClickState,
    val firstValue: MutableState<Any?>,
    val secondValue: MutableState<Any?>
) : Action {
    override fun invoke(): Any? {
        // Both casts throw if a state holds null or a non-string value, before anything is
        // written.
        val keyA = firstValue.value as String
        val keyB = secondValue.value as String

        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(ByteUtils.decode(byteArrayOf(), byteArrayOf()), 0).edit()
        editor.putString(ByteUtils.decode(byteArrayOf(), byteArrayOf()), keyA)
        editor.putString(ByteUtils.decode(byteArrayOf(), byteArrayOf()), keyB)
        // apply() updates memory at once and writes to disk in the background, so onClick below
        // may run before the file is saved.
        editor.apply()

        listener.onClick()
        return Unit
    }
}
