/*
 * Captures the nullable List<CategoryEntity?> type so Gson can parse category JSON arrays.
 */
package com.zenvetia.mall.mall.newlist

import com.google.gson.reflect.TypeToken
import com.zenvetia.mall.entity.CategoryEntity

internal class CategoryListTypeToken : TypeToken<List<CategoryEntity?>?>() {
}
