/*
 * Acts as a single Consumer whose behaviour depends on caseIndex: each branch casts the incoming
 * value to the type its case expects, then either changes that object in place or returns a new
 * result. Cases 4 and 5 set a navigation argument's type to int, case 6 turns on state saving for
 * a pop-up-to action, and case 7 fills a dependency module. Callers must pass a value that matches
 * the case, because a wrong type makes the cast throw ClassCastException.
 */
package app.bootstrap

import callbacks.Consumer
import coins.CoinListViewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import app.db.DatabaseAccess
import definitions.BeanDefinition
import definitions.DefinitionScope
import instances.FactoryWrapper
import instances.PackedValues
import instances.SingleFactory
import mappers.ModuleResultMapper
import modules.ModuleBuilder
import providers.DefinitionProvider
import qualifiers.RootQualifier
import records.IdHolder
import repository.RepositoryContract
import requests.ModuleRequest
import scopes.ModuleScope
import sources.CallbackSource
import androidx.compose.ui.unit.Density

// One class for several small lambdas; caseIndex picks which one runs.
class DiModuleInitializer(
    val caseIndex: Int,
) : Consumer {
    override fun invoke(value: Any?): Any? {
        // This is read on every call so cases 4 and 5 can share it; the other cases ignore it.
        val intType = NavType.IntType
        return when (caseIndex) {
            0 -> {
                // The cast only checks the type; the density is not used, and the result is always
                // the same fixed IdHolder.
                value as Density
                IdHolder(PackedValues.pack(0, 125))
            }
            1 -> {
                // Because the cast is nullable, null passes, while a non-null value of any other
                // type throws; nothing else happens.
                value as ModuleScope?
                Unit
            }
            // This returns the input itself after the type check, so a null input gives null.
            2 -> value as CallbackSource?
            3 -> {
                value as ModuleScope?
                Unit
            }
            4 -> {
                val screen = value as NavArgumentBuilder
                screen.type = intType
                Unit
            }
            5 -> {
                val screen = value as NavArgumentBuilder
                screen.type = intType
                Unit
            }
            6 -> {
                val flag = value as PopUpToBuilder
                // With saveState on, the state of the destinations being popped is kept, so it can
                // be restored when they are navigated to again.
                flag.saveState = true
                Unit
            }
            7 -> {
                // Registers the repository and database as singletons and the view model as a factory.
                val builder = value as ModuleBuilder
                val repositoryProvider = DefinitionProvider(0)
                val rootQualifier = RootQualifier.qualifier
                val singleton = DefinitionScope.Singleton
                val repositoryFactory = SingleFactory(
                    BeanDefinition(rootQualifier, RepositoryContract::class, repositoryProvider, singleton),
                )
                builder.addDefinition(repositoryFactory)
                // The flag is read once and applied only to the two singletons.
                val createdAtStart = builder.createdAtStart
                if (createdAtStart) {
                    // This adds the same SingleFactory object that was registered above, so the
                    // module and the eager list refer to one holder.
                    builder.eagerInstances.add(repositoryFactory)
                }
                val databaseProvider = DefinitionProvider(1)
                val databaseFactory = SingleFactory(
                    BeanDefinition(rootQualifier, DatabaseAccess::class, databaseProvider, singleton),
                )
                builder.addDefinition(databaseFactory)
                if (createdAtStart) {
                    builder.eagerInstances.add(databaseFactory)
                }
                val viewModelProvider = DefinitionProvider(2)
                // This definition uses FactoryWrapper with DefinitionScope.Factory, and it is
                // never added to eagerInstances, whatever createdAtStart says.
                builder.addDefinition(
                    FactoryWrapper(
                        BeanDefinition(
                            rootQualifier,
                            CoinListViewModel::class,
                            viewModelProvider,
                            DefinitionScope.Factory,
                        ),
                    ),
                )
                Unit
            }
            else -> {
                // Every index outside 0 to 7 ends up here, including negative ones.
                val request = value as ModuleRequest
                ModuleResultMapper.map(request)
            }
        }
    }
}
