package app.instance

/** Koin's factory of a single instance. */
typealias SingleFactory = org.koin.core.instance.SingleInstanceFactory<Any?>
