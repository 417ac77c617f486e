package router

/** Posted on the EventBus when the user picks another province; the home headers show it. */
class ProvinceChangeEvent(val provinceName: String?, val provinceId: Int)
