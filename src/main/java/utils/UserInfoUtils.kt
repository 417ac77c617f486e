package utils

import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import java.io.File
import org.apache.commons.codec.digest.DigestUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A file's MD5 (the hot-patch check of app.lanvalio). Whether an instalment credit line can be used now: it has an amount and today lies within its
 * validity period (times "yyyy-MM-dd HH:mm:ss", or a date alone; a missing bound is open).
 */
object UserInfoUtils {

    @JvmStatic
    fun isValid(entity: InstalMentEntity?): Boolean {
        if (entity == null || (entity.loanAmount ?: 0f) <= 0f) {
            return false
        }
        val now = System.currentTimeMillis()
        val start = parseTime(entity.loanValidityStartTime)
        val end = parseTime(entity.loanValidityEndTime)
        return (start == null || start <= now) && (end == null || now <= end)
    }

    /** The lower-case hex MD5 of the file's bytes ("" when it cannot be read). */
    @JvmStatic
    fun getFileMD5(file: File): String {
        return try {
            file.inputStream().use { DigestUtils.md5Hex(it) }
        } catch (e: Exception) {
            ""
        }
    }

    private fun parseTime(text: String?): Long? {
        if (text.isNullOrBlank()) {
            return null
        }
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim())?.time
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }
}
