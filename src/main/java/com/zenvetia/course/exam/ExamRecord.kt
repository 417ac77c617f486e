/*
 * Holds one exam paper's saved progress: identifiers, question and sub-question totals, wrong and
 * favorite counts, the recorded questions and the last position reached. The companion's fromJson
 * builds an instance from a JSONObject, copying only keys that are present and non-null, so any
 * missing key keeps the property's default.
 */
package com.zenvetia.course.exam

import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class ExamRecord : Serializable {

    /**
     * Stays 0 when the JSON has no usable paperId, because fromJson then sets it to 0 explicitly.
     */
    var paperId: Int = 0

    var paperCode: String? = ""
    /**
     * 历史记录ID
     */
    var recordId: Int = 0
    /**
     * 历史记录名字
     */
    var recordName: String? = ""
    /**
     * 卷面总题数（大题）
     */
    var total: Int = 0
    /**
     * 小题总数
     */
    var totalSubQuestionNum: Int = 0

    /**
     * 错题总数(大题)
     */
    var wrongQuestionCount: Int = 0
    /**
     * 收藏题目总数
     */
    var favorQuestionCount: Int = 0

    /**
     * 记录的题目
     */
    var questionList: List<ExamQuestionEntity> = ArrayList()

    /**
     * 上次记录的题号
     */
    var lastPositionSequence: Int = 0

    /**
     * 上次记录的小题号
     */
    var lastPositionSubSequence: Int = 0

    companion object {

        fun fromJson(`object`: JSONObject?): ExamRecord {
            val record = ExamRecord()
            // A null object yields a record with every default: ids, counts and positions are 0,
            // names and code are empty strings, and the question list is empty.
            if (`object` == null) {
                return record
            }
            // isNull is true for both an absent key and a JSON null, so either case leaves the
            // field untouched; a present value that is not numeric makes optInt return 0.
            if (!`object`!!.isNull("recordId")) {
                record!!.recordId = `object`!!.optInt("recordId")
            }
            if (!`object`!!.isNull("recordName")) {
                record!!.recordName = `object`!!.optString("recordName")
            }
            if (!`object`!!.isNull("paperCode")) {
                record!!.paperCode = `object`!!.optString("paperCode")
            }
            if (!`object`!!.isNull("total")) {
                record!!.total = `object`!!.optInt("total")
            }
            if (!`object`!!.isNull("totalSubQuestionNum")) {
                record!!.totalSubQuestionNum = `object`!!.optInt("totalSubQuestionNum")
            }
            if (!`object`!!.isNull("wrongQuestionCount")) {
                record!!.wrongQuestionCount = `object`!!.optInt("wrongQuestionCount")
            }
            if (!`object`!!.isNull("favorQuestionCount")) {
                record!!.favorQuestionCount = `object`!!.optInt("favorQuestionCount")
            }
            if (!`object`!!.isNull("lastPositionSequence")) {
                record!!.lastPositionSequence = `object`!!.optInt("lastPositionSequence")
            }
            if (!`object`!!.isNull("lastPositionSubSequence")) {
                record!!.lastPositionSubSequence = `object`!!.optInt("lastPositionSubSequence")
            }
            // The whole question list is replaced by the parsed entities, and only when the key
            // holds a non-null value.
            if (!`object`!!.isNull("questionList")) {
                record!!.questionList = ExamQuestionEntity.parseJsonArray(`object`!!.optJSONArray("questionList"))
            }
            if (!`object`!!.isNull("paperId")) {
                record!!.paperId = `object`!!.optInt("paperId")
            } else {
                record!!.paperId = 0
            }
            return record
        }
    }
}
