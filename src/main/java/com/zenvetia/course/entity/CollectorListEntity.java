/*
 * Turns a JSON page of questions into plain data objects. CollectorListEntity.parseJsonObject
 * reads the paging and count values and hands the "questionList" array to
 * QuestionListEntity.parseJsonArray, which builds one QuestionListEntity per element through
 * QuestionListEntity.parseJsonObject. Nested option, blank and sub-question arrays go on to the
 * exam entity parsers. Every key in both parsers is copied only when present and not JSON null, so
 * a missing key leaves the Java default. Each of the three parse methods first asks PatchProxy for
 * a patched result and returns it when one is supported, skipping the body.
 */
package com.zenvetia.course.entity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamBlankEntity;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CollectorListEntity {
    /**
     * Null until a patch installs a redirect; PatchProxy reads it to decide whether
     * parseJsonObject runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int total;
    private int pageSize;
    private int pageStart;
    private List<QuestionListEntity> questionList;

    private int totalSubQuestionNum;
    private int wrongQuestionCount;
    private int favorQuestionCount;

    public static CollectorListEntity parseJsonObject(JSONObject json) {
        // When an installed redirect handles this call, isSupported is true and the patched entity
        // is returned instead of anything parsed below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 20263, new Class[]{JSONObject.class}, CollectorListEntity.class);
        if (result.isSupported) {
            return (CollectorListEntity) result.result;
        }
        CollectorListEntity entity = new CollectorListEntity();
        // A null input still yields a non-null entity with every count 0 and questionList null, so
        // callers need not null-check the return value.
        if (json == null) return entity;
        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // keeps 0; a non-numeric value such as "abc" passes this check, and optInt then turns it
        // into 0.
        if (!json.isNull("total")) {
            entity.total = json.optInt("total");
        }
        if (!json.isNull("pageSize")) {
            entity.pageSize = json.optInt("pageSize");
        }
        if (!json.isNull("pageStart")) {
            entity.pageStart = json.optInt("pageStart");
        }
        if (!json.isNull("totalSubQuestionNum")) {
            entity.totalSubQuestionNum = json.optInt("totalSubQuestionNum");
        }
        if (!json.isNull("wrongQuestionCount")) {
            entity.wrongQuestionCount = json.optInt("wrongQuestionCount");
        }
        if (!json.isNull("favorQuestionCount")) {
            entity.favorQuestionCount = json.optInt("favorQuestionCount");
        }
        // questionList stays null when the key is absent or null; when it is present but not an
        // array, optJSONArray gives null and parseJsonArray returns an empty list, so callers can
        // meet either null or an empty list.
        if (!json.isNull("questionList")) {
            entity.questionList = QuestionListEntity.parseJsonArray(json.optJSONArray("questionList"));
        }
        return entity;
    }

    public int getFavorQuestionCount() {
        return favorQuestionCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageStart() {
        return pageStart;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this entity.
     */
    public List<QuestionListEntity> getQuestionList() {
        return questionList;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalSubQuestionNum() {
        return totalSubQuestionNum;
    }

    public int getWrongQuestionCount() {
        return wrongQuestionCount;
    }

    public void setFavorQuestionCount(int favorQuestionCount) {
        this.favorQuestionCount = favorQuestionCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setQuestionList(List<QuestionListEntity> questionList) {
        this.questionList = questionList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalSubQuestionNum(int totalSubQuestionNum) {
        this.totalSubQuestionNum = totalSubQuestionNum;
    }

    public void setWrongQuestionCount(int wrongQuestionCount) {
        this.wrongQuestionCount = wrongQuestionCount;
    }

    /**
     * Holds one parsed question; answer, viceNodeName1, viceNodeName2, questionScore,
     * studentAnswer, errorProneAnswer, avgScore, answeredCount, avgAnswerTime and the three nested
     * lists have no getters and are read as public fields.
     */
    public static class QuestionListEntity {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int questionId;
        private String questionType;
        private String questionContent;
        private float score;
        public String answer;
        private int answerTime;
        private int correct;
        private String analysis;
        private String mainNodeName;
        public String viceNodeName1;
        public String viceNodeName2;
        private String questionSource;
        /**
         * parseJsonObject never writes this field, so after parsing getStudentScore returns 0
         * unless setStudentScore was called.
         */
        private int studentScore;
        // filled from the "studentScore" key
        public float questionScore;
        private String questionAnswer;
        public String studentAnswer;
        // 平均正确率
        private String avgCorrectRate;
        public String errorProneAnswer;
        public float avgScore;
        public int answeredCount;
        private int favorQuestionFlag;
        private String collectionTime;
        private int wrongTimes;
        private int wrongQuestionFlag;
        private int realQuestionFlag;
        private long updateTime;
        private int answerTimes;
        public int avgAnswerTime;
        public List<ExamQuestionEntity> subQuestion;
        public List<ExamOptionEntity> optionList;
        public List<ExamBlankEntity> blankList;
        //-1代表无解析
        private int analysisType;

        /**
         * Returns a new ArrayList with one entry per array slot, in array order; null or empty
         * input gives an empty list rather than null.
         */
        public static List<QuestionListEntity> parseJsonArray(@Nullable JSONArray array) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 20264, new Class[]{JSONArray.class}, List.class);
            if (result.isSupported) {
                return (List<QuestionListEntity>) result.result;
            }
            List<QuestionListEntity> list = new ArrayList<>();
            if (array == null) return list;
            int length = array.length();
            if (length < 1) return list;
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for a slot that is not an object, and
                // parseJsonObject(null) then returns a default entity, so [{"questionId":7}, 5]
                // yields two entries, the second with questionId 0.
                JSONObject json = array.optJSONObject(i);
                QuestionListEntity entity = parseJsonObject(json);
                list.add(entity);
            }
            return list;
        }

        /**
         * Copies each listed key onto a new entity and ignores all other keys; optString turns
         * non-string values into text, so "questionType": 2 is stored as "2".
         */
        public static QuestionListEntity parseJsonObject(JSONObject json) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 20265, new Class[]{JSONObject.class}, QuestionListEntity.class);
            if (result.isSupported) {
                return (QuestionListEntity) result.result;
            }
            QuestionListEntity entity = new QuestionListEntity();
            // Null input returns a bare entity whose analysisType is 0, not the -1 that a parsed
            // object lacking the key receives.
            if (json == null) return entity;
            if (!json.isNull("questionId")) {
                entity.questionId = json.optInt("questionId");
            }
            if (!json.isNull("questionType")) {
                entity.questionType = json.optString("questionType");
            }
            if (!json.isNull("questionContent")) {
                entity.questionContent = json.optString("questionContent");
            }
            if (!json.isNull("score")) {
                // optDouble gives NaN for a value that is not a number, so "score": "n/a" passes
                // isNull and stores NaN; studentScore and avgScore below behave the same way.
                entity.score = (float) json.optDouble("score");
            }
            if (!json.isNull("answer")) {
                entity.answer = json.optString("answer");
            }
            if (!json.isNull("blankList")) {
                // Each nested list stays null when its key is absent or null; a present value that
                // is not an array reaches the exam parser as null.
                entity.blankList = ExamBlankEntity.fromJsonArray(json.optJSONArray("blankList"));
            }
            if (!json.isNull("optionList")) {
                entity.optionList = ExamOptionEntity.parseJsonArray(json.optJSONArray("optionList"));
            }

            if (!json.isNull("subQuestion")) {
                entity.subQuestion = ExamQuestionEntity.parseJsonArray(json.optJSONArray("subQuestion"));
            }
            if (!json.isNull("analysis")) {
                entity.analysis = json.optString("analysis");
            }
            if (!json.isNull("mainNodeName")) {
                entity.mainNodeName = json.optString("mainNodeName");
            }
            if (!json.isNull("viceNodeName1")) {
                entity.viceNodeName1 = json.optString("viceNodeName1");
            }
            if (!json.isNull("viceNodeName2")) {
                entity.viceNodeName2 = json.optString("viceNodeName2");
            }
            if (!json.isNull("questionSource")) {
                entity.questionSource = json.optString("questionSource");
            }
            if (!json.isNull("studentScore")) {
                // The value is kept as a float, so 2.5 stays 2.5; the int studentScore field is
                // not touched.
                entity.questionScore = (float) json.optDouble("studentScore");
            }
            if (!json.isNull("questionAnswer")) {
                entity.questionAnswer = json.optString("questionAnswer", "");
            }
            if (!json.isNull("studentAnswer")) {
                entity.studentAnswer = json.optString("studentAnswer", "");
            }
            if (!json.isNull("correct")) {
                entity.correct = json.optInt("correct");
            }
            if (!json.isNull("answerTime")) {
                entity.answerTime = json.optInt("answerTime");
            }
            if (!json.isNull("avgAnswerTime")) {
                entity.avgAnswerTime = json.optInt("avgAnswerTime");
            }
            if (!json.isNull("avgCorrectRate")) {
                entity.avgCorrectRate = json.optString("avgCorrectRate");
            }
            if (!json.isNull("errorProneAnswer")) {
                entity.errorProneAnswer = json.optString("errorProneAnswer");
            }
            if (!json.isNull("avgScore")) {
                entity.avgScore = (float) json.optDouble("avgScore");
            }
            if (!json.isNull("answeredCount")) {
                entity.answeredCount = json.optInt("answeredCount");
            }
            if (!json.isNull("favorQuestionFlag")) {
                entity.favorQuestionFlag = json.optInt("favorQuestionFlag");
            }
            if (!json.isNull("collectionTime")) {
                entity.collectionTime = json.optString("collectionTime");
            }
            if (!json.isNull("wrongTimes")) {
                entity.wrongTimes = json.optInt("wrongTimes");
            }
            if (!json.isNull("wrongQuestionFlag")) {
                entity.wrongQuestionFlag = json.optInt("wrongQuestionFlag");
            }
            if (!json.isNull("realQuestionFlag")) {
                entity.realQuestionFlag = json.optInt("realQuestionFlag");
            }
            if (!json.isNull("updateTime")) {
                // Read as a long, so values above 2147483647 are kept whole instead of being cut
                // to int.
                entity.updateTime = json.optLong("updateTime");
            }
            if (!json.isNull("answerTimes")) {
                entity.answerTimes = json.optInt("answerTimes");
            }
            if (!json.isNull("analysisType")) {
                // The -1 fallback covers a present but non-numeric value: "analysisType": "none"
                // gives -1, while 2 gives 2; the else branch covers a key that is absent or null.
                entity.analysisType = json.optInt("analysisType", -1);
            } else {
                entity.analysisType = -1;
            }
            return entity;
        }

        public String getAnalysis() {
            return analysis;
        }

        public int getAnalysisType() {
            return analysisType;
        }

        public int getAnswerTime() {
            return answerTime;
        }

        public int getAnswerTimes() {
            return answerTimes;
        }

        public String getAvgCorrectRate() {
            return avgCorrectRate;
        }

        public String getCollectionTime() {
            return collectionTime;
        }

        public int getCorrect() {
            return correct;
        }

        public int getFavorQuestionFlag() {
            return favorQuestionFlag;
        }

        public String getMainNodeName() {
            return mainNodeName;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionSource() {
            return questionSource;
        }

        public String getQuestionType() {
            return questionType;
        }

        public int getRealQuestionFlag() {
            return realQuestionFlag;
        }

        public float getScore() {
            return score;
        }

        public int getStudentScore() {
            return studentScore;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getWrongQuestionFlag() {
            return wrongQuestionFlag;
        }

        public int getWrongTimes() {
            return wrongTimes;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setAnalysisType(int analysisType) {
            this.analysisType = analysisType;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }

        public void setAnswerTimes(int answerTimes) {
            this.answerTimes = answerTimes;
        }

        public void setAvgCorrectRate(String avgCorrectRate) {
            this.avgCorrectRate = avgCorrectRate;
        }

        public void setCollectionTime(String collectionTime) {
            this.collectionTime = collectionTime;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public void setFavorQuestionFlag(int favorQuestionFlag) {
            this.favorQuestionFlag = favorQuestionFlag;
        }

        public void setMainNodeName(String mainNodeName) {
            this.mainNodeName = mainNodeName;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionSource(String questionSource) {
            this.questionSource = questionSource;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setRealQuestionFlag(int realQuestionFlag) {
            this.realQuestionFlag = realQuestionFlag;
        }

        /**
         * The parameter is an int although score is a float, so values set here are whole numbers,
         * unlike parsed values such as 4.5.
         */
        public void setScore(int score) {
            this.score = score;
        }

        public void setStudentScore(int studentScore) {
            this.studentScore = studentScore;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setWrongQuestionFlag(int wrongQuestionFlag) {
            this.wrongQuestionFlag = wrongQuestionFlag;
        }

        public void setWrongTimes(int wrongTimes) {
            this.wrongTimes = wrongTimes;
        }
    }
}
