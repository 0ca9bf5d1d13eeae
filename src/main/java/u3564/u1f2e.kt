package u3564

/** The parameters of a Koin definition. */
typealias u1f2e = org.koin.core.parameter.ParametersHolder
