/*
 * Gson type token describing a List of KoGoodsEntity, used when parsing goods responses.
 */
package com.zenvetia.mall.ko

import com.google.gson.reflect.TypeToken
import com.zenvetia.mall.entity.KoGoodsEntity

class GoodsListToken : TypeToken<List<KoGoodsEntity>>()
