/*
 * Data holder for one check-in day, with its gift icon and memberships.
 */
package com.zenvetia.app.ui.homepage

import com.zenvetia.core.IKeepEntity

data class StudyCalendar(
    var checkDay: String,
    var isCheck: Boolean,      //  是否签到
    var giftIcon: String,
    var giftVips: List<GiftVip>): IKeepEntity
