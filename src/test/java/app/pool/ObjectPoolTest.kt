/*
 * ObjectPool keeps released instances up to a bound and hands them back newest first. release
 * returns false when the pool is full, and put drops overflow quietly. Releasing the same instance
 * twice throws IllegalStateException, and a size of 0 throws IllegalArgumentException. The
 * no-argument pool has 256 slots and starts empty.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ObjectPoolTest {
    @Test
    fun releasedInstancesComeBackLastInFirstOut() {
        val pool = ObjectPool(2)
        val a = Any()
        val b = Any()
        assertTrue(pool.release(a))
        assertTrue(pool.release(b))
        assertSame(b, pool.acquire())
        assertSame(a, pool.acquire())
        // Once drained, acquire returns null instead of creating an instance.
        assertNull(pool.acquire())
    }

    @Test
    fun fullPoolRefusesAndPutIgnoresOverflow() {
        val pool = ObjectPool(1)
        assertTrue(pool.release(Any()))
        // The single slot is taken, so this release is refused rather than replacing the held
        // instance.
        assertFalse(pool.release(Any()))
        pool.put(object : PooledItem {})
        assertEquals(1, pool.size)
        val defaultPool = ObjectPool()
        assertEquals(256, defaultPool.pool.size)
        assertNull(defaultPool.acquire())
    }

    @Test(expected = IllegalStateException::class)
    fun releasingTheSameInstanceTwiceFails() {
        val pool = ObjectPool()
        val a = Any()
        pool.release(a)
        pool.release(a)
    }

    @Test(expected = IllegalArgumentException::class)
    fun boundedPoolNeedsAPositiveSize() {
        ObjectPool(0)
    }
}
