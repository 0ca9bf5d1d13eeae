/*
 * Copies each outgoing request with its Accept header set to JSON, replacing any earlier Accept
 * value.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the API for JSON. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
