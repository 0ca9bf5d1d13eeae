package app.context

/** What a Koin factory makes its instance in. */
typealias FactoryContext = org.koin.core.instance.InstanceContext
