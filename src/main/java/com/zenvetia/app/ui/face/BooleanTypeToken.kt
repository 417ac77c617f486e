/*
 * Gson type token for Boolean, used to parse Boolean response data.
 */
package com.zenvetia.app.ui.face

import com.google.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>()
