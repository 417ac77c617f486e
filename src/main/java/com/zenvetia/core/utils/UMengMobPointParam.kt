/*
 * Mutable holder of nullable tracking fields, mostly strings with processtype as an Int. Both
 * constructors fill userid from AccountUtils using the application context from SunAppInstance,
 * and the second also stores the given ordid.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.IKeepEntity

/**
 * 埋点参数
 *
 */

class UMengMobPointParam:IKeepEntity {
    var classtype: String? = null
    var materialid: String? = null
    var title:String?=null
    var label: String? = null
    var mainTitle:String? = null
    var userid: String? = null
    var subject_name: String? = null
    var subject_id: String? = null
    var button_name: String? = null
    var button_clcik: String? = null
    var itemNo: String? = null
    var page_click: String? = null
    var material_type:String?=null
    var answer_qustion: String? = null
    var name:String?=null

    var ordid: String? = null
    var project_id: String? = null
    /**
     * This is the only non-String field, and it stays null unless a caller sets it.
     */
    var processtype: Int? = null

    var orddetailsubj: String? = null

    constructor() {
        userid = AccountUtils.getUserId(SunAppInstance.getInstance().getAppContext())
    }

    /**
     * A null ordid is stored as it is, which leaves ordid null.
     */
    constructor(ordid: String?) {
        userid = AccountUtils.getUserId(SunAppInstance.getInstance().getAppContext())
        this.ordid = ordid
    }

}
