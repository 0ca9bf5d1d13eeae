/*
 * A Koin definition body whose invoke switches on kind. Kind 0 builds an HTTP service by hand: an
 * OkHttp client, a checked base URL, converter and call adapter lists, a Retrofit instance, a
 * check of the RepositoryContract interface tree, optional eager method loading, and finally a
 * dynamic proxy. Kind 1 fetches the assets DAO from AssetsDatabase. Any other kind resolves
 * DatabaseAccess and RepositoryContract from the same scope to build the view model, so those
 * definitions must be reachable from that scope.
 */
@file:Suppress("DEPRECATION_ERROR") // OkHttp 3 style calls that OkHttp 4 keeps
package app.di

import android.app.Application
import android.content.Context
import api.RepositoryContract
import com.angham.apilibrary.repository.database.AssetsDatabase
import com.google.gson.Gson
import app.db.DatabaseAccess
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import network.HeaderInterceptor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import repository.Wrapper
import retrofit2.converter.gson.GsonConverterFactory
import strings.StringDecoder
import viewmodel.CoinListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency definitions selected by [kind]: 0 builds the API service,
 * 1 returns the assets DAO, anything else builds the coin list view model.
 */
class DependencyFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The result is typed Any, so Koin's caller casts it. Kinds 0 and other values build new
     * objects on every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The index for the eager validation loop, used only by kind 0.
        var i = 0
        return when (kind) {
            0 -> {
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                // Every request the proxy makes goes through this client, so HeaderInterceptor
                // sees all of them.
                val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
                Objects.requireNonNull(client, "client == null")
                // HttpUrl.get throws IllegalArgumentException for a string it cannot parse, so a
                // bad decoded value fails here.
                val url = HttpUrl.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Objects.requireNonNull(url, "baseUrl == null")
                val pathSegments = url.pathSegments()
                // A base whose path is "/v1/" has segments ["v1", ""] and passes. The path "/v1"
                // gives ["v1"] and throws, because relative endpoint paths would otherwise drop
                // the last segment.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    val message = "baseUrl must end in /: $url"
                    throw IllegalArgumentException(message)
                }
                val gson = Gson()
                converterFactories.add(GsonConverterFactory.create(gson))
                val callbackExecutor = Platform.defaultCallbackExecutor
                val builtInFactories = Platform.builtIns
                // Call adapters are the caller's list, empty here, followed by the platform
                // defaults bound to the callback executor.
                val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultCallAdapterFactories = builtInFactories.defaultCallAdapterFactories(callbackExecutor)
                allCallAdapterFactories.addAll(defaultCallAdapterFactories)
                val defaultConverterFactories = builtInFactories.defaultConverterFactories()
                val size = defaultConverterFactories.size
                // With one Gson factory and two platform defaults, the capacity is 1 + 1 + 2 = 4,
                // which is exactly the size of the list filled below.
                val capacity = converterFactories.size + 1 + size
                val allConverterFactories = ArrayList<Any?>(capacity)
                // The built-in converters go first, then Gson, then the platform defaults. Keep
                // this order if you add factories.
                allConverterFactories.add(BuiltInConverters(0))
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(defaultConverterFactories)
                // Both lists are wrapped as unmodifiable before the Retrofit instance receives
                // them.
                val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
                val unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories)
                defaultCallAdapterFactories.size
                val retrofit = Retrofit(client, url, unmodifiableConverterFactories, unmodifiableCallAdapterFactories)
                // Proxy.newProxyInstance only accepts interfaces, so this check rejects a class
                // early with a clearer message.
                if (!RepositoryContract::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Walk the service interface and its super-interfaces, rejecting generic ones
                val deque = ArrayDeque<Class<*>>(1)
                deque.add(RepositoryContract::class.java)
                while (!deque.isEmpty()) {
                    // The search is breadth-first. A super-interface shared by two parents is
                    // queued and checked twice, which only repeats the test.
                    val c = deque.removeFirst()
                    if (c.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(c.name)
                        // For example, a generic super-interface Base<T> gives the message "Type
                        // parameters are unsupported on Base which is an interface of
                        // RepositoryContract".
                        if (c != RepositoryContract::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(RepositoryContract::class.java.name)
                        }
                        val message = builder.toString()
                        throw IllegalArgumentException(message)
                    }
                    Collections.addAll(deque, *c.interfaces)
                }
                // Only methods declared directly on RepositoryContract are pre-loaded. Inherited
                // ones are not walked here.
                if (retrofit.validateEagerly) {
                    val reflection = Platform.reflection
                    val declaredMethods = RepositoryContract::class.java.declaredMethods
                    val length = declaredMethods.size
                    while (i < length) {
                        val method: Method = declaredMethods[i]
                        // Default, static and synthetic methods have no HTTP mapping, so they are
                        // skipped.
                        if (!reflection.isDefaultMethod(method) && !Modifier.isStatic(method.modifiers)
                                && !method.isSynthetic) {
                            retrofit.loadServiceMethod(method)
                        }
                        i++
                    }
                }
                // Every call on the returned RepositoryContract is routed to ServiceProxyHandler,
                // which holds the Retrofit instance built above.
                Proxy.newProxyInstance(RepositoryContract::class.java.classLoader,
                        arrayOf<Class<*>>(RepositoryContract::class.java), ServiceProxyHandler(retrofit)) as RepositoryContract
            }
            1 -> {
                // androidContext() needs the Koin application to have been started with an Android
                // context.
                val context: Context = scope.androidContext()
                AssetsDatabase.getDatabase(context).assetsDao()
            }
            else -> {
                val databaseAccess = scope.get(DatabaseAccess::class) as DatabaseAccess
                val repository = scope.get(RepositoryContract::class) as RepositoryContract
                val wrapper = Wrapper(databaseAccess, repository)
                val applicationContext = scope.androidContext().applicationContext
                // The cast assumes the application context is the Application object, which the
                // view model constructor requires.
                val application = applicationContext as Application
                CoinListViewModel(wrapper, application)
            }
        }
    }
}
