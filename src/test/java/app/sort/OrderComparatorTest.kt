/*
 * Sorts ints with the two shared OrderComparator instances. It checks that reversing either one
 * returns the other instance itself.
 */
package app.sort

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OrderComparatorTest {
    /**
     * The unchecked cast lets a plain Int list take the comparators' Comparable<Any?> element
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sorted(comparator: Comparator<Comparable<Any?>>, vararg values: Int) =
        (values.toList() as List<Comparable<Any?>>).sortedWith(comparator)

    @Test
    fun naturalAndReversedOrder() {
        assertEquals(listOf(1, 2, 3), sorted(OrderComparator.NATURAL, 3, 1, 2))
        assertEquals(listOf(3, 2, 1), sorted(OrderComparator.REVERSED, 3, 1, 2))
    }

    @Test
    fun reversedHandsBackTheSharedOpposite() {
        assertSame(OrderComparator.REVERSED, OrderComparator.NATURAL.reversed())
        assertSame(OrderComparator.NATURAL, OrderComparator.REVERSED.reversed())
    }
}
