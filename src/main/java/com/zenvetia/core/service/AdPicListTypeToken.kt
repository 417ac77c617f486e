/*
 * Captures the List<AdPicEntity> type so Gson can rebuild typed lists.
 */
package com.zenvetia.core.service

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.AdPicEntity

class AdPicListTypeToken internal constructor() : TypeToken<List<AdPicEntity>>() {
}
