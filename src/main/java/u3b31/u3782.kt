package u3b31

import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Method
import java.util.concurrent.Executor

/** The platform's Retrofit defaults; the built Retrofit adds its own default factories. */
object u3782 {
    /** The executor of callbacks: the built Retrofit's default. */
    @JvmField
    val ᮙ: Executor? = null

    @JvmField
    val Η = BuiltIns

    @JvmField
    val К = Reflection

    object BuiltIns {
        fun ᮙ(callbackExecutor: Executor?): List<CallAdapter.Factory> = emptyList()
        fun К(): List<Converter.Factory> = emptyList()
    }

    object Reflection {
        /** Whether [method] is a default method of its interface. */
        fun 㑶(method: Method): Boolean = method.isDefault
    }
}
