package app.di

import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The instance of [type] that this scope resolves. */
fun Scope.ᮙ(type: KClass<*>): Any = get(type)
