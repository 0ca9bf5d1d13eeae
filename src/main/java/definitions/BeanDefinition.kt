package definitions

import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** How a definition's instances live. */
typealias DefinitionScope = Kind

/** A Koin definition of [type] in [scopeQualifier], built by [definition]. */
@Suppress("UNCHECKED_CAST")
fun BeanDefinition(scopeQualifier: Qualifier, type: KClass<*>, definition: Definition<*>, kind: Kind) =
    org.koin.core.definition.BeanDefinition(scopeQualifier, type, null, definition as Definition<Any?>, kind)
