/*
 * Builds one event's JSON payload. Callers fill two lazily created objects with identity and
 * parameter entries through chaining adders, and may replace the service id. toJson then wraps
 * both objects with fixed metadata, the event id and a random digit string.
 */
package slog

import org.json.JSONObject
import java.util.Random

class SlogData(private var eid: String) {

    private val identityJson: JSONObject by lazy { JSONObject() }
    private val paramsJson: JSONObject by lazy { JSONObject() }

    /**
     * 事件类型id
     */
    private var serviceId: String = "10061"

    companion object {

    }

    fun setServiceId(value: String) {
        this.serviceId = value
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("use_server_time", true)
            put("ct", 200)
            put("lib", "android")
            put("lib_ver", "v1.0")
            put("stype", 100)
            put("sid", serviceId)
            put("project", "示例教育")
            // A new value is drawn on every toJson call, so two serializations of one instance
            // differ here.
            put("r", randomDigits(5))
            put("uidentity", identityJson)
            put("eid", eid)
            put("ps", paramsJson)
        }
    }

    /**
     * Each digit is 0 to 9 and leading zeros are kept, so a length of 5 may give 04719. A length
     * below 1 gives an empty string.
     */
    fun randomDigits(length: Int): String {
        return StringBuilder().apply {
            val random = Random()
            for (i in 1..length) {
                append(random.nextInt(10))
            }
        }.toString()
    }

    /**
     * Both adders overwrite an existing key and return this for chaining.
     */
    fun addIdentity(key: String, value: Any): SlogData {
        identityJson.put(key, value)
        return this
    }

    fun addParam(key: String, value: Any): SlogData {
        paramsJson.put(key, value)
        return this
    }

}
