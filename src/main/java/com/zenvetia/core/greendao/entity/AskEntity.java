/*
 * Holds one question with its author, paging values, one attached answer and a page of answers,
 * built from server JSON and passed between Android components as a Parcelable. parseJsonObject
 * reads each key in its own try block, mostly from the object itself and otherwise from a nested
 * "metadata" object. It delegates the answer and the answer list to AnswerEntity and the media
 * links to ImageLinkEntity. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because a Parcel is read back by position, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题详情和首页实体
 */
public class AskEntity implements Parcelable {

    /**
     * Robust patch hook used by the patched methods below, including the one inside CREATOR. When
     * PatchProxy reports a call as supported, the patch's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This field and the next three are paging values. They are read only from top-level keys and
     * stay 0 when absent.
     */
    public int countPerPage;
    public int pageIndex;
    public int pageCount;
    public int totalCount;
    public int questionId;
    public String content;
    public int scores;
    public int answerCount;
    public int userId;
    public String userNickname;
    public String imageUrl;
    /**
     * Kept as a single string exactly as the server sends it, with no splitting.
     */
    public String tags;
    public int isVip;
    public int gradeCode;
    /**
     * Unlike most fields, this is read from the top level only, never from metadata.
     */
    public String gradeName;
    public String createTime;
    public String modifyTime;
    public String operateTime;
    /**
     * True only when the integer under isAnswer, or under metadata when the top-level key is
     * missing, equals 1.
     */
    public boolean isAnswer;
    public int answerId;
    /**
     * Parsed from a top-level "answer" object only. It stays null when that key is absent or not
     * an object.
     */
    public AnswerEntity answer;
    public boolean isEnd;
    public String userMobile;
    public int disCount;
    public List<ImageLinkEntity> mediaLinks;
    /**
     * One page of answers, parsed from a top-level resultList.
     */
    public List<AnswerEntity> resultList;
    /**
     * Kept as the raw JSONArray with no parsing into entities. It crosses a Parcel as its JSON
     * text.
     */
    public JSONArray medalList;


    /**
     * Returns null for null input. Otherwise it returns a new instance whose fields load
     * independently, so any key that is missing or has the wrong type leaves only its own field at
     * 0, false or null.
     */
    public static AskEntity parseJsonObject(JSONObject jsonObject) {
        // If a Robust patch handles this call, its result is returned and the parsing below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13759, new Class[]{JSONObject.class}, AskEntity.class);
        if (proxyResult.isSupported) {
            return (AskEntity) proxyResult.result;
        }
        if (jsonObject == null) return null;

        AskEntity model = new AskEntity();

        // Paging keys have no metadata fallback. A missing key throws, and the field keeps 0.
        try {
            model.countPerPage = jsonObject.getInt("countPerPage");
        } catch (JSONException ignored) {
        }
        try {
            model.pageIndex = jsonObject.getInt("pageIndex");
        } catch (JSONException ignored) {
        }
        try {
            model.pageCount = jsonObject.getInt("pageCount");
        } catch (JSONException ignored) {
        }
        try {
            model.totalCount = jsonObject.getInt("totalCount");
        } catch (JSONException ignored) {
        }
        // The top-level key is used when present, and metadata is used otherwise. For example,
        // {"metadata":{"questionId":7}} gives 7, but
        // {"questionId":"x","metadata":{"questionId":7}} leaves 0, because has() succeeds and
        // getInt then throws.
        try {
            if (jsonObject.has("questionId"))
                model.questionId = jsonObject.getInt("questionId");
            else
                model.questionId = jsonObject.getJSONObject("metadata").getInt("questionId");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("content"))
                model.content = jsonObject.getString("content");
            else
                model.content = jsonObject.getJSONObject("metadata").getString("content");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("scores"))
                model.scores = jsonObject.getInt("scores");
            else
                model.scores = jsonObject.getJSONObject("metadata").getInt("scores");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("answerCount"))
                model.answerCount = jsonObject.getInt("answerCount");
            else
                model.answerCount = jsonObject.getJSONObject("metadata").getInt("answerCount");
        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("disCount"))
                model.disCount = jsonObject.getInt("disCount");
            else
                model.disCount = jsonObject.getJSONObject("metadata").getInt("disCount");
        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("userId"))
                model.userId = jsonObject.getInt("userId");
            else
                model.userId = jsonObject.getJSONObject("metadata").getInt("userId");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("userNickname"))
                model.userNickname = jsonObject.getString("userNickname");
            else
                model.userNickname = jsonObject.getJSONObject("metadata").getString("userNickname");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("imageUrl"))
                model.imageUrl = jsonObject.getString("imageUrl");
            else
                model.imageUrl = jsonObject.getJSONObject("metadata").getString("imageUrl");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("tags"))
                model.tags = jsonObject.getString("tags");
            else
                model.tags = jsonObject.getJSONObject("metadata").getString("tags");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("gradeCode"))
                model.gradeCode = jsonObject.getInt("gradeCode");
            else
                model.gradeCode = jsonObject.getJSONObject("metadata").getInt("gradeCode");
        } catch (JSONException ignored) {
        }
        // A missing gradeName throws here and leaves the field null. No metadata fallback is
        // tried.
        try {
            model.gradeName = jsonObject.getString("gradeName");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("userMobile"))
                model.userMobile = jsonObject.getString("userMobile");
            else
                model.userMobile = jsonObject.getJSONObject("metadata").getString("userMobile");
        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("isVip"))
                model.isVip = jsonObject.getInt("isVip");
            else
                model.isVip = jsonObject.getJSONObject("metadata").getInt("isVip");
        } catch (JSONException ignored) {
        }

        try {
            // getJSONObject throws when "answer" is missing or not an object, which leaves answer
            // null. Otherwise AnswerEntity.parseJsonObject fills it, using its own metadata
            // fallback.
            model.answer = AnswerEntity.parseJsonObject(jsonObject.getJSONObject("answer"));
        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("createTime"))
                model.createTime = jsonObject.getString("createTime");
            else
                model.createTime = jsonObject.getJSONObject("metadata").getString("createTime");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("modifyTime"))
                model.modifyTime = jsonObject.getString("modifyTime");
            else
                model.modifyTime = jsonObject.getJSONObject("metadata").getString("modifyTime");
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("operateTime"))
                model.operateTime = jsonObject.getString("operateTime");
            else
                model.operateTime = jsonObject.getJSONObject("metadata").getString("operateTime");
        } catch (JSONException ignored) {
        }
        try {
            // For example, {"isAnswer":1} gives true, while {"isAnswer":2} or a missing key gives
            // false.
            if (jsonObject.has("isAnswer"))
                model.isAnswer = jsonObject.getInt("isAnswer") == 1;
            else
                model.isAnswer = jsonObject.getJSONObject("metadata").getInt("isAnswer") == 1;
        } catch (JSONException ignored) {
        }
        try {
            if (jsonObject.has("answerId"))
                model.answerId = jsonObject.getInt("answerId");
            else
                model.answerId = jsonObject.getJSONObject("metadata").getInt("answerId");
        } catch (JSONException ignored) {
        }
        try {
            // isEnd follows the same rule: only the integer 1 sets true.
            if (jsonObject.has("isEnd"))
                model.isEnd = jsonObject.getInt("isEnd") == 1;
            else
                model.isEnd = jsonObject.getJSONObject("metadata").getInt("isEnd") == 1;
        } catch (JSONException ignored) {
        }

        try {
            if (jsonObject.has("mediaLinks"))
                model.mediaLinks = ImageLinkEntity.parseJsonArray(jsonObject.getJSONArray("mediaLinks"));
            else
                model.mediaLinks = ImageLinkEntity.parseJsonArray(jsonObject.getJSONObject("metadata").getJSONArray("mediaLinks"));
        } catch (JSONException ignored) {
        }
        try {
            // AnswerEntity.parseJsonArray returns null for an empty array, so resultList can be
            // null even when the key is present, as with {"resultList":[]}.
            model.resultList = AnswerEntity.parseJsonArray(jsonObject.getJSONArray("resultList"));
        } catch (JSONException ignored) {
        }
        try {
            // Stored without parsing. A missing or non-array value leaves it null.
            model.medalList = jsonObject.getJSONArray("medalList");
        } catch (JSONException ignored) {
        }
        return model;
    }

    @Override
    public String toString() {
        // A supported patch supplies the text in place of the string built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13760, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "AskEntity{" +
                "countPerPage=" + countPerPage +
                ", pageIndex=" + pageIndex +
                ", pageCount=" + pageCount +
                ", totalCount=" + totalCount +
                ", questionId=" + questionId +
                ", content='" + content + '\'' +
                ", scores=" + scores +
                ", answerCount=" + answerCount +
                ", userId=" + userId +
                ", userNickname='" + userNickname + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", tags='" + tags + '\'' +
                ", gradeCode=" + gradeCode +
                ", isVip=" + isVip +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", isAnswer=" + isAnswer +
                ", answerId=" + answerId +
                ", answer=" + answer +
                ", isEnd=" + isEnd +
                ", userMobile='" + userMobile + '\'' +
                ", mediaLinks=" + mediaLinks +
                ", resultList=" + resultList +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles the call, it returns before anything is written.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13761, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.countPerPage);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.questionId);
        dest.writeString(this.content);
        dest.writeInt(this.scores);
        dest.writeInt(this.answerCount);
        // disCount sits between answerCount and userId. The Parcel constructor reads it at the
        // same position, so moving either line breaks every field after it.
        dest.writeInt(this.disCount);
        dest.writeInt(this.userId);
        dest.writeString(this.userNickname);
        dest.writeString(this.imageUrl);
        dest.writeString(this.tags);
        dest.writeInt(this.gradeCode);
        // gradeName is written after gradeCode and before isVip, matching the read order in the
        // constructor.
        dest.writeString(this.gradeName);
        dest.writeInt(this.isVip);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.operateTime);
        // Booleans travel as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isAnswer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.answerId);
        // The answer is written with Java serialization, which is why AnswerEntity implements
        // Serializable.
        dest.writeSerializable(this.answer);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeString(this.userMobile);
        // Both lists are written with writeList. The constructor reads them back into fresh
        // ArrayLists using each entity's class loader.
        dest.writeList(this.mediaLinks);
        dest.writeList(this.resultList);
        // medalList is written as its JSON text. When it is null, a fixed string is written
        // instead so that the constructor always has a string to read.
        dest.writeString(medalList != null ? medalList.toString() : "");
    }

    /**
     * Used by parseJsonObject, which fills the fields after construction.
     */
    public AskEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Unlike the methods above, it
     * makes no patch check.
     */
    public AskEntity(Parcel in) {
        this.countPerPage = in.readInt();
        this.pageIndex = in.readInt();
        this.pageCount = in.readInt();
        this.totalCount = in.readInt();
        this.questionId = in.readInt();
        this.content = in.readString();
        this.scores = in.readInt();
        this.answerCount = in.readInt();
        this.disCount = in.readInt();
        this.userId = in.readInt();
        this.userNickname = in.readString();
        this.imageUrl = in.readString();
        this.tags = in.readString();
        this.gradeCode = in.readInt();
        this.gradeName = in.readString();
        this.isVip = in.readInt();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.operateTime = in.readString();
        this.isAnswer = in.readByte() != 0;
        this.answerId = in.readInt();
        this.answer = (AnswerEntity) in.readSerializable();
        this.isEnd = in.readByte() != 0;
        this.userMobile = in.readString();
        // A fresh list is created first because readList appends into the list it is given. A null
        // list that was written therefore comes back as an empty ArrayList.
        this.mediaLinks = new ArrayList<ImageLinkEntity>();
        in.readList(this.mediaLinks, ImageLinkEntity.class.getClassLoader());
        this.resultList = new ArrayList<AnswerEntity>();
        in.readList(this.resultList, AnswerEntity.class.getClassLoader());
        // If the stored text does not parse as a JSON array, the exception is swallowed and
        // medalList stays null.
        try {
            this.medalList = new JSONArray(in.readString());
        } catch (JSONException e) {
        }
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels an AskEntity.
     */
    public static final Parcelable.Creator<AskEntity> CREATOR = new Parcelable.Creator<AskEntity>() {
        @Override
        public AskEntity createFromParcel(Parcel source) {
            // Here the proxy receives the creator as this, yet it reads the outer class's
            // changeQuickRedirect.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13762, new Class[]{Parcel.class}, AskEntity.class);
            if (proxyResult.isSupported) {
                return (AskEntity) proxyResult.result;
            }
            return new AskEntity(source);
        }

        @Override
        public AskEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill.
            return new AskEntity[size];
        }
    };
}
