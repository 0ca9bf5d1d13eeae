package qualifiers

import app.koin.KoinAccess

/** The qualifier of Koin's root scope. */
object RootQualifier {
    /**
     * Read once, when this object is first used, and then shared.
     */
    @JvmField
    val qualifier = KoinAccess.rootScopeQualifier()
}
