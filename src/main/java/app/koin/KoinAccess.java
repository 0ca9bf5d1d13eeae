package app.koin;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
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

    /** The instance that a single factory holds, or null before it is made. */
    public static Object singleValue(SingleInstanceFactory<?> factory) {
        // Reads the field named value by reflection. A missing field or denied access becomes an
        // IllegalStateException.
        try {
            return valueField().get(factory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setSingleValue(SingleInstanceFactory<?> factory, Object value) {
        try {
            // Writes the field directly, bypassing whatever the factory would otherwise do to fill
            // it.
            valueField().set(factory, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field valueField() throws NoSuchFieldException {
        // The field is looked up again on every call. setAccessible(true) is needed because the
        // field is not public.
        java.lang.reflect.Field field = SingleInstanceFactory.class.getDeclaredField("value");
        field.setAccessible(true);
        return field;
    }

    public static boolean createdAtStart(Module module) {
        // get_createdAtStart is how Java sees the getter of Module's _createdAtStart property.
        return module.get_createdAtStart();
    }
}
