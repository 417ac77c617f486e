/*
 * Gson type token for deserializing a list of OfflineDanmuEntity.
 */
package com.zenvetia.course.ui.video.newVideo

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.OfflineDanmuEntity

class OfflineDanmuListType : TypeToken<List<OfflineDanmuEntity>>()
