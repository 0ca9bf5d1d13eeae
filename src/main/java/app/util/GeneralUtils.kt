/*
 * Groups small stateless helpers marked @JvmStatic so they can be called as static methods: string
 * building, hash-chain steps, names for integer codes, composer node updates and reading a remote
 * service from a Parcel.
 */
package app.util

import android.os.Parcel
import androidx.compose.ui.unit.dp
import composable.ComposableLambda
import graphics.ColorPalette
import ipc.RemoteService
import ipc.RemoteServiceStub
import kotlin.jvm.internal.Intrinsics
import node.ComposeNodeSetter
import runtime.ActionScope
import runtime.ComposeNodeOps
import runtime.Composer
import scaffold.IntChecks

object GeneralUtils {
    /** The side of a coin icon. */
    val ELEMENT_SIZE_SQRA = 48.dp

    /**
     * One hash-chain step, (value.hashCode() + acc) * multiplier, so acc 0 and multiplier 31 yield
     * 31 times the float's hash.
     */
    @JvmStatic
    fun floatHashStep(value: Float, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

    /**
     * A null second is appended as the text null.
     */
    @JvmStatic
    fun concat(first: String, second: String?): String = StringBuilder(first).append(second).toString()

    /**
     * Shifts by origin, scales, then offsets: value 5, origin 2, scale 3 and offset 1 give 10.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * Throws a NullPointerException naming expression when value is null; otherwise returns a new
     * empty builder that does not contain value.
     */
    @JvmStatic
    fun checkedBuilder(value: String?, expression: String?): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return StringBuilder()
    }

    /**
     * Order is prefix, first, middle, second: ("(", ", ", 1, 2) gives "(1, 2".
     */
    @JvmStatic
    fun concatWithInts(prefix: String, middle: String?, first: Int, second: Int): String =
        StringBuilder(prefix).append(first).append(middle).append(second).toString()

    @JvmStatic
    fun appendIntAndStrings(builder: StringBuilder, value: Int, first: String?, second: String?, third: String?) {
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    /**
     * Codes outside 1 to 6 give the text null instead of throwing.
     */
    @JvmStatic
    fun workStateName(state: Int): String = when (state) {
        1 -> "ENQUEUED"
        2 -> "RUNNING"
        3 -> "SUCCEEDED"
        4 -> "FAILED"
        5 -> "BLOCKED"
        6 -> "CANCELLED"
        else -> "null"
    }

    /**
     * The content is invoked before endWithKey, so whatever it emits comes before that group end.
     */
    @JvmStatic
    fun invokeAndEnd(changed: Int, content: ComposableLambda, scope: ActionScope?, composer: Composer, group: Int) {
        content.invoke(scope, composer, changed)
        composer.endWithKey(group)
    }

    // States 3, 4 and 6 are the final ones named by workStateName
    @JvmStatic
    fun isFinished(state: Int): Boolean = state == 3 || state == 4 || state == 6

    @JvmStatic
    fun concatLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

    /**
     * Unlike workStateName, a code outside 1 to 9 throws NullPointerException.
     */
    @JvmStatic
    fun edgeName(edge: Int): String = when (edge) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }

    /**
     * The int comes first among the parameters but is appended after prefix: (3, "x") gives "x3".
     */
    @JvmStatic
    fun concatInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun appendColor(color: Long, builder: StringBuilder, suffix: String?) {
        builder.append(ColorPalette.describe(color) as Any?)
        builder.append(suffix)
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not only the appended part.
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String?, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /**
     * The parcel is recycled right after the binder is read, so the caller must not use it again.
     */
    @JvmStatic
    fun readRemoteService(parcel: Parcel): RemoteService? {
        val service = RemoteServiceStub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return service
    }

    @JvmStatic
    fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        IntChecks.check(first)
        IntChecks.check(second)
        IntChecks.check(third)
        IntChecks.check(fourth)
        IntChecks.check(fifth)
    }

    /**
     * Same step as floatHashStep, with a Boolean hash of 1231 for true or 1237 for false.
     */
    @JvmStatic
    fun booleanHashStep(value: Boolean, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

    @JvmStatic
    fun appendFloatAndBuild(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Stores value as the remembered value before applying setter with key; GridCellContent passes
     * its compound key hash as both.
     */
    @JvmStatic
    fun updateAndApply(value: Int, composer: Composer, key: Int, setter: ComposeNodeSetter) {
        composer.updateRememberedValue(value)
        composer.apply(key, setter)
    }

    @JvmStatic
    fun bindAndSet(value: Int, composer: Composer, key: Int, setter: ComposeNodeSetter) =
        updateAndApply(value, composer, key, setter)

    /**
     * Builds the message and passes it to ComposeNodeOps.fail; the throw after it means the method
     * never returns normally.
     */
    @JvmStatic
    fun appendAndFail(builder: StringBuilder, value: Int, first: String?, second: String?, third: String?) {
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        ComposeNodeOps.fail(builder.toString())
        throw NullPointerException()
    }

    @JvmStatic
    fun builderWithTwoInts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Int, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Unlike the other hash steps, value comes last; Long.hashCode xors the high and low 32 bits.
     */
    @JvmStatic
    fun longHashStep(acc: Int, multiplier: Int, value: Long): Int = (value.hashCode() + acc) * multiplier
}
