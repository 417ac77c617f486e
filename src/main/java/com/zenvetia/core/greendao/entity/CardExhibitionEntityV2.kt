/*
 * A plain Serializable card record in which every field is nullable and starts as null. Most
 * fields are strings, including cardSort, isRemind and cardContentType, which CardExhibitionEntity
 * holds as Int or Boolean. No serialVersionUID is declared, so the JVM derives one from the
 * class's shape.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

import java.io.Serializable

class CardExhibitionEntityV2:IKeepEntity,Serializable{
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    var appVersion:String?=null
    var appletsId: String?=null
    var cardBackgroundMap:String?=null
    var cardContent:String?=null
    var cardContentType:String?=null
    var cardKey:String?=null
    var cardName:String?=null
    var cardSort:String?=null
    var isRemind:String?=null
    var mobileOs:String?=null
    var targetType:Int?=null
    var targetUrl:String?=null
    var viewFlag:String?=null
    //mock的入口
    var mockFlag:Boolean?=null
}
