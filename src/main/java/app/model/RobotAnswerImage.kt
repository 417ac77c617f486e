/*
 * Reads image URLs and sizes from a robot answer body's arr entries and chooses which URL to show
 * inline and which to show when enlarged. The constructor scans every entry once. getDisplayUrl
 * prefers the thumbnail and getFullSizeUrl prefers the origin or gif URL. Each falls back to the
 * other and returns null when both are empty.
 */
package app.model

import android.text.TextUtils
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerBodyEntity

/*
 * 机器人回答中图片相关数据的封装
 * 用于与gif图片、常规图片相关操作
 */
class RobotAnswerImage(answerBodyEntity: ConsultRobotAnswerBodyEntity) {
    private var originUrl: String? = null
    private var thumbnailUrl: String? = null
    private var height: Int = 0
    private var width: Int = 0

    init {
        val arr = answerBodyEntity.arr
        if (arr != null) {
            for (answerBodyArrEntity in arr) {
                if ("thumbnail" == answerBodyArrEntity.type) {
                    // A null url is stored as an empty string, which both getters treat as absent.
                    thumbnailUrl = if (answerBodyArrEntity.url != null) answerBodyArrEntity.url else ""
                    // Width and height come from the last matching entry in arr, so a later origin
                    // entry overwrites a thumbnail's size, and the reverse.
                    width = answerBodyArrEntity.width ?: 0
                    height = answerBodyArrEntity.heigh ?: 0
                } else if ("origin" == answerBodyArrEntity.type
                        || "gif" == answerBodyArrEntity.type) {
                    // A "gif" entry fills the same slot as "origin"; if both appear, the later one
                    // wins.
                    originUrl = if (answerBodyArrEntity.url != null) answerBodyArrEntity.url else ""
                    width = answerBodyArrEntity.width ?: 0
                    height = answerBodyArrEntity.heigh ?: 0
                }
            }
        }
    }

    fun getDisplayUrl(): String? {
        return when {
            !TextUtils.isEmpty(thumbnailUrl) -> thumbnailUrl
            !TextUtils.isEmpty(originUrl) -> originUrl
            else -> null
        }
    }

    //点开大图操作，需要先使用originUrl，缺失的话再使用thumbnailUrl
    fun getFullSizeUrl(): String? {
        return when {
            !TextUtils.isEmpty(originUrl) -> originUrl
            !TextUtils.isEmpty(thumbnailUrl) -> thumbnailUrl
            else -> null
        }
    }

    open  fun getHeight(): Int {
        return height
    }

    open fun getWidth(): Int {
        return width
    }
}
