package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class UserAdInfoBean(val adTitle: String, val adList: List<UserAdInfoSubBean>?):
    IKeepEntity {
    /**
     * Two beans are equal when the titles match and adList matches element by element in the same
     * order. A null adList is equal only to another null adList.
     */
    override fun equals(other: Any?): Boolean {
if (this === other) return true
        if (other !is UserAdInfoBean) return false
        if (adTitle != other.adTitle) return false
        if (adList != other.adList) return false

        return true
    }

    override fun hashCode(): Int {
// A null adList adds 0, but an empty list adds 1, the List hash of no elements. So a bean with a
// null list and one with an empty list hash differently.
var result = adTitle.hashCode()
        result = 31 * result + (adList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
return "UserAdInfoBean(adTitle=$adTitle, adList=$adList)"
    }
}

/**
 * {
 *   "adTitle": "string",
 *   "adList": [
 *     {
 *       "id": 0,
 *       "name": "string",
 *       "param": {
 *         "entryMainTitle": "string",
 *         "entryMainTitleColor": "string",
 *         "entrySubTitle": "string",
 *         "entrySubTitleColor": "string",
 *         "jumpLink": "string",
 *         "iconUrl": "string",
 *         "floatBarUrl": "string",
 *         "bannerUrl": "string",
 *         "openScreenUrl": "string",
 *         "openScreenVideoUrl": "string",
 *         "androidGifUrl": "string",
 *         "iosGifUrl": "string"
 *       },
 *       "planType": 0,
 *       "position": 0,
 *       "skipType": 0
 *     }
 *   ]
 * }
 **/
