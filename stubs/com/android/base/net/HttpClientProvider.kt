// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.net

import okhttp3.logging.HttpLoggingInterceptor

/** Holds the app's OkHttp logging interceptor. */
class HttpClientProvider private constructor() {
    private val loggingInterceptor = HttpLoggingInterceptor()

    fun getLoggingInterceptor() = loggingInterceptor

    companion object {
        private val instance = HttpClientProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
