package com.zenvetia.core.utils

/**
 * The provinces (name, id) the app offers for region choices, with their main cities (name, id).
 * Province ids are their places in the list, which gives the ids the code names (北京市 4, 广东省 13,
 * 江苏省 16, 河北省 18, 浙江省 20); a city's id is its province's id times 100 plus its place.
 */
object AddressData {

    @JvmField
    val provinces: Array<Array<Any>> = listOf(
        "安徽省", "重庆市", "福建省", "北京市", "甘肃省", "广西壮族自治区", "贵州省", "海南省", "河南省", "黑龙江省", "湖北省", "湖南省",
        "广东省", "吉林省", "江西省", "江苏省", "辽宁省", "河北省", "内蒙古自治区", "浙江省", "宁夏回族自治区", "青海省", "山东省", "山西省",
        "陕西省", "上海市", "四川省", "天津市", "西藏自治区", "新疆维吾尔自治区", "云南省", "香港特别行政区", "澳门特别行政区", "台湾省"
    ).mapIndexed { i, name -> arrayOf<Any>(name, i + 1) }.toTypedArray()

    /** The same table under the name the older callers use. */
    @JvmField
    val PROVINCES: Array<Array<Any>> = provinces

    @JvmField
    val provinceNames: Array<String> = provinces.map { it[0] as String }.toTypedArray()

    @JvmField
    val provinceIds: Array<Int> = provinces.map { it[1] as Int }.toTypedArray()

    /** Province id -> its cities as (name, id). */
    @JvmField
    val citiesByProvince: Map<Int, Array<Array<Any>>> = mapOf(
        1 to "合肥市", 2 to "重庆市", 3 to "福州市,厦门市", 4 to "北京市", 5 to "兰州市", 6 to "南宁市", 7 to "贵阳市",
        8 to "海口市", 9 to "郑州市", 10 to "哈尔滨市", 11 to "武汉市", 12 to "长沙市", 13 to "广州市,深圳市", 14 to "长春市",
        15 to "南昌市", 16 to "南京市,苏州市", 17 to "沈阳市,大连市", 18 to "石家庄市", 19 to "呼和浩特市", 20 to "杭州市,宁波市",
        21 to "银川市", 22 to "西宁市", 23 to "济南市,青岛市", 24 to "太原市", 25 to "西安市", 26 to "上海市", 27 to "成都市",
        28 to "天津市", 29 to "拉萨市", 30 to "乌鲁木齐市", 31 to "昆明市", 32 to "香港", 33 to "澳门", 34 to "台北市"
    ).mapValues { (id, names) ->
        names.split(",").mapIndexed { i, name -> arrayOf<Any>(name, id * 100 + i + 1) }.toTypedArray()
    }

    @JvmField
    val cities: Map<Int, Array<Array<Any>>> = citiesByProvince

    /** The id of the province whose name starts like [name] ("北京" finds 北京市); 0 when none. */
    @JvmStatic
    fun getProvinceId(name: String?): Int {
        if (name == null || name.length < 2) return 0
        return provinces.firstOrNull { (it[0] as String).startsWith(name.substring(0, 2)) }?.get(1) as Int? ?: 0
    }

    /** The id of the city of [provinceId] whose name starts like [cityName]; 0 when none. */
    @JvmStatic
    fun getCityId(provinceId: Int, cityName: String?): Int {
        if (cityName == null || cityName.length < 2) return 0
        return citiesByProvince[provinceId]?.firstOrNull { (it[0] as String).startsWith(cityName.substring(0, 2)) }
            ?.get(1) as Int? ?: 0
    }
}
