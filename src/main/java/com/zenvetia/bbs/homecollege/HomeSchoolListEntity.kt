/*
 * Wraps one page of HomeSchoolEntity records; the paging counts default to zero, and only data
 * must be supplied.
 */
package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

data class HomeSchoolListEntity(

    var pageCount: Int = 0,

    var totalCount: Int = 0,

    var pageIndex: Int = 0,

    var countPerPage: Int = 0,

    var data: List<HomeSchoolEntity>
) : IKeepEntity
