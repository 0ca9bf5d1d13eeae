package providers

/** Builds a definition's instance (app.di.DependencyFactory). */
typealias DefinitionProvider = app.di.DependencyFactory
