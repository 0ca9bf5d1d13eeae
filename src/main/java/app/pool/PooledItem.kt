package app.pool

/** An entry that [ObjectPool.put] takes back into the pool. */
interface PooledItem
