/*
 * Describes one answered question: its ids, type, sequence numbers, the student's answer and time,
 * correctness, and both scores. Parcel round trips write and read all eleven fields in declaration
 * order. The companion also turns a list of these into a JSONArray. toJsonArray walks the list in
 * order and calls the private toJson for each entry. toJson leaves out some keys for particular
 * values and fills in a default judge.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.CollectionUtils2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class SubmitAnswerEntityV3(
        var questionId: Int = 0,
        var sequence: Int = 0,
        var subSequence: Int = 0,
        var questionType: String? = null,
        var questionSubId: Int = 0,

        var answer: String? = null,
        var answerTime: Int = 0,
        var correct: Int = 0,
        var questionScore: Double = 0.0,
        var stuScore: Double = 0.0,
        var judge: String? = null
) : Parcelable, IKeepEntity {

    /**
     * Each read matches the write at the same position in writeToParcel: ints, strings and doubles
     * in declaration order, eleven values in all.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        parcel.writeInt(sequence)
        parcel.writeInt(subSequence)
        parcel.writeString(questionType)
        parcel.writeInt(questionSubId)
        parcel.writeString(answer)
        parcel.writeInt(answerTime)
        parcel.writeInt(correct)
        parcel.writeDouble(questionScore)
        parcel.writeDouble(stuScore)
        parcel.writeString(judge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitAnswerEntityV3> {
        override fun createFromParcel(parcel: Parcel): SubmitAnswerEntityV3 {
            return SubmitAnswerEntityV3(parcel)
        }

        override fun newArray(size: Int): Array<SubmitAnswerEntityV3?> {
            return arrayOfNulls(size)
        }

        /**
         * A null entity gives an empty JSONObject. Android's JSONObject.put(String, double) throws
         * JSONException for NaN or infinite scores. The catch only prints the trace, so the object
         * comes back with just the keys added before the failure.
         */
        private fun toJson(submitAnswerEntityV3: SubmitAnswerEntityV3?): JSONObject {

            val jsonObject = JSONObject()
            if (submitAnswerEntityV3 == null) {
                return jsonObject
            }
            try {
                jsonObject.put("questionId", submitAnswerEntityV3.questionId)
                jsonObject.put("questionType", submitAnswerEntityV3.questionType)
                // A questionSubId of 0 leaves the key out, so 0 gives no "questionSubId" key while
                // 3 gives "questionSubId":3.
                if (submitAnswerEntityV3.questionSubId != 0) {
                    jsonObject.put("questionSubId", submitAnswerEntityV3.questionSubId)
                }

                jsonObject.put("sequence", submitAnswerEntityV3.sequence)
                jsonObject.put("answer", submitAnswerEntityV3.answer)
                jsonObject.put("answerTime", submitAnswerEntityV3.answerTime)

                // Only a correct value of 5 is left out. Every other value, including 0, is
                // written.
                if (submitAnswerEntityV3.correct != 5) {
                    jsonObject.put("correct", submitAnswerEntityV3.correct)
                }

                // subSequence is treated like questionSubId: 0 means the key is left out.
                if (submitAnswerEntityV3.subSequence != 0) {
                    jsonObject.put("subSequence", submitAnswerEntityV3.subSequence)
                }
                jsonObject.put("sequence", submitAnswerEntityV3.sequence)
                jsonObject.put("questionScore", submitAnswerEntityV3.questionScore)
                jsonObject.put("stuScore", submitAnswerEntityV3.stuScore)
                // judge 为空时默认 MACHINE
                if (submitAnswerEntityV3.judge.isNullOrEmpty()) {
                    jsonObject.put("judge", "MACHINE")
                } else {
                    jsonObject.put("judge", submitAnswerEntityV3.judge)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject
        }

        /**
         * Returns a new empty JSONArray when CollectionUtils2.isEmptyCollection accepts the list.
         * The !! below depends on that check having caught a null list. Otherwise the output keeps
         * list order, so three answers give a three-element array.
         */
        fun toJsonArray(entityList: MutableList<SubmitAnswerEntityV3>?): JSONArray {

            val array = JSONArray()
            if (CollectionUtils2.isEmptyCollection(entityList)) {
                return array
            }

            val length = entityList!!.size

            for (i in 0 until length) {
                // toJson is a private member of the companion, so it is reached here through
                // CREATOR.
                array.put(SubmitAnswerEntityV3.CREATOR.toJson(entityList[i]))
            }
            return array
        }
    }

}
