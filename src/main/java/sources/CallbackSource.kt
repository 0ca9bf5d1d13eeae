package sources

/** What an identity declaration lambda hands back. */
typealias CallbackSource = Any
