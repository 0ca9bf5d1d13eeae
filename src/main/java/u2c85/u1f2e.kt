package u2c85

/** A Koin scope. */
typealias u1f2e = org.koin.core.scope.Scope
