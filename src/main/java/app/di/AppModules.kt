package app.di

import modules.ModuleDeclaration

object AppModules {
    val module: u15e9.u1f2e = run {
        val declaration = ModuleDeclaration(7)
        val module = u15e9.u1f2e(false)
        declaration.invoke(module)
        module
    }
}
