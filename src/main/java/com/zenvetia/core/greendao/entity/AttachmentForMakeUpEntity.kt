/*
 * Mutable holder for one PDF attachment record: every field is nullable, with the numbers starting
 * at zero and the strings at null.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

class AttachmentForMakeUpEntity : IKeepEntity {
    var pdfIdForMakeUp: Int? = 0
    var pdfNameForMakeUp : String ?= null
    var pdfSizeForMakeUp : String ?= null
    var pdfUrlForMakeUp : String ?= null
    var pdfUrlForMakeUpPrefix : String ?= null
    var pdfReadTimeForMakeUp : Int ?= 0
    var teachUnitId: Int? = 0
}
