/*
 * A plain holder pairing a list of AtmosphereEntity items with a Long value; neither field
 * notifies observers.
 */
package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

class AtmosphereResultEntity : IKeepEntity {

    /**
     * data的间隔时长
     */
    var intervelTime: Long = 0

    /**
     * 客户活动数据集
     */
    var actionData = mutableListOf<AtmosphereEntity>()
}
