package app.ui2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.Composer
import app.functions.Action


/** Lays out the child content, padded by [offset] when that offset is specified. */
class BoxedContent(
    @JvmField val offset: Long,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val state: ContentState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val offset = this.offset
            val empty: Any = u1db8.u1fa7.ᮙ
            val state = this.state
            val enabled = this.enabled
            // 9205357640488583168L is the packed "unspecified" offset (two NaN halves)
            if (offset != 9205357640488583168L) {
                composer.startReplaceGroup(-837727128)
                val arrangement = if (enabled) u1440.u161c.К else u1440.u161c.ᮙ
                val x = u3118.u1004.К(offset)
                val y = u3118.u1004.ᮙ(offset)
                val paddedModifier = androidx.compose.foundation.layout.u1bba.ᳮ(modifier, x, y, 0.0f, 0.0f, 12)
                val measurePolicy: MeasurePolicy = u1440.u140f.ᮙ(arrangement, u3f6d.u161c.㝋, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = u3f6d.u1f2e.㰢(composer, paddedModifier)
                val nodeConstructor = u5da.u14d2.К
                if (composer.applier !is Applier<*>) {
                    u1db8.u113e.㷭()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                u1db8.u113e.ᎈ(measurePolicy, u5da.u14d2.㑶, composer)
                u1db8.u113e.ᎈ(localMap, u5da.u14d2.㰢, composer)
                val setCompositeKeyHash = u5da.u14d2.ⶄ
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    u10f8.u3ce3.㤳(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                u1db8.u113e.ᎈ(materializedModifier, u5da.u14d2.Η, composer)
                val baseModifier = u3f6d.u4c9.К
                val stateChanged = composer.changed(state)
                var action = composer.rememberedValue()
                if (stateChanged || action === empty) {
                    action = ContentStateAction(state, 0)
                    composer.updateRememberedValue(action)
                }
                u1b26.u161c.㑋(baseModifier, action as Action, enabled, composer, 6)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-836867312)
                val stateChanged = composer.changed(state)
                var action = composer.rememberedValue()
                if (stateChanged || action === empty) {
                    action = ContentStateAction(state, 1)
                    composer.updateRememberedValue(action)
                }
                val onAction = action as Action
                u1b26.u161c.㑋(modifier, onAction, enabled, composer, 0)
                composer.endGroup(false)
            }
        }
    }
}
