/*
 * Keeps objects in a fixed-size array used as a stack: release and put push at size, and acquire
 * pops the most recently stored entry. The no-argument constructor gives 256 slots; the other
 * needs a positive maximum. Pushes onto a full array drop the object.
 */
package app.pool

class ObjectPool {

    // 0: default pool of 256 slots; 1: bounded pool whose acquired entries must be non-null
    val kind: Int
    val pool: Array<Any?>
    var size: Int = 0

    constructor() {
        this.kind = 0
        this.pool = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        this.kind = 1
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.pool = arrayOfNulls(maxSize)
    }

    /**
     * Scans only the occupied prefix for the same reference, throws IllegalStateException on a
     * repeat, and returns false when full.
     */
    fun release(instance: Any): Boolean {
        var found = false
        for (i in 0..<this.size) {
            if (this.pool[i] === instance) { found = true; break }
        }
        check(!found) { "Already in the pool!" }
        if (this.size < this.pool.size) {
            this.pool[this.size] = instance
            this.size++
            return true
        }
        return false
    }

    /**
     * Unlike release, this skips the repeat check and reports nothing, so a full pool ignores the
     * item.
     */
    fun put(instance: PooledItem?) {
        if (this.size < this.pool.size) {
            this.pool[this.size] = instance
            this.size++
        }
    }

    fun acquire(): Any? {
        when (this.kind) {
            0 -> {
                if (this.size <= 0) return null
                this.size--
                val obj = this.pool[this.size]
                this.pool[this.size] = null
                return obj
            }
            else -> {
                if (this.size <= 0) return null
                val index = this.size - 1
                // The cast to Any throws if the popped slot holds null, which put can store.
                val obj = this.pool[index] as Any
                this.pool[index] = null
                this.size--
                return obj
            }
        }
    }
}
