/*
 * Creates one Koin Module when the object first initializes and passes it to ModuleDeclaration(7)
 * before exposing it.
 */
package app.di

import modules.ModuleDeclaration
import org.koin.core.module.Module

object AppModules {
    val module: Module = run {
        val declaration = ModuleDeclaration(7)
        val module = Module(false)
        declaration.invoke(module)
        module
    }
}
