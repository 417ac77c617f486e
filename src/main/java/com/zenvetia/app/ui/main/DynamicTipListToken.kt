/*
 * Gson type token that keeps List<DynamicTip> so parsed lists keep their element type.
 */
package com.zenvetia.app.ui.main

import com.google.gson.reflect.TypeToken

class DynamicTipListToken : TypeToken<List<DynamicTip>>()
