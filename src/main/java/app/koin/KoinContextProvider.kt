package app.koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.errors.KoinNotFoundException
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.core.scope.Scope

/** Composable function holder for a Koin context. */
object KoinContextProvider {
    /** [Koin] instance used. */
    val localKoinApplication = staticCompositionLocalOf<Koin> { throw KoinNotFoundException() }

    /** Koin [Scope] used. */
    val localKoinScope = staticCompositionLocalOf<Scope> { throw KoinNotFoundException() }

    /**
     * Resolve the [Koin] instance from the context
     * - take it from the Koin Context Local
     * - get the global Koin instance if no context found
     */
    @OptIn(InternalComposeApi::class)
    @Composable
    fun resolveKoinApplication(): Koin = currentComposer.run {
        remember {
            try {
                consume(localKoinApplication)
            } catch (e: KoinNotFoundException) {
                val koinContext = GlobalContext.get()
                koinContext.logger.log(
                    Level.ERROR,
                    "[Warning] - No Compose Koin context setup, taking default. Use KoinContext(), KoinAndroidContext() or KoinApplication() function to setup or create Koin context and avoid such message.",
                )
                koinContext
            }
        }
    }
}
