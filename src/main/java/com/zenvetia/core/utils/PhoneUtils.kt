package com.zenvetia.core.utils

object PhoneUtils {

    /** A phone number for display, its middle four digits hidden ("13812345678" -> "138****5678"); shorter text is kept, null gives "". */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        if (phone == null) return ""
        val p = phone.trim()
        return if (p.length >= 11) p.substring(0, 3) + "****" + p.substring(7) else p
    }
}
