/*
 * Holds one head banner's display data: channel, image and background URLs, report code, size and
 * color, with id and bannerType defaulting to 0.
 */
package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

data class HeadBannerEntity(
    var id: Int = 0,
    var bannerType: Int = 0,
    var channelCode: String,
    var url: String,
    var reportCode: String,
    var backgroundUrl: String,
    var originalId: String,
    var height: Int,
    var width: Int,
    var color: String
): IKeepEntity
