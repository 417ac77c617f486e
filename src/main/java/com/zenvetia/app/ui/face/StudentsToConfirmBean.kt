/*
 * One notice from the batch list; noticeType is sent back when confirming it.
 */
package com.zenvetia.app.ui.face

import com.zenvetia.core.IKeepEntity

data class StudentsToConfirmBean(
    var id: Int? = 0,
    var status: String? = "",
    var noticeContent: String? = "",
    var title: String? = "",
    var noticeType: String? = "",
) : IKeepEntity
