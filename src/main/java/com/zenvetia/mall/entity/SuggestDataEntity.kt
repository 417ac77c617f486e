/*
 * Describes one suggested item: an image resource id, a name, a list of description strings and a
 * link. Properties start from the constructor arguments. The String and list setters consult a
 * Robust patch before storing, while picId has no such check.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

import java.util.ArrayList

/**
 * The List-taking constructor copies its list into a fresh ArrayList, so later changes to the
 * caller's list do not show in desc. An argument already typed ArrayList resolves to this primary
 * constructor instead, and that list is stored without copying.
 */
class SuggestDataEntity(picId: Int, name: String, desc: ArrayList<String>, contentUrl: String) : IKeepEntity {

    /** A subject as MallNewListAActivity lists it: cover drawable, title, tags and landing page image. */
    constructor(coverUrl: Int, title: String, tagList: List<String>, positionBackUrl: String) :
            this(coverUrl, title, ArrayList(tagList), positionBackUrl)

    /**
     * 图片id
     */
    var picId: Int = picId

    /**
     * 名称
     */
        var name: String = name
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31889, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 描述
     */
        var desc: ArrayList<String> = desc
        set(value) {
    // Replacing desc is patchable, but strings added to the existing list bypass this setter.
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31890, arrayOf(ArrayList::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 跳转链接
     */
        var contentUrl: String = contentUrl
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31891, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
