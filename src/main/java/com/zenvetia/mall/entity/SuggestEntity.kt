/*
 * Describes one suggestion tab: its name, category id, banner image and banner link, plus the
 * SuggestDataEntity items under it. Properties are seeded from the primary constructor. The String
 * and list setters check for a Robust patch before storing, and categoryId is a plain field.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

import java.util.ArrayList

/**
 * The List-taking constructor copies its list into a new ArrayList, so data is detached from the
 * caller's list. An argument already typed ArrayList resolves to this constructor and is stored
 * without copying.
 */
class SuggestEntity(tabName: String, categoryId: Int, bannerUrl: String, bannerJumpUrl: String, data: ArrayList<SuggestDataEntity>) : IKeepEntity {

    /** The tab as MallNewListAActivity lists it: its title, subject count, banner and the subjects. */
    constructor(title: String, suggestSubjectNumber: Int, suggestImgUrl: String, jumpUrl: String, dataList: List<SuggestDataEntity>) :
            this(title, suggestSubjectNumber, suggestImgUrl, jumpUrl, ArrayList(dataList))

    /**
     * tab名称
     */
        var tabName: String = tabName
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31892, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 分类id
     */
    var categoryId: Int = categoryId

    /**
     * banner地址
     */
        var bannerUrl: String = bannerUrl
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31893, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * banner跳转链接
     */
        var bannerJumpUrl: String = bannerJumpUrl
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31894, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 数据列表
     */
        var data: ArrayList<SuggestDataEntity> = data
        set(value) {
    // Replacing data is patchable, but items added to the existing list bypass this setter.
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31895, arrayOf(ArrayList::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * changeQuickRedirect starts null, and all setters here share it through the companion.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
