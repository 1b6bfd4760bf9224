/*
 * Adds every entry of a header map to each outgoing OkHttp request before passing it on; a null or
 * empty map leaves requests unchanged.
 */
package com.elvonex.core

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    private val headers: Map<String, String>?

    constructor(headers: Map<String, String>?) {
        this.headers = headers
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (headers != null && headers.isNotEmpty()) {
            val keys = headers.keys
            for (headerKey in keys) {
                // addHeader appends, so a header already on the request keeps its old value next
                // to the new one.
                headers[headerKey]?.let { builder.addHeader(headerKey, it).build() }
            }
        }
        return chain.proceed(builder.build())
    }
}
