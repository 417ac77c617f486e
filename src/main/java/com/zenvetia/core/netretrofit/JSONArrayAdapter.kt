/*
 * Lets Gson read and write org.json JSONArray values by converting between the two tree models.
 * Serializing walks the array by index and has the Gson context serialize each item, while
 * deserializing prints the Gson element back to JSON text and parses it with org.json.
 */
package com.zenvetia.core.netretrofit

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException

object JSONArrayAdapter : JsonSerializer<JSONArray>, JsonDeserializer<JSONArray> {
    override fun serialize(src: JSONArray?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val jsonElements = JsonArray()
        for (i in 0 until src.length()) {
            val item = src.opt(i)
            // Each item is serialized by its runtime class, so a nested value goes to whichever
            // adapter the context has for that class.
            val element = context?.serialize(item, item::class.java)
            jsonElements.add(element)
        }
        return jsonElements
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JSONArray? {
        return try {
            json?.let {

                JSONArray(it.toString())
            }
        } catch (exc: JSONException) {
            exc.printStackTrace()
            throw JsonParseException(exc)
        }
    }

}
