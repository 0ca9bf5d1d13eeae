package builders

/** The builders of navigation arguments and options (app.bootstrap.DiModuleInitializer). */
typealias BuilderLambda = app.bootstrap.DiModuleInitializer
