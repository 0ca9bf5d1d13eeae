/*
 * Compares Comparable values in natural order when direction is 0 and in reversed order for any
 * other value; reversed() swaps between two shared instances.
 */
package app.sort

class OrderComparator(direction: Int) : Comparator<Comparable<Any?>> {
    private val direction: Int = direction

    override fun compare(lhs: Comparable<Any?>, rhs: Comparable<Any?>): Int {
        return when (direction) {
            0 -> lhs.compareTo(rhs)
            else -> rhs.compareTo(lhs)
        }
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (direction) {
            // Returns a shared companion instance instead of allocating a new comparator.
            0 -> REVERSED
            else -> NATURAL
        }
    }

    companion object {
        val NATURAL: Comparator<Comparable<Any?>> = OrderComparator(0)
        val REVERSED: Comparator<Comparable<Any?>> = OrderComparator(1)
    }
}
