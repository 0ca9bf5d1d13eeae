package app.bootstrap

import app.koin.KoinAccess
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Indexes a definition's factory under its type. */
fun Module.addDefinition(factory: InstanceFactory<*>) = KoinAccess.indexPrimaryType(this, factory)

/** Whether the module's singletons are made when Koin starts. */
val Module.createdAtStart: Boolean get() = KoinAccess.createdAtStart(this)
