/*
 * Names the four connection modes the app tells apart; the companion holds only the Robust patch
 * slot.
 */
package com.zenvetia.core.utils

import com.meituan.robust.ChangeQuickRedirect

enum class NetworkType {
    /** 自动  */
    AUTO,

    /** 无网络  */
    NONE,

    /** wifi  */
    WIFI,

    /** 移动数据  */
    MOBILE;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
