package app.di

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Runs the calls of a service proxy through [retrofit]'s own service. */
class ServiceProxyHandler(private val retrofit: Retrofit) : InvocationHandler {
    private val services = HashMap<Class<*>, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // One service per interface, made on the first call and reused after that. A null args
        // array means the method takes no arguments.
        val service = services.getOrPut(method.declaringClass) { retrofit.retrofit.create(method.declaringClass) }
        return method.invoke(service, *(args ?: emptyArray()))
    }
}
