/*
 * Holds one school record whose fields are all nullable and default to null, so a record can be
 * built from any subset of values; it nests lists of TagEntity and AdsEntity and implements
 * IKeepEntity.
 */
package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

data class HomeSchoolEntity(

    var id: Int? = null,

    var name: String? = null,

    var area: String? = null,

    var tags: List<TagEntity>? = null,

    var educationMode: Int? = null,

    var period: String? = null,

    var logo: String? = null,

    var sort: Int? = null,

    var collegeName: String? = null,

    var fee: String? = null,

    var feeShadow: Int? = null,

    var schoolMajorId: Int? = null,

    var hot:Boolean? = null,

    var schoolRank :Int? = null,

    var ads: List<AdsEntity>? = null
) : IKeepEntity
