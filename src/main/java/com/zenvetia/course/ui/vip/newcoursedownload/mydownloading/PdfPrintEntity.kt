package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import com.zenvetia.core.IKeepEntity

/**
 * Mutable holder for a PDF file's path, name, page count and size.
 */
data class PdfPrintEntity(
    var filePath: String?,
    var fileName: String?,
    var pageNum: Int,
    var fileSize: Int
) : IKeepEntity
