/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short Chinese relative-time label using one
 * shared SimpleDateFormat, and returns "" when the string cannot be parsed.
 */
package com.zenvetia.core.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
object TimeAgoFormatter {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    @SuppressLint("SimpleDateFormat")
    fun formatRelativeTime(createTime: String): String {
        val timestamp = try { dateFormat.parse(createTime).time } catch (e: Exception) { return "" }
        val now = System.currentTimeMillis()
        val diffInMillis = now - timestamp
        return when {
            // A createTime in the future gives a negative difference, so it also reads 刚刚.
            diffInMillis < 60 * 1000 -> "刚刚"  // < 1分钟
            diffInMillis < 60 * 60 * 1000 -> "${diffInMillis / (60 * 1000)}分钟前"  // < 1小时
            diffInMillis < 24 * 60 * 60 * 1000 -> "${diffInMillis / (60 * 60 * 1000)}小时前"  // < 1天
            diffInMillis < 7 * 24 * 60 * 60 * 1000 -> "${diffInMillis / (24 * 60 * 60 * 1000)}天前"  // < 7天
            // Weeks and months use fixed 7- and 30-day units, and a year counts as 360 days. So 20
            // days gives 2周前, and 45 days gives 1个月前.
            diffInMillis < 30L * 24 * 60 * 60 * 1000 -> "${diffInMillis / (7 * 24 * 60 * 60 * 1000)}周前"  // < 30天
            diffInMillis < 12 * 30L * 24 * 60 * 60 * 1000 -> "${diffInMillis / (30L * 24 * 60 * 60 * 1000)}个月前"  // < 1年
            else -> "${diffInMillis / (12 * 30L * 24 * 60 * 60 * 1000)}年前"  // >= 1年
        }
    }
}
