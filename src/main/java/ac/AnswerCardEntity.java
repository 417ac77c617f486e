/*
 * Value object for one answer card that is built from a JSON array of question entries and can be
 * passed along as a Serializable. parseList walks the array and hands each element to parse, which
 * copies questionId, sequence, correct and questionType. canAnswer is never read from JSON and
 * stays 0 unless setCanAnswer is called.
 */
package ac;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnswerCardEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int canAnswer;
    private int correct;
    private int questionId;
    private String questionType;
    private int sequence;

    @Nullable
    public static List<AnswerCardEntity> parseList(JSONArray array) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 21399, new Class[]{JSONArray.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        // A null array gives null, not an empty list, while an empty array gives an empty list.
        if (array == null) {
            return null;
        }
        List<AnswerCardEntity> arrayList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject yields null for a missing or non-object element and parse maps that to
            // null, so the list keeps one entry per index and may hold nulls; for example, [{...},
            // 5] becomes [entity, null].
            arrayList.add(parse(array.optJSONObject(i)));
        }
        return arrayList;
    }

    @Nullable
    private static AnswerCardEntity parse(JSONObject object) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 21400, new Class[]{JSONObject.class}, AnswerCardEntity.class);
        if (patchProxyResult.isSupported) {
            return (AnswerCardEntity) patchProxyResult.result;
        }
        if (object == null) {
            return null;
        }
        AnswerCardEntity entity = new AnswerCardEntity();
        // optInt and optString fall back to 0 and an empty string when a key is absent, so a bare
        // {} gives questionId 0, sequence 0, correct 0 and an empty questionType.
        entity.setQuestionId(object.optInt("questionId"));
        entity.setSequence(object.optInt("sequence"));
        entity.setCorrect(object.optInt("correct"));
        entity.setQuestionType(object.optString("questionType"));
        return entity;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(int questionId2) {
        this.questionId = questionId2;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence2) {
        this.sequence = sequence2;
    }

    public int getCorrect() {
        return this.correct;
    }

    public void setCorrect(int correct2) {
        this.correct = correct2;
    }

    public int getCanAnswer() {
        return this.canAnswer;
    }

    public void setCanAnswer(int canAnswer2) {
        this.canAnswer = canAnswer2;
    }

    /**
     * questionType has no getter in this class; toString is the only place it is read back.
     */
    public void setQuestionType(String questionType2) {
        this.questionType = questionType2;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21398, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return "NewExamAnswerCardEntity{" + "questionId=" + this.questionId + ", sequence=" + this.sequence + ", correct=" + this.correct + ", canAnswer=" + this.canAnswer + ", questionType=" + this.questionType + '}';
    }
}
