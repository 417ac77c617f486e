/*
 * Captures the generic type List<SkuItem>, so JSON list parsing keeps its element type.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import com.google.gson.reflect.TypeToken

class SkuListTypeToken : TypeToken<List<SkuItem>>()
