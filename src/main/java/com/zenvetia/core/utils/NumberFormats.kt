/*
 * Turns doubles into short amount strings through the shared formatter instance; each method first
 * lets a Robust patch take over the call.
 */
package com.zenvetia.core.utils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.text.DecimalFormat

/**
 * 数字格式化工具
 */

object NumberFormats {
    class NumberFormatter {
        // 最多保留两位小数，并去除尾部的零和小数点
        //(4.1)=>'4.1' ,(4)=>'4'
        fun formatAmount(amount: Double): String {
            val patch = PatchProxy.proxy(arrayOf<Any?>(amount), this, changeQuickRedirect, false, 17323, arrayOf<Class<*>>(java.lang.Double.TYPE), String::class.java)
            if (patch.isSupported) {
                return patch.result as String
            }
            // "#.##" rounds to at most two decimals using DecimalFormat's default HALF_EVEN and
            // drops trailing zeros, e.g. 3.14159 gives "3.14" and 4.10 gives "4.1"; the decimal
            // separator follows the default locale.
            val formatterObj = DecimalFormat("#.##")
            val aString = formatterObj.format(amount)
            return aString
        }

        //将Number转为没有.00结尾的字符串(4)=>'4' ,(11.00)=>'11'
        fun toPlainAmount(number: Double): String {
            val patch = PatchProxy.proxy(arrayOf<Any?>(number), this, changeQuickRedirect, false, 17324, arrayOf<Class<*>>(java.lang.Double.TYPE), String::class.java)
            if (patch.isSupported) {
                return patch.result as String
            }
            // 11.0 rounds to 11, the difference is 0, so the result is "11". For 4.5 the
            // difference is not 0, so Double.toString gives "4.5" with no rounding.
            val n = Math.round(number).toDouble()
            return if (n - number == 0.0) "${number.toLong()}" else number.toString()
        }

        /**
         * Holds the patch hook that both methods pass to PatchProxy.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @JvmField
    val formatter = NumberFormatter()
}
