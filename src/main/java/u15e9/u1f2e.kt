package u15e9

/** A Koin module. */
typealias u1f2e = org.koin.core.module.Module
