package app.di

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Method

/** A Retrofit instance: the client, base URL and factories that its service calls go through. */
class Retrofit(
    client: OkHttpClient,
    url: HttpUrl,
    converterFactories: List<Any?>,
    callAdapterFactories: List<Any?>,
) {
    @JvmField
    val retrofit: retrofit2.Retrofit = retrofit2.Retrofit.Builder().client(client).baseUrl(url).apply {
        // Entries of any other type are skipped without error. Order is kept, and Retrofit asks
        // converters in the order they were added.
        converterFactories.filterIsInstance<Converter.Factory>().forEach(::addConverterFactory)
        callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach(::addCallAdapterFactory)
    }.build()

    /** Whether service methods are checked when the service is made (validateEagerly). */
    val validateEagerly: Boolean = false

    /** Checks and loads a service method. */
    fun loadServiceMethod(method: Method) {
        // create rejects a declaring class that is not an interface. The service it returns is
        // dropped, so this call only checks the class.
        method.declaringClass.let { retrofit.create(it) }
    }
}
