/*
 * Adds a fixed bearer Authorization header to every request that passes through this OkHttp
 * interceptor, then continues the chain.
 */
package mt.think.lifeevents.repository.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] which inserts Authorization string to each request header
 */
class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.headers.newBuilder()
        // The add call appends, so an Authorization header the caller already set stays on the
        // request and both values are sent.
        requestBuilder.add("Authorization", "Bearer YOUR_API_TOKEN")
        val newRequest = originalRequest.newBuilder().headers(requestBuilder.build()).build()
        return chain.proceed(newRequest)
    }
}
