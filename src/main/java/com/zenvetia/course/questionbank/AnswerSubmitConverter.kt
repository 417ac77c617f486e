/*
 * Groups exam answer-card entries into titled type groups, derives summary correctness codes for
 * questions, and turns graded questions into a flat list of SubmitAnswerEntityV3 records.
 * buildSubmitAnswers walks each question and picks a path by type. Fill-blank questions become one
 * record per blank. Composite questions become one record per sub-question, or per inner question
 * when the sub-question is a JUDGE_ESSAY. The record fields are filled by the two private
 * builders. Every function sits in the companion object and keeps no state, so calls need no set
 * order.
 */
package com.zenvetia.course.questionbank

import android.text.TextUtils
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.exam.ExamBlankEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3

class AnswerSubmitConverter {

    companion object {

        /**
         * Sorts cards into buckets in one pass by exact questionType match, keeping input order
         * inside each bucket; a type matching none of the ten strings goes to the last group, and
         * an empty input yields an empty list.
         */
        fun groupCardsByType(cardList: List<ExamCardEntity>): List<GroupEntity> {
            val singleChoice: MutableList<ExamCardEntity> = mutableListOf()
            val judgeChoice: MutableList<ExamCardEntity> = mutableListOf()
            val multiChoice:MutableList<ExamCardEntity> = mutableListOf()
            val orderFillBlank: MutableList<ExamCardEntity> = mutableListOf()
            val disorderFillBlank: MutableList<ExamCardEntity> = mutableListOf()
            val judgeEssay: MutableList<ExamCardEntity> = mutableListOf()
            val essay: MutableList<ExamCardEntity> = mutableListOf()
            val comprehensive: MutableList<ExamCardEntity> = mutableListOf()
            val manyToMany:MutableList<ExamCardEntity> = mutableListOf()
            val readingComprehension:MutableList<ExamCardEntity> = mutableListOf()
            val other: MutableList<ExamCardEntity> = mutableListOf()

            for (card in cardList) {
                if (card.questionType == "SINGLE_CHOICE") {
                    singleChoice.add(card)
                } else if (card.questionType == "MULTI_CHOICE") {
                    multiChoice.add(card)
                } else if (card.questionType == "JUDGE_CHOICE") {
                    judgeChoice.add(card)
                } else if (card.questionType == "COMPREHENSIVE") {
                    comprehensive.add(card)
                } else if (card.questionType == "JUDGE_ESSAY") {
                    judgeEssay.add(card)
                } else if (card.questionType == "ESSAY") {
                    essay.add(card)
                } else if (card.questionType == "READING_COMPREHENSION") {
                    readingComprehension.add(card)
                } else if (card.questionType == "DISORDER_FILL_BLANK") {
                    disorderFillBlank.add(card)
                } else if (card.questionType == "ORDER_FILL_BLANK") {
                    orderFillBlank.add(card)
                }else if (card.questionType == "MANY_TO_MANY") {
                    manyToMany.add(card)
                } else {
                    other.add(card)
                }
            }
            // Only non-empty buckets are emitted, in this fixed order rather than the order tested
            // above; for example, cards [MULTI_CHOICE, SINGLE_CHOICE] give the single-choice group
            // first, then the multi-choice group.
            val typeList = mutableListOf<GroupEntity>()
            if (singleChoice.isNotEmpty()) typeList.add(GroupEntity("单选题", singleChoice))
            if (judgeChoice.isNotEmpty()) typeList.add(GroupEntity("判断题", judgeChoice))
            if (multiChoice.isNotEmpty()) typeList.add(GroupEntity("多选题", multiChoice))
            if (orderFillBlank.isNotEmpty()) typeList.add(GroupEntity("填空（有序）", orderFillBlank))
            if (disorderFillBlank.isNotEmpty()) typeList.add(GroupEntity("填空（无序）", disorderFillBlank))
            if (judgeEssay.isNotEmpty()) typeList.add(GroupEntity("判断论述题", judgeEssay))
            if (essay.isNotEmpty()) typeList.add(GroupEntity("文字题", essay))
            if (comprehensive.isNotEmpty()) typeList.add(GroupEntity("综合题", comprehensive))
            if (manyToMany.isNotEmpty()) typeList.add(GroupEntity("多选多", manyToMany))
            if (readingComprehension.isNotEmpty()) typeList.add(GroupEntity("完形填空", readingComprehension))
            if (other.isNotEmpty()) typeList.add(GroupEntity("其他", other))
            return typeList
        }

        /**
         * Returns 4 only for a COMPREHENSIVE, READING_COMPREHENSION or MANY_TO_MANY question whose
         * first sub-question has a correct code other than 5; later sub-questions are never read,
         * and a null or empty sub-question list falls through to 5.
         */
        fun getQuestionResultType(entity: ExamQuestionEntity): Int {
            if ("COMPREHENSIVE" == entity.questionType ||
                    "READING_COMPREHENSION" == entity.questionType ||
                    "MANY_TO_MANY" == entity.questionType) {
                // 只看第一道子题
                if (!entity.subQuestion.isNullOrEmpty() && entity.subQuestion[0].correct != 5) {
                    return 4
                }
            }
            return 5
        }

        /**
         * True only when every question carries correct code 5; the loop stops at the first other
         * code, and an empty list yields true.
         */
        fun isAllCorrect(questionList: List<ExamQuestionEntity>): Boolean {
            var allCorrect = true
            for (examQuestionEntity in questionList) {
                if (examQuestionEntity.correct != 5) {
                    allCorrect = false
                    break
                }
            }
            return allCorrect
        }

        /**
         * For the three composite types, the code is folded from the sub-question codes, while
         * other types except JUDGE_ESSAY return their own correct code unchanged.
         */
        fun getQuestionCorrectState(entity: ExamQuestionEntity): Int {
            when(entity.questionType) {
                "COMPREHENSIVE", "READING_COMPREHENSION", "MANY_TO_MANY" ->{
                    var hasOneCorrect = false
                    var hasOneUnCorrect = false
                    var hasNAorNull = false
                    for (question in entity.subQuestion) {
                        // Only codes 0, 1, 2 and 4 set a flag; any other sub-question code is
                        // ignored, so sub-questions all coded 3, or an empty list, end with no
                        // flags set and give 4.
                        when(question.correct) {
                            1 -> hasOneCorrect = true
                            2 -> hasOneUnCorrect = true
                            0, 4 -> hasNAorNull = true
                        }
                        // Once all three flags are set the result is fixed at 3, so the scan can
                        // end early.
                        if (hasOneCorrect && hasOneUnCorrect && hasNAorNull) break
                    }
                    // Worked cases: sub codes [1, 1] give 1; [1, 2] or [1, 0] give 3; [2, 0] gives
                    // 2; [0, 4] gives 4.
                    return  if (hasOneCorrect) {
                        when {
                            !hasOneUnCorrect && !hasNAorNull -> 1              //全对
                            else -> 3       //部分对或对错单个
                        }
                    }else {
                        when {
                            !hasOneUnCorrect -> 4              //全未做
                            else -> 2
                        }
                    }
                }

                "JUDGE_ESSAY" -> {
                    // A JUDGE_ESSAY is read from exactly two sub-questions: a list
                    // CollectionUtils2 reports as empty, or any size other than two, gives 2; both
                    // parts at 0 or 4 give 4; a first part of 1 gives 1 when the second is also 1
                    // and 3 otherwise; anything else gives 2, so [1, 0] gives 3 and [2, 1] gives
                    // 2.
                    return when {
                        CollectionUtils2.isEmptyCollection(entity.subQuestion) || entity.subQuestion.size != 2 -> 2
                        (entity.subQuestion[0].correct == 0 || entity.subQuestion[0].correct == 4) && (entity.subQuestion[1].correct == 0 || entity.subQuestion[1].correct == 4) -> 4
                        entity.subQuestion[0].correct == 1 -> {
                            when(entity.subQuestion[1].correct == 1) {
                                true -> 1
                                else -> 3
                            }
                        }
                        else -> 2
                    }
                }

                else -> return entity.correct
            }
        }

        /**
         * The output can be longer than the input, because blanks and sub-questions each get their
         * own record. When skipEmpty is true, a question is converted only if its correct code is
         * 5, and all others are skipped. A null or empty questionType takes the same single-record
         * path as an unknown type.
         */
        fun buildSubmitAnswers(questionList: Collection<ExamQuestionEntity>, skipEmpty: Boolean): MutableList<SubmitAnswerEntityV3> {
            val answerList = mutableListOf<SubmitAnswerEntityV3>()
            var submitAns: SubmitAnswerEntityV3
            for (examQuestionEntity in questionList) {
                val questionType = examQuestionEntity.questionType
                if (skipEmpty && examQuestionEntity.correct != 5) continue
                if (!TextUtils.isEmpty(questionType)) {
                    when (questionType) {
                        "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {//有序、无序填空题
                            val blankList = examQuestionEntity.blankList
                            for (blankEntity in blankList) {
                                submitAns = buildBlankAnswer(examQuestionEntity.questionId, examQuestionEntity.sequence,
                                        questionType, examQuestionEntity.answerTime, blankEntity)
                                answerList.add(submitAns)
                            }

                        }
                        "COMPREHENSIVE", "READING_COMPREHENSION", "JUDGE_ESSAY", "MANY_TO_MANY" -> {//综合题、完形填空、判断论述题、多选多
                            val subQuestionList = examQuestionEntity.subQuestion
                            // The sub-question list is force-unwrapped, so a composite question
                            // must carry a non-null list or this throws NullPointerException.
                            for (subQuestion in subQuestionList!!) {
                                val subQuestionType = subQuestion.questionType
                                when (subQuestionType) {
                                    "JUDGE_ESSAY" -> {//判断论述题作为综合题子题
                                        val insideQuestionList = subQuestion.subQuestion
                                        for (insideQuestion in insideQuestionList!!) {
                                            submitAns = buildSubmitAnswer(subQuestion.questionId, examQuestionEntity.sequence,
                                                    subQuestion.sequence, insideQuestion, subQuestion.answerTime)
                                            answerList.add(submitAns)
                                        }
                                    }
                                    "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {
                                        // Blanks of a fill-blank sub-question are keyed to the
                                        // sub-question's id rather than the parent's, but carry
                                        // the parent's sequence.
                                        val blankList = subQuestion.blankList
                                        for (blankEntity in blankList) {
                                            submitAns = buildBlankAnswer(subQuestion.questionId, examQuestionEntity.sequence,
                                                    subQuestion.questionType, subQuestion.answerTime, blankEntity)
                                            answerList.add(submitAns)
                                        }
                                    }
                                    else -> {
                                        // The parent id is passed with the sub-question as source,
                                        // so parent 100 with sub-question 101 gives questionId 100
                                        // and questionSubId 101, with subSequence taken from the
                                        // sub-question.
                                        submitAns = buildSubmitAnswer(examQuestionEntity.questionId, examQuestionEntity.sequence,
                                                subQuestion!!.sequence, subQuestion, subQuestion.answerTime)
                                        answerList.add(submitAns)
                                    }
                                }//单选\多选\判断\文字\客观填空等
                            }
                        }
                        else -> {
                            // A standalone question gets subSequence 0, and since the id passed
                            // equals its own id, questionSubId also ends up 0.
                            submitAns = buildSubmitAnswer(examQuestionEntity.questionId, examQuestionEntity.sequence,
                                    0, examQuestionEntity, examQuestionEntity.answerTime)
                            answerList.add(submitAns)
                        }
                    }
                } else {
                    submitAns = buildSubmitAnswer(examQuestionEntity.questionId, examQuestionEntity.sequence,
                            0, examQuestionEntity, examQuestionEntity.answerTime)
                    answerList.add(submitAns)
                }
            }
            return answerList
        }
        
        /**
         * 构建题目答案
         */
        private fun buildSubmitAnswer(questionId: Int,
                                      sequence: Int,
                                      subSequence: Int,
                                      question: ExamQuestionEntity,
                                      answerTime: Int): SubmitAnswerEntityV3 {
            // Copies ids, judge, type, answer text, time and correct code from question. Comparing
            // questionId with question's own id lets one builder serve both top-level questions
            // (sub id 0) and nested ones (sub id set to question's id).
            var submitAnswer = SubmitAnswerEntityV3()
            submitAnswer.questionId = questionId
            submitAnswer.sequence = sequence
            submitAnswer.subSequence = subSequence
            submitAnswer.judge = question.judge

            val parentQuestionId = question.questionId
            if (questionId == parentQuestionId) {
                submitAnswer.questionSubId = 0 //非综合子题时设置为0
            } else {
                submitAnswer.questionSubId = parentQuestionId
            }

            submitAnswer.questionType = question.questionType
            submitAnswer.answer = question.studentAnswer
            submitAnswer.answerTime = answerTime
            submitAnswer.correct = question.correct
            submitAnswer.questionScore = question.score.toDouble()//题目总分数
            // Code 1 earns the full score. Code 3 earns judgeScore when it is nonzero, and
            // otherwise half the score, so score 4 with judgeScore 0 gives 2.0. Every other code
            // earns 0.
            if (question.correct == 1) {
                submitAnswer.stuScore = question.score.toDouble()//正确得总分数
            } else if (question.correct == 3) {
                val judgeScore = question.judgeScore
                //半对得分：判卷分不为0时取判卷分，否则按半得分
                submitAnswer.stuScore = (if (judgeScore != 0F) judgeScore.toDouble() else (question.score / 2).toDouble())
            } else {
                submitAnswer.stuScore = 0.0//不得分
            }

            return submitAnswer
        }

        private fun buildBlankAnswer( questionId: Int,
                                      sequence: Int,
                                      questionType: String,
                                      answerTime: Int,
                                      blank: ExamBlankEntity): SubmitAnswerEntityV3 {
            // Builds the record for one blank. subSequence and judge are not set here, so they
            // keep whatever the SubmitAnswerEntityV3 constructor gives them.
            val submitAnswer = SubmitAnswerEntityV3()
            submitAnswer.questionId = questionId
            submitAnswer.sequence = sequence
            submitAnswer.questionSubId = blank.blankId//将填空题空id设置成subquestionId
            submitAnswer.questionType = questionType

            submitAnswer.answer = blank.studentAnswer
            submitAnswer.answerTime = answerTime

            // The blank's boolean result maps to code 1 when right and 2 when wrong; no partial
            // code is possible for a single blank.
            submitAnswer.correct = if (blank.correct) 1 else 2
            submitAnswer.questionScore = blank.score//题目总分数
            if (blank.correct) {
                submitAnswer.stuScore = blank.score//正确得总分数
            } else { //答错不得分
                submitAnswer.stuScore = 0.0
            }

            return submitAnswer
        }


    }
}
