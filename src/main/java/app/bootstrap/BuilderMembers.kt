package app.bootstrap

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import app.koin.KoinAccess
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Indexes a definition's factory under its type. */
fun Module.addDefinition(factory: InstanceFactory<*>) = KoinAccess.indexPrimaryType(this, factory)

/** Whether the module's singletons are made when Koin starts. */
val Module.createdAtStart: Boolean get() = KoinAccess.createdAtStart(this)

/** The argument that the builder builds. */
val NavArgumentBuilder.state: NavArgumentBuilder get() = this

/** The argument's type. */
var NavArgumentBuilder.ㆭ: NavType<*>
    get() = type
    set(value) {
        type = value
    }

/** Whether popping up saves the state of the popped destinations. */
var PopUpToBuilder.ready: Boolean
    get() = saveState
    set(value) {
        saveState = value
    }
