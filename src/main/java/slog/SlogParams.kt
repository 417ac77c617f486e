/*
 * Collects parameter and identity entries that reportWithParams copies into an event.
 */
package slog

import java.util.HashMap

class SlogParams {

    val params: MutableMap<String, Any> = HashMap()

    val identity: MutableMap<String, Any> = HashMap()

    fun putParam(key: String, value: Any): SlogParams {
        params[key] = value
        return this
    }

}
