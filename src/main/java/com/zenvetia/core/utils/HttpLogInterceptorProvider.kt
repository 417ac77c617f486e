/*
 * Supplies a new OkHttp logging interceptor, which logs nothing until its level is set.
 */
package com.zenvetia.core.utils

import okhttp3.logging.HttpLoggingInterceptor

object HttpLogInterceptorProvider {

    fun createLoggingInterceptor(): HttpLoggingInterceptor{
        return HttpLoggingInterceptor()
    }
}
