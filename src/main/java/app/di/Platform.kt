package app.di

import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Method
import java.util.concurrent.Executor

/** The platform's Retrofit defaults; the built Retrofit adds its own default factories. */
object Platform {
    /** The executor of callbacks: the built Retrofit's default. */
    @JvmField
    val defaultCallbackExecutor: Executor? = null

    /**
     * builtIns and reflection are fields so that Java callers can reach the nested objects
     * directly.
     */
    @JvmField
    val builtIns = BuiltIns

    @JvmField
    val reflection = Reflection

    object BuiltIns {
        /**
         * Both lists are empty, so only the factories added to the builder and the built
         * Retrofit's own defaults take part.
         */
        fun defaultCallAdapterFactories(callbackExecutor: Executor?): List<CallAdapter.Factory> = emptyList()
        fun defaultConverterFactories(): List<Converter.Factory> = emptyList()
    }

    object Reflection {
        /** Whether [method] is a default method of its interface. */
        fun isDefaultMethod(method: Method): Boolean = method.isDefault
    }
}
