/*
 * Logs each HTTP exchange under the tag "HTTP" once the rest of the chain has answered, and
 * returns that same response.
 */
package com.elvonex.core

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, address and answer code. */
class CustomLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("HTTP", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
