/*
 * Gson TypeToken subclass that keeps the JSONObject type argument available at runtime.
 */
package com.zenvetia.app.ui.face

import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class JsonObjectTypeToken : TypeToken<JSONObject>()
