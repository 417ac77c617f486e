/*
 * Lets Gson read and write org.json JSONObject values. Serializing copies each key, with its value
 * run through the Gson context by runtime class, while deserializing turns the Gson element into
 * JSON text and parses that with org.json.
 */
package com.zenvetia.core.netretrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter : JsonSerializer<JSONObject>, JsonDeserializer<JSONObject> {

    override fun serialize(src: JSONObject?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val jsonObj = JsonObject()
        val keys = src.keys()
        for (key in keys) {
            val value = src.opt(key)
            jsonObj.add(key, context?.serialize(value, value::class.java))
        }
        return jsonObj
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JSONObject? {
        return try {
            json?.let {
                JSONObject(it.toString())
            }
        } catch (exc: JSONException) {
            exc.printStackTrace()
            // A JSONException is rethrown as JsonParseException, the failure type Gson
            // deserializers report, and a null element simply yields null.
            throw JsonParseException(exc)
        }
    }
}
