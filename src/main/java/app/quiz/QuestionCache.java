/*
 * Keeps practice-question state in static fields shared across the app: the question list, the
 * current detail entity, collected ids and four counters. It also holds drawable frame tables for
 * gift animations and builders for colored labels and exam countdown text. The question list is
 * stored as ExamQuestionEntity and converted to and from CollectorListEntity.QuestionListEntity by
 * serializing with Gson into a JSONArray and re-parsing it. buildCollectorJson gathers the
 * counters and the converted list into one JSON object, so setCounts and a list setter should run
 * before it.
 */
package app.quiz;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.DrawableIds;

/**
 * 练习数据缓存（全局状态 + 工具方法）
 */
public class QuestionCache {

    private static List<ExamQuestionEntity> questionList;
    private static QuestionDetailEntity currentDetail;
    /**
     * These public counters are written by setCounts or directly, and reset leaves them unchanged.
     */
    public static int totalCount = 0;
    public static int totalSubQuestionNum = 0;
    public static int favorCount = 0;
    public static int wrongCount = 0;

    // 礼物动画帧
    public static int[] flowerGiftFrames = new int[]{DrawableIds.video_onlive_gift_flowers_1, DrawableIds.video_onlive_gift_flowers_2, DrawableIds.video_onlive_gift_flowers_3, DrawableIds.video_onlive_gift_flowers_4, DrawableIds.video_onlive_gift_flowers_5, DrawableIds.video_onlive_gift_flowers_6, DrawableIds.video_onlive_gift_flowers_7, DrawableIds.video_onlive_gift_flowers_8, DrawableIds.video_onlive_gift_flowers_9, DrawableIds.video_onlive_gift_flowers_10, DrawableIds.video_onlive_gift_flowers_11};
    public static int[] memeGiftFrames = new int[]{DrawableIds.video_onlive_gift_meme_1, DrawableIds.video_onlive_gift_meme_2, DrawableIds.video_onlive_gift_meme_3, DrawableIds.video_onlive_gift_meme_4, DrawableIds.video_onlive_gift_meme_5, DrawableIds.video_onlive_gift_meme_6, DrawableIds.video_onlive_gift_meme_7, DrawableIds.video_onlive_gift_meme_8};
    public static int[] blueFlowerFrames = new int[]{DrawableIds.anim_video_onlive_gift_bule_flower_1, DrawableIds.anim_video_onlive_gift_bule_flower_2, DrawableIds.anim_video_onlive_gift_bule_flower_3, DrawableIds.anim_video_onlive_gift_bule_flower_4, DrawableIds.anim_video_onlive_gift_bule_flower_5, DrawableIds.anim_video_onlive_gift_bule_flower_6, DrawableIds.anim_video_onlive_gift_bule_flower_7, DrawableIds.anim_video_onlive_gift_bule_flower_8, DrawableIds.anim_video_onlive_gift_bule_flower_9, DrawableIds.anim_video_onlive_gift_bule_flower_10, DrawableIds.anim_video_onlive_gift_bule_flower_11, DrawableIds.anim_video_onlive_gift_bule_flower_12, DrawableIds.anim_video_onlive_gift_bule_flower_13, DrawableIds.anim_video_onlive_gift_bule_flower_14};
    public static int[] arrowFrames = new int[]{DrawableIds.anim_video_onlive_gift_arrow_1, DrawableIds.anim_video_onlive_gift_arrow_2, DrawableIds.anim_video_onlive_gift_arrow_3, DrawableIds.anim_video_onlive_gift_arrow_4, DrawableIds.anim_video_onlive_gift_arrow_5, DrawableIds.anim_video_onlive_gift_arrow_6, DrawableIds.anim_video_onlive_gift_arrow_7, DrawableIds.anim_video_onlive_gift_arrow_8, DrawableIds.anim_video_onlive_gift_arrow_9};
    public static int[] ferrariFrames = new int[]{DrawableIds.anim_video_onlive_gift_ferrari_1, DrawableIds.anim_video_onlive_gift_ferrari_2, DrawableIds.anim_video_onlive_gift_ferrari_3, DrawableIds.anim_video_onlive_gift_ferrari_4, DrawableIds.anim_video_onlive_gift_ferrari_5, DrawableIds.anim_video_onlive_gift_ferrari_6, DrawableIds.anim_video_onlive_gift_ferrari_7, DrawableIds.anim_video_onlive_gift_ferrari_8, DrawableIds.anim_video_onlive_gift_ferrari_9, DrawableIds.anim_video_onlive_gift_ferrari_10};

    // 状态数据
    private static List<Integer> collectedIds = new ArrayList<>();

    // ===== Getter/Setter =====
    public static void setQuestionList(List<ExamQuestionEntity> list) { questionList = list; }
    public static void setQuestionListFromEntities(List<CollectorListEntity.QuestionListEntity> list) {
        questionList = ExamQuestionEntity.parseJsonArray(toJsonArray(list));
    }
    public static List<CollectorListEntity.QuestionListEntity> getQuestionList() {
        // A null cached list yields null rather than an empty list, and buildCollectorJson passes
        // that null on to setQuestionList.
        return questionList == null ? null : CollectorListEntity.QuestionListEntity.parseJsonArray(toJsonArray(questionList));
    }
    public static void setCollectedIds(List<Integer> ids) { collectedIds = ids; }
    /**
     * When collectedIds is null, as after reset, a fresh empty list is returned but not stored, so
     * items added to it are lost until setCollectedIds is called.
     */
    public static List<Integer> getCollectedIds() { return collectedIds == null ? new ArrayList<>() : collectedIds; }
    /**
     * The list is emptied in place, so any caller holding the same reference from getCollectedIds
     * or setCollectedIds sees it emptied too.
     */
    public static void clearCollectedIds() { if (collectedIds != null) collectedIds.clear(); }
    public static void setCurrentDetail(QuestionDetailEntity detail) { currentDetail = detail; }
    public static QuestionDetailEntity getCurrentDetail() { return currentDetail; }
    public static void setCounts(int total, int totalSub, int favor, int wrong) {
        totalCount = total; totalSubQuestionNum = totalSub; favorCount = favor; wrongCount = wrong;
    }
    /**
     * Only the question list and collected ids are dropped; currentDetail and the four counters
     * keep their values.
     */
    public static void reset() { questionList = null; collectedIds = null; }

    // ===== 工具方法 =====
    public static JSONArray toJsonArray(Object obj) {
        // Returns null if Gson serialization or the JSONArray parse throws, for example when obj
        // does not serialize to a JSON array.
        try { return new JSONArray(new Gson().toJson(obj)); }
        catch (Exception e) { e.printStackTrace(); return null; }
    }

    public static JSONObject buildCollectorJson() {
        CollectorListEntity resp = new CollectorListEntity();
        resp.setTotal(totalCount);
        resp.setTotalSubQuestionNum(totalSubQuestionNum);
        resp.setFavorQuestionCount(favorCount);
        resp.setWrongQuestionCount(wrongCount);
        resp.setQuestionList(getQuestionList());
        Gson gson = new Gson();
        String json = gson.toJson(resp);
        // If the Gson output fails to parse, an empty JSONObject is returned instead of null.
        try { return new JSONObject(json); } catch (JSONException e) { e.printStackTrace(); }
        return new JSONObject();
    }

    public static String getQuestionTypeName(String type) {
        // Unknown type codes are returned unchanged as their own display name.
        switch (type) {
            case "SINGLE_CHOICE": return "单选";
            case "MULTI_CHOICE": return "多选";
            case "JUDGE_CHOICE": return "判断";
            case "UNCERTAIN_CHOICE": return "不定项选择题";
            case "ACCOUNTING_ENTRY": return "会计计算分析题";
            case "FILLIN_BLANKS": return "填空";
            case "SHORT_ANSWER": return "主观";
            default: return type;
        }
    }

    public static SpannableString buildTotalCountSpan(int total) {
        String txt = "共" + total + "题";
        SpannableString span = new SpannableString(txt);
        // The span runs from index 1 to length minus 1, covering only the digits between the two
        // Chinese characters. For example, total 25 gives "共25题" with "25" colored #ce0000. Flag
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ce0000")), 1, span.length() - 1, 33);
        return span;
    }

    public static String buildCountdownText(int remaining, boolean isEnded) {
        // remaining is in seconds, and zero or less returns an empty string. The result is HTML
        // with font tags, not plain text.
        if (remaining <= 0) return "";
        String html;
        if (isEnded) {
            // Days appear only in the exam-end countdown and only above 86400 seconds. For
            // example, 90061 gives 1 day, r 3661, then 1 hour and 1 minute, while exactly 86400
            // falls through to the next branch as 24 hours 0 minutes.
            if (remaining > 86400) {
                int d = remaining / 86400, r = remaining - d * 86400;
                html = "距离考试结束还有<font color='#CE0000'>" + d + "</font>" +
                        "天<font color='#CE0000'>" + (r / 3600) + "</font>" +
                        "时<font color='#CE0000'>" + (r % 3600 / 60) + "</font>分";
            } else {
                html = "距离考试结束还有<font color='#CE0000'>" + (remaining / 3600) + "</font>" +
                        "时<font color='#CE0000'>" + (remaining % 3600 / 60) + "</font>分";
            }
        } else {
            // The start countdown never splits out days, so hours can exceed 24: 90000 seconds
            // shows 25 hours 0 minutes. Leftover seconds are dropped by the integer division.
            html = "距离考试开始还有<font color='#CE0000'>" + (remaining / 3600) + "</font>" +
                    "时<font color='#CE0000'>" + (remaining % 3600 / 60) + "</font>分";
        }
        return html;
    }

    public static SpannableString buildRedLabel(String label, String value) {
        String txt = label + " " + value;
        SpannableString span = new SpannableString(txt);
        // Only the label, indices 0 to label.length(), is colored; the space and the value keep
        // the default color.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#dc4c4c")), 0, label.length(), 33);
        return span;
    }

    public static SpannableString buildDarkLabel(String label, String value) {
        String txt = label + " " + value;
        SpannableString span = new SpannableString(txt);
        // Same layout as buildRedLabel, with only the label colored #323232.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#323232")), 0, label.length(), 33);
        return span;
    }

    public static void saveCollegeFromJson(Context context, JSONArray arr, int idx) {
        // The length check only guards against an empty array. An idx past the end makes
        // getJSONObject throw JSONException, which is caught and logged.
        if (arr != null && arr.length() >= 1) {
            try { JSONObject obj = arr.getJSONObject(idx);
                int collegeId = obj.getInt("collegeId");
                String collegeName = obj.getString("collegeName");
                // Both values are read before either is saved, so a missing collegeId or
                // collegeName key leaves both preferences unchanged.
                UserPrefs.setCollegeId(context, collegeId);
                UserPrefs.setCollegeName(context, collegeName);
            } catch (JSONException e) { e.printStackTrace(); }
        }
    }
}
