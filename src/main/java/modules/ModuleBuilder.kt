package modules

/** A Koin module being declared. */
typealias ModuleBuilder = org.koin.core.module.Module

/** Declares the app's definitions in a module (app.bootstrap.DiModuleInitializer). */
typealias ModuleDeclaration = app.bootstrap.DiModuleInitializer
