package app.koin;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** Members of Koin's Module that its own inline declarations use and Kotlin callers outside it cannot name. */
public final class KoinAccess {
    private KoinAccess() {
    }

    public static void indexPrimaryType(Module module, InstanceFactory<?> factory) {
        module.indexPrimaryType(factory);
    }

    public static Qualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
