/*
 * Models an exam question, with its answers, statistics and optional linked video clip, and moves
 * it between JSON and Parcel together with its nested option, blank, score-point and sub-question
 * types. parseJsonArray maps each array element through parseJsonObject. That method fills the
 * fields key by key, recurses into subQuestion and hands nested lists to ExamOptionEntity,
 * ExamBlankEntity and ExamScorePointEntity. The correct flag is read from one of two keys
 * depending on the exercise type stored in UserPrefs at call time, so the same JSON can give
 * different values. writeToParcel and the Parcel constructor share one fixed field order, and
 * ExamShortVideoEntity carries the clip through the same two paths.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamScorePointEntity;
import com.zenvetia.course.questionbank.ExerciseType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamQuestionEntity implements Parcelable, IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 题型-单选题
     */
    public static final String SINGLE_CHOICE = "SINGLE_CHOICE";
    /**
     * 题型-多选题
     */
    public static final String MULTI_CHOICE = "MULTI_CHOICE";
    /**
     * 题型-主观题
     */
    public static final String SUBJECTIVE = "SUBJECTIVE";
    /**
     * 题型-判断题
     */
    public static final String JUDGE_ESSAY = "JUDGE_ESSAY";
    /**
     * 题型-有序填空题
     */
    public static final String ORDER_FILL_BLANK = "ORDER_FILL_BLANK";
    /**
     * 题型-无序填空题
     */
    public static final String DISORDER_FILL_BLANK = "DISORDER_FILL_BLANK";
    /**
     * 题型-选择+填空题
     */
    public static final String COMPREHENSIVE = "COMPREHENSIVE";
    /**
     * 题型-简答题
     */
    public static final String ESSAY = "ESSAY";
    /**
     * 题型-单选判断题
     */
    public static final String JUDGE_CHOICE = "JUDGE_CHOICE";
    /**
     * 题型-阅读理解题
     */
    public static final String READING_COMPREHENSION = "READING_COMPREHENSION";
    /**
     * 配伍(选择题）
     */
    public static final String MANY_TO_MANY = "MANY_TO_MANY";
    public int questionId;
    public int favorite;
    public int sequence;
    public String questionType;

    public String questionContent;
    /**
     * Defaults to 1 when the JSON key is absent or null, unlike the other int fields, which stay
     * 0.
     */
    public int canAnswer;
    /**
     * Explicitly 0 when the JSON key is absent or null.
     */
    public int canPhoto;
    public float score;
    public String answer;
    public List<ExamBlankEntity> blankList;
    public List<ExamOptionEntity> optionList;
    public List<ExamQuestionEntity> subQuestion;
    public List<ExamScorePointEntity> scorePointList;
    public String analysis;
    public String mainNodeName;
    public String viceNodeName1;
    /**
     * Starts true and is never set from JSON. It survives a Parcel round trip as one byte.
     */
    public boolean showAnswerAnimation = true;
    public String viceNodeName2;
    public String questionSource;
    /**
     * Filled from the JSON key studentScore, not from a key of its own name.
     */
    public float questionScore;
    public String questionAnswer;
    public String studentAnswer;
    /**
     * Set from either the correct or the realCorrect JSON key, depending on the stored exercise
     * type. See the branch in parseJsonObject.
     */
    public int correct;
    public int answerTime;

    public int avgAnswerTime;
    public String avgCorrectRate;
    public String errorProneAnswer;
    public float avgScore;

    public int answeredCount;
    public String collectionTime;
    public int wrongTimes;
    public int wrongQuestionFlag;
    public int favorQuestionFlag;
    public int realQuestionFlag;

    public long updateTime;
    public int answerTimes;
    /**
     * -1 whenever the key is absent or null, both here and in the else branch of parseJsonObject.
     */
    public int analysisType = -1;
    //判断题满分
    public float judgeScore;
    //判断题答案
    public String judge;

    //noExport
    public int realCorrect;
    //noExport
    public String  parentQuestionTitle;
    //noExport
    public long totalTime;

    //NODE
    public String mainNodeId;
    /**
     * Assigned with optString even when the key is missing, so after a non-null object is parsed
     * it holds a string, possibly empty, and never null.
     */
    public String mainNodeFrequency;
    /**
     * Built only from the first element of shortVideoList. It stays null when the fragment or its
     * list is missing or empty.
     */
    public ExamShortVideoEntity mainNodeFragment;

    public ExamQuestionEntity() {

    }

    /**
     * Returns a new list with one entry per array element. Null or empty input gives an empty
     * list, not null.
     */
    public static List<ExamQuestionEntity> parseJsonArray(@Nullable JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20787, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ExamQuestionEntity> questionEntities = new ArrayList<>();
        if (jsonArray == null) {
            return questionEntities;
        }
        int length = jsonArray.length();
        if (length < 1) {
            return questionEntities;
        }
        for (int i = 0; i < length; i++) {
            // A non-object element gives null here, and parseJsonObject(null) returns a default
            // entity, so positions in the list still match positions in the array.
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            questionEntities.add(parseJsonObject(jsonObject));
        }
        return questionEntities;
    }

    /**
     * Copies each key only when it is present and not JSON null. An absent key leaves the Java
     * default (0, null or false), except where an else branch sets a different value.
     */
    public static ExamQuestionEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20786, new Class[]{JSONObject.class}, ExamQuestionEntity.class);
        if (result.isSupported) {
            return (ExamQuestionEntity) result.result;
        }
        ExamQuestionEntity questionEntity = new ExamQuestionEntity();
        if (jsonObject == null) {
            return questionEntity;
        }
        if (!jsonObject.isNull("questionId")) {
            questionEntity.questionId = jsonObject.optInt("questionId");
        }
        if (!jsonObject.isNull("favorite")) {
            questionEntity.favorite = jsonObject.optInt("favorite");
        }
        if (!jsonObject.isNull("sequence")) {
            questionEntity.sequence = jsonObject.optInt("sequence");
        }
        if (!jsonObject.isNull("questionType")) {
            questionEntity.questionType = jsonObject.optString("questionType");
        }
        if (!jsonObject.isNull("questionContent")) {
            questionEntity.questionContent = jsonObject.optString("questionContent");
        }
        if (!jsonObject.isNull("canAnswer")) {
            // The fallback 1 applies only when the value is present but not numeric. An absent or
            // null key takes the else branch.
            questionEntity.canAnswer = jsonObject.optInt("canAnswer", 1);
        } else {
            questionEntity.canAnswer = 1;
        }

        if (!jsonObject.isNull("canPhoto")) {
            questionEntity.canPhoto = jsonObject.optInt("canPhoto", 0);
        } else {
            questionEntity.canPhoto = 0;
        }

        if (!jsonObject.isNull("score")) {
            questionEntity.score = (float) jsonObject.optDouble("score");
        }
        if (!jsonObject.isNull("answer")) {
            questionEntity.answer = jsonObject.optString("answer");
        }
        // Each nested list stays null when its key is absent or null. When the key is present, the
        // element type's own parser builds the list.
        if (!jsonObject.isNull("scorePointList")) {
            questionEntity.scorePointList = ExamScorePointEntity.parseJsonArray(jsonObject.optJSONArray("scorePointList"));
        }
        if (!jsonObject.isNull("blankList")) {
            questionEntity.blankList = ExamBlankEntity.fromJsonArray(jsonObject.optJSONArray("blankList"));
        }
        if (!jsonObject.isNull("optionList")) {
            questionEntity.optionList = ExamOptionEntity.parseJsonArray(jsonObject.optJSONArray("optionList"));
        }
        if (!jsonObject.isNull("subQuestion")) {
            // Recursion: each sub-question goes through this same parser, so the nesting depth
            // follows the JSON.
            questionEntity.subQuestion = ExamQuestionEntity.parseJsonArray(jsonObject.optJSONArray("subQuestion"));
        }

        if (!jsonObject.isNull("analysis")) {
            questionEntity.analysis = jsonObject.optString("analysis");
        }

        if (!jsonObject.isNull("mainNodeName")) {
            questionEntity.mainNodeName = jsonObject.optString("mainNodeName");
        }

        if (!jsonObject.isNull("viceNodeName1")) {
            questionEntity.viceNodeName1 = jsonObject.optString("viceNodeName1");
        }

        if (!jsonObject.isNull("viceNodeName2")) {
            questionEntity.viceNodeName2 = jsonObject.optString("viceNodeName2");
        }

        if (!jsonObject.isNull("questionSource")) {
            questionEntity.questionSource = jsonObject.optString("questionSource");
        }

        if (!jsonObject.isNull("studentScore")) {
            questionEntity.questionScore = (float) jsonObject.optDouble("studentScore");
        }

        if (!jsonObject.isNull("questionAnswer")) {
            questionEntity.questionAnswer = jsonObject.optString("questionAnswer", "");
        }

        if (!jsonObject.isNull("studentAnswer")) {
            questionEntity.studentAnswer = jsonObject.optString("studentAnswer", "");
        }

        // Read from UserPrefs on every call, so the result depends on the preference at the moment
        // of parsing.
        String exerciseType = UserPrefs.getExerciseType(AppInfo.getInstance().getApplication());
        if (!jsonObject.isNull("correct")) {
            // Runs only when the correct key is present and not null. For the five listed types,
            // correct comes from realCorrect instead. With REAL_EXAM and JSON {correct:1,
            // realCorrect:0}, correct becomes 0, while any other type gives 1. A missing
            // realCorrect gives 0, and the realCorrect field itself is not set here.
            if (ExerciseType.PRE_EXAM_MODEL.name().equals(exerciseType) ||
                    ExerciseType.HIGH_FREQUENCY_TIKU.name().equals(exerciseType) ||
                    ExerciseType.GUESS_SECRET_PAPER.name().equals(exerciseType) ||
                    ExerciseType.REAL_EXAM.name().equals(exerciseType) ||
                    ExerciseType.ERROR_PRONE_100.name().equals(exerciseType)
                    ) {
                //这些练习类型取 realCorrect
                questionEntity.correct = jsonObject.optInt("realCorrect");
            } else {
                questionEntity.correct = jsonObject.optInt("correct");
            }

        }

        if (!jsonObject.isNull("answerTime")) {
            questionEntity.answerTime = jsonObject.optInt("answerTime");
        }

        if (!jsonObject.isNull("avgAnswerTime")) {
            questionEntity.avgAnswerTime = jsonObject.optInt("avgAnswerTime");
        }

        if (!jsonObject.isNull("avgCorrectRate")) {
            questionEntity.avgCorrectRate = jsonObject.optString("avgCorrectRate");
        }

        if (!jsonObject.isNull("errorProneAnswer")) {
            questionEntity.errorProneAnswer = jsonObject.optString("errorProneAnswer");
        }

        if (!jsonObject.isNull("avgScore")) {
            questionEntity.avgScore = (float) jsonObject.optDouble("avgScore");
        }
        if (!jsonObject.isNull("answeredCount")) {
            questionEntity.answeredCount = jsonObject.optInt("answeredCount");
        }

        if (!jsonObject.isNull("favorQuestionFlag")) {
            // A non-null favorQuestionFlag overwrites the value that favorite received above, so
            // this key wins when both are present. The same key also fills favorQuestionFlag
            // further down.
            questionEntity.favorite = jsonObject.optInt("favorQuestionFlag");
        }

        if (!jsonObject.isNull("collectionTime")) {
            questionEntity.collectionTime = jsonObject.optString("collectionTime");
        }

        if (!jsonObject.isNull("wrongTimes")) {
            questionEntity.wrongTimes = jsonObject.optInt("wrongTimes");
        }

        if (!jsonObject.isNull("wrongQuestionFlag")) {
            questionEntity.wrongQuestionFlag = jsonObject.optInt("wrongQuestionFlag");
        }

        if (!jsonObject.isNull("favorQuestionFlag")) {
            questionEntity.favorQuestionFlag = jsonObject.optInt("favorQuestionFlag");
        }

        if (!jsonObject.isNull("realQuestionFlag")) {
            questionEntity.realQuestionFlag = jsonObject.optInt("realQuestionFlag");
        }

        if (!jsonObject.isNull("updateTime")) {
            questionEntity.updateTime = jsonObject.optLong("updateTime");
        }

        if (!jsonObject.isNull("answerTimes")) {
            questionEntity.answerTimes = jsonObject.optInt("answerTimes");
        }

        if (!jsonObject.isNull("analysisType")) {
            // The fallback -1 covers a non-numeric value, and the else branch covers an absent or
            // null key, so analysisType is -1 unless a number is given.
            questionEntity.analysisType = jsonObject.optInt("analysisType", -1);
        } else {
            questionEntity.analysisType = -1;
        }

        //mainNodeFragment        可选
        //mainNodeFrequency       可选
        //mainNodeId              可选
        questionEntity.mainNodeFrequency = jsonObject.optString("mainNodeFrequency");
        questionEntity.mainNodeId = jsonObject.optString("mainNodeId");

        // teachUnitId and liveId come from the fragment object, and videoId and the two sequence
        // bounds come from the first element of shortVideoList. Later elements are ignored. No
        // entity is built when the list is missing or empty or its first element is not an object.
        // Missing numbers become 0.
        JSONObject nodeObject = jsonObject.optJSONObject("mainNodeFragment");
        if (nodeObject != null) {
            int teachUnitId = nodeObject.optInt("teachUnitId");
            int liveId = nodeObject.optInt("liveId");
            JSONArray jsonArray = nodeObject.optJSONArray("shortVideoList");
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject object = jsonArray.optJSONObject(0);
                if (object != null) {
                    int videoId = object.optInt("videoId");
                    long startSequence = object.optLong("startSequence");
                    long endSequence = object.optLong("endSequence");
                    ExamShortVideoEntity entity = new ExamShortVideoEntity();
                    entity.setTeachUnitId(teachUnitId);
                    entity.setLiveId(liveId);
                    entity.setVideoId(videoId);
                    entity.setStartSequence(startSequence);
                    entity.setEndSequence(endSequence);
                    questionEntity.mainNodeFragment = entity;
                }
            }
        }


        return questionEntity;
    }

    /**
     * 是否为选择模式
     */
    public boolean isSelectMode() {
        // questionType must be non-null here because equals is called on it, and parseJsonObject
        // leaves it null when the key is absent. The method returns true for the five option-based
        // types and false for the other six type constants.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20788, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return this.questionType.equals(SINGLE_CHOICE) || this.questionType.equals(MULTI_CHOICE)
                || this.questionType.equals(JUDGE_CHOICE) || this.questionType.equals(READING_COMPREHENSION)
                || this.questionType.equals(MANY_TO_MANY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is a contract with the Parcel constructor: each write has a matching
        // read at the same position. Adding a field means adding it at the same point in both
        // methods, or every later field is read from the wrong place.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20789, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.questionId);
        dest.writeInt(this.favorite);
        dest.writeInt(this.sequence);
        dest.writeString(this.questionType);
        dest.writeString(this.questionContent);
        dest.writeInt(this.canAnswer);
        dest.writeInt(this.canPhoto);

        // totalTime, realCorrect, judgeScore, judge and parentQuestionTitle are not parsed from
        // JSON here, but they still travel through the Parcel.
        dest.writeLong(this.totalTime);
        // blankList and scorePointList go through writeList, which tags each element with its
        // type. optionList and subQuestion use writeTypedList and are rebuilt with each element
        // type's CREATOR.
        dest.writeList(this.blankList);
        dest.writeTypedList(this.optionList);
        dest.writeTypedList(this.subQuestion);

        dest.writeFloat(this.score);
        dest.writeString(this.answer);

        dest.writeString(this.analysis);
        dest.writeString(this.mainNodeName);
        dest.writeString(this.mainNodeId);
        // Writes either a null marker or the class name followed by the clip's own fields.
        // readParcelable in the constructor rebuilds the clip with ExamShortVideoEntity's class
        // loader.
        dest.writeParcelable(this.mainNodeFragment, flags);
        dest.writeString(this.viceNodeName1);
        dest.writeString(this.viceNodeName2);
        dest.writeString(this.questionSource);

        dest.writeString(this.mainNodeFrequency);
        dest.writeFloat(this.questionScore);
        dest.writeString(this.questionAnswer);

        dest.writeString(this.studentAnswer);
        dest.writeInt(this.correct);
        dest.writeInt(this.realCorrect);

        dest.writeInt(this.answerTime);
        dest.writeInt(this.avgAnswerTime);
        dest.writeString(this.avgCorrectRate);

        dest.writeString(this.errorProneAnswer);
        dest.writeFloat(this.avgScore);

        dest.writeInt(this.answeredCount);

        dest.writeString(this.collectionTime);
        dest.writeInt(this.wrongTimes);

        dest.writeInt(this.wrongQuestionFlag);
        dest.writeInt(this.favorQuestionFlag);
        dest.writeInt(this.realQuestionFlag);

        dest.writeLong(this.updateTime);
        dest.writeInt(this.answerTimes);
        dest.writeList(this.scorePointList);
        dest.writeInt(this.analysisType);
        dest.writeByte(this.showAnswerAnimation ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.judgeScore);
        dest.writeString(this.judge);
        dest.writeString(this.parentQuestionTitle);
    }

    /**
     * Mirrors writeToParcel field for field. Any reordering in one of the two methods must be
     * repeated in the other.
     */
    public ExamQuestionEntity(Parcel in) {
        this.questionId = in.readInt();
        this.favorite = in.readInt();
        this.sequence = in.readInt();
        this.questionType = in.readString();
        this.questionContent = in.readString();
        this.canAnswer = in.readInt();
        this.canPhoto = in.readInt();

        this.totalTime = in.readLong();
        // readList adds into a list the caller supplies, so an empty ArrayList is created first
        // and filled using ExamBlankEntity's class loader.
        this.blankList = new ArrayList<>();
        in.readList(this.blankList, ExamBlankEntity.class.getClassLoader());
        // createTypedArrayList builds each element with the given CREATOR. For subQuestion this
        // recurses through this constructor once for every nested question.
        this.optionList = in.createTypedArrayList(ExamOptionEntity.CREATOR);
        this.subQuestion = in.createTypedArrayList(ExamQuestionEntity.CREATOR);

        this.score = in.readFloat();
        this.answer = in.readString();

        this.analysis = in.readString();
        this.mainNodeName = in.readString();
        this.mainNodeId = in.readString();
        this.mainNodeFragment = in.readParcelable(ExamShortVideoEntity.class.getClassLoader());
        this.viceNodeName1 = in.readString();
        this.viceNodeName2 = in.readString();
        this.questionSource = in.readString();
        this.mainNodeFrequency = in.readString();

        this.questionScore = in.readFloat();
        this.questionAnswer = in.readString();
        this.studentAnswer = in.readString();

        this.correct = in.readInt();
        this.realCorrect = in.readInt();
        this.answerTime = in.readInt();
        this.avgAnswerTime = in.readInt();
        this.avgCorrectRate = in.readString();
        this.errorProneAnswer = in.readString();
        this.avgScore = in.readFloat();

        this.answeredCount = in.readInt();
        this.collectionTime = in.readString();
        this.wrongTimes = in.readInt();

        this.wrongQuestionFlag = in.readInt();
        this.favorQuestionFlag = in.readInt();
        this.realQuestionFlag = in.readInt();

        this.updateTime = in.readLong();
        this.answerTimes = in.readInt();

        // Same approach as blankList: a fresh list is filled by readList using
        // ExamScorePointEntity's class loader.
        this.scorePointList = new ArrayList<>();
        in.readList(this.scorePointList, ExamScorePointEntity.class.getClassLoader());

        this.analysisType = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for
        // showAnswerAnimation.
        this.showAnswerAnimation = in.readByte() != 0;
        this.judgeScore = in.readFloat();
        this.judge = in.readString();
        this.parentQuestionTitle = in.readString();
    }

    public static final Creator<ExamQuestionEntity> CREATOR = new Creator<ExamQuestionEntity>() {
        @Override
        public ExamQuestionEntity createFromParcel(Parcel source) {
            // When PatchProxy reports the call as supported, its result replaces the Parcel
            // constructor.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20790, new Class[]{Parcel.class}, ExamQuestionEntity.class);
            if (result.isSupported) {
                return (ExamQuestionEntity) result.result;
            }
            return new ExamQuestionEntity(source);
        }

        @Override
        public ExamQuestionEntity[] newArray(int size) {
            return new ExamQuestionEntity[size];
        }
    };

    /**
     * Holds the video clip linked to a question: the teach unit id, the live id, the video id and
     * a start and end sequence. parseJsonObject fills it through the setters, and it parcels its
     * five fields in declaration order.
     */
    public static class ExamShortVideoEntity implements IKeepEntity, Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int teachUnitId;
        private int liveId;
        private int videoId;
        private long startSequence;
        private long endSequence;

        public ExamShortVideoEntity() {

        }

        /**
         * Reads in the same order writeToParcel writes: three ints, then two longs.
         */
        public ExamShortVideoEntity(Parcel in) {
            teachUnitId = in.readInt();
            liveId = in.readInt();
            videoId = in.readInt();
            startSequence = in.readLong();
            endSequence = in.readLong();
        }

        public static final Creator<ExamShortVideoEntity> CREATOR = new Creator<ExamShortVideoEntity>() {
            @Override
            public ExamShortVideoEntity createFromParcel(Parcel in) {
                // A supported PatchProxy result is returned in place of a new instance.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 20792, new Class[]{Parcel.class}, ExamShortVideoEntity.class);
                if (result.isSupported) {
                    return (ExamShortVideoEntity) result.result;
                } else {
                    return new ExamShortVideoEntity(in);
                }
            }

            @Override
            public ExamShortVideoEntity[] newArray(int size) {
                return new ExamShortVideoEntity[size];
            }
        };

        public long getEndSequence() {
            return endSequence;
        }

        public int getLiveId() {
            return liveId;
        }

        public long getStartSequence() {
            return startSequence;
        }

        public int getTeachUnitId() {
            return teachUnitId;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setEndSequence(long endSequence) {
            this.endSequence = endSequence;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public void setStartSequence(long startSequence) {
            this.startSequence = startSequence;
        }

        public void setTeachUnitId(int teachUnitId) {
            this.teachUnitId = teachUnitId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // When PatchProxy reports the call as supported, nothing is written here. Otherwise
            // the five fields go out in the order the Parcel constructor reads them.
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20791, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeInt(this.teachUnitId);
            dest.writeInt(this.liveId);
            dest.writeInt(this.videoId);
            dest.writeLong(this.startSequence);
            dest.writeLong(this.endSequence);
        }
    }
}
