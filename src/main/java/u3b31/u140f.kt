package u3b31

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Method

/** A Retrofit instance: the client, base URL and factories that its service calls go through. */
class u140f(
    client: OkHttpClient,
    url: HttpUrl,
    converterFactories: List<Any?>,
    callAdapterFactories: List<Any?>,
) {
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder().client(client).baseUrl(url).apply {
        converterFactories.filterIsInstance<Converter.Factory>().forEach(::addConverterFactory)
        callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach(::addCallAdapterFactory)
    }.build()

    /** Whether service methods are checked when the service is made (validateEagerly). */
    val ⶄ: Boolean = false

    /** Checks and loads a service method. */
    fun К(method: Method) {
        method.declaringClass.let { retrofit.create(it) }
    }
}
