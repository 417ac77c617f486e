/*
 * A Gson type token describing a list of nullable GoodsAddressEntity, used for parsing.
 */
package address

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.GoodsAddressEntity

class AddressListTypeToken internal constructor() : TypeToken<List<GoodsAddressEntity?>?>()
