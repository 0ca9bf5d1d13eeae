package scopes

/** What a no-op declaration lambda is given. */
typealias ModuleScope = Any
