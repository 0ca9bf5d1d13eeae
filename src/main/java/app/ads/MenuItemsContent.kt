/*
 * Renders one entry of a list from its index. The entry value is read from namePublic: a value of
 * -1 becomes a separator, and any other value becomes a list item. The item's click callback is
 * kept in the composition and rebuilt only when the index or mailUtils changes.
 */
package app.ads

import functional.Callback
import functional.QuaternaryFunction
import functional.UnaryFunction
import widgets.Widgets
import runtime.Composer

class MenuItemsContent(
    @JvmField val namePublic: List<*>,
    @JvmField val mailUtils: UnaryFunction
) : QuaternaryFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val changedDefault = true
        val sameBits = 16
        // Despite its name, o1 is the entry index; it selects the element of namePublic, so an
        // index outside the list throws.
        val lastReloadTime = (o1 as Number).toInt()
        val composer = o2 as Composer
        var changedFlags = (o3 as Number).toInt()
        // When bits 0x30 carry no change state for the index, the composer is asked: 32 means
        // changed and 16 means same. Flags 0 with a new index become 32.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or if (composer.changed(lastReloadTime)) 32 else sameBits
        }
        // Skipping needs the masked flags to equal 144, which is 0x80 plus 0x10, the "same" marker
        // set above, and the composer must allow it.
        if ((changedFlags and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // -1 entries render a separator
            if ((namePublic[lastReloadTime] as Number).toInt() != -1) {
                composer.startReplaceGroup(1914038989)
                val isCore = (namePublic[lastReloadTime] as Number).toInt()
                composer.startReplaceGroup(-76802112)
                // A new ListItemAction is made when the index bits equal 32 or mailUtils is a
                // different instance; otherwise the stored callback is kept.
                val shouldUpdate = (if ((changedFlags and 0x70) != 32) false else changedDefault) or composer.changedInstance(mailUtils)
                var remembered = composer.rememberedValue()
                if (shouldUpdate || remembered === Composer.Empty) {
                    remembered = ListItemAction(mailUtils, namePublic, lastReloadTime)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Callback
                composer.endGroup(false)
                Widgets.listItem(isCore, onClick, composer, 0)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1914158060)
                Widgets.separator(0, composer)
                composer.endGroup(false)
            }
        }
        return Unit
    }
}
