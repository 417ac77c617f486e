/*
 * Captures the List<MajorEntity> generic type so Gson can deserialize the list.
 */
package mall

import com.google.gson.reflect.TypeToken
import com.zenvetia.mall.entity.MajorEntity

class MajorListTypeToken internal constructor() : TypeToken<List<MajorEntity>>()
