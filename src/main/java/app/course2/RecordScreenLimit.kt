/*
 * Wraps one flag, returned unchanged by isEnableRecordScreen and false by default.
 */
package app.course2

data class RecordScreenLimit(private var exsitFlag: Boolean = false) {

    fun isEnableRecordScreen(): Boolean {
        return exsitFlag
    }
}
