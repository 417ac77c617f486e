/*
 * Gson type token that keeps the generic List<CategoryAEntity> type for parsing.
 */
package com.zenvetia.app.ui.main

import com.google.gson.reflect.TypeToken
import com.zenvetia.mall.entity.CategoryAEntity

class CategoryAEntityListToken : TypeToken<List<CategoryAEntity>>()
