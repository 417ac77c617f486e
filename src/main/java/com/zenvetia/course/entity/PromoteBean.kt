package com.zenvetia.course.entity

/**
 * One item of a teacher's in-class promotion. locateUrl carries its sale terms as
 * "key=value" pairs joined by commas (item, label, reservation, deposit, deduct), read into
 * locateBean.
 */
data class PromoteBean(
        val id: String?,
        val name: String?,
        val pictureUrl: String?,
        val locateUrl: String?,
        val locateBean: LocateBean? = LocateBean.parse(locateUrl)
) {

    data class LocateBean(
            val item: String?,
            val promoteLabel: String?,
            val reservationAmount: Double?,
            val deposit: Double?,
            val deductAmount: Double?
    ) {
        companion object {
            /** Null when the url is empty or names no item. */
            fun parse(locateUrl: String?): LocateBean? {
                if (locateUrl.isNullOrEmpty()) return null
                val values = locateUrl.split(",").associate {
                    it.substringBefore("=").trim() to it.substringAfter("=", "").trim()
                }
                val item = values["item"] ?: return null
                return LocateBean(item, values["label"], values["reservation"]?.toDoubleOrNull(),
                        values["deposit"]?.toDoubleOrNull(), values["deduct"]?.toDoubleOrNull())
            }
        }
    }
}
