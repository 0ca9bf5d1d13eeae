package app.assets

import com.angham.abstraction.AssetsItem

/** Orders coins by price, dearest first; coins without a price come last. */
class AssetComparator : Comparator<AssetsItem> {
    /**
     * The arguments are swapped to sort in descending order. A missing price counts as negative
     * infinity, so it sorts last.
     */
    override fun compare(a: AssetsItem, b: AssetsItem): Int =
        compareValues(b.price_usd ?: Double.NEGATIVE_INFINITY, a.price_usd ?: Double.NEGATIVE_INFINITY)
}

/** The content type of a lazy list's items (ListActionFunction). */
typealias Mapper = ListActionFunction
