package httprequest

import http.Http
import http.JsonBuilder

/**
 * Starts the app's JSON requests (Http.newJsonBuilder) for a URL. get and post build the same
 * request; the caller adds its parameters and executes it.
 */
class JsonRequestClient private constructor() {

    fun get(url: String): JsonBuilder = Http.newJsonBuilder().url(url)

    fun post(url: String): JsonBuilder = Http.newJsonBuilder().url(url)

    companion object {
        private val instance = JsonRequestClient()

        @JvmStatic
        fun getInstance(): JsonRequestClient = instance
    }
}
