/*
 * Holds one major's parsed fields. In the adapter, a non-empty ads list turns the item into an ad
 * row.
 */
package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

data class HomeMajorEntity(
  var majorId: Long? = null,
  var name: String? = null,
  var type: Int? = null, // 1为专硕，其余为学硕
  var code: String? = null,
  var sort: Int? = null,
  var desc: String? = null, // 专业简介
  var collegeNum: Int? = null, // 院校数量
  var clickTimes: Int? = null,
  var ads: List<AdsEntity>? = null
) : IKeepEntity
