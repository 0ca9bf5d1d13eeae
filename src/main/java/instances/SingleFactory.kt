package instances

/** Koin's instance factories. */
typealias SingleFactory<T> = org.koin.core.instance.SingleInstanceFactory<T>
typealias FactoryWrapper<T> = org.koin.core.instance.FactoryInstanceFactory<T>

/** Two ints packed in one long, the first in the high half. */
object PackedValues {
    // The mask stops a negative second from filling the high half. For example, pack(1, -1) is
    // 0x1FFFFFFFF.
    @JvmStatic
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
