package com.zenvetia.core.greendao.entity

/**
 * A delivery address for goods and gifts as mobile_um/address/getUserAddress lists it (Gson reads
 * the fields by these names) and modifyUserAddress saves it.
 */
class GoodsAddressEntity {
    var id: Int = 0
    var consignee: String? = null
    var mobile: String? = null
    var provinceId: Int = 0
    var provinceName: String? = null
    var cityId: Int = 0
    var cityName: String? = null
    var address: String? = null
}
