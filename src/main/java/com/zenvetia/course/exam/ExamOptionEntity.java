/*
 * Models one answer option of an exam question and moves it between JSON, Parcel and copies.
 * parseJsonArray walks a JSONArray and hands each element to parseJsonObject, which fills only the
 * four server fields. optionChecked and optionEnable are client state that starts false and true.
 * writeToParcel and the Parcel constructor must keep the same six-field order, and CREATOR depends
 * on that order. Several methods first ask PatchProxy whether a replacement is supported, and if
 * so they return its result instead of running their own body.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamOptionEntity implements Parcelable, IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int sequence;
    public String optionTitle;

    public String optionContent;
    public int correct;
    /**
     * Selection state held on the client. It is never read from JSON, but it is carried through
     * Parcel and clone.
     */
    public boolean optionChecked;
    /**
     * Starts true and is not set by parseJsonObject, so a parsed option stays enabled unless a
     * caller changes it.
     */
    public boolean optionEnable = true;

    public ExamOptionEntity() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each boolean comes back
     * from one byte, and any nonzero byte means true.
     */
    public ExamOptionEntity(Parcel in) {
        sequence = in.readInt();
        optionTitle = in.readString();
        optionContent = in.readString();
        correct = in.readInt();
        optionChecked = in.readByte() != 0;
        optionEnable = in.readByte() != 0;
    }

    public static final Creator<ExamOptionEntity> CREATOR = new Creator<ExamOptionEntity>() {
        @Override
        public ExamOptionEntity createFromParcel(Parcel in) {
            // When PatchProxy reports the call as supported, its result replaces the normal
            // construction below.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 20746, new Class[]{Parcel.class}, ExamOptionEntity.class);
            if (result.isSupported) {
                return (ExamOptionEntity) result.result;
            }
            return new ExamOptionEntity(in);
        }

        @Override
        public ExamOptionEntity[] newArray(int size) {
            return new ExamOptionEntity[size];
        }
    };

    public static List<ExamOptionEntity> parseJsonArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20743, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ExamOptionEntity> optionEntities = new ArrayList<>();
        // Null or empty input gives a new empty list, never null.
        if (jsonArray == null) {
            return optionEntities;
        }
        int length = jsonArray.length();
        if (length < 1) {
            return optionEntities;
        }
        for (int i = 0; i < length; i++) {
            // optJSONObject gives null for an element that is not an object, and parseJsonObject
            // turns null into a default option. The result therefore has one entry per element:
            // three elements, one of them a string, give three options, one of them blank.
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            optionEntities.add(parseJsonObject(jsonObject));
        }
        return optionEntities;
    }

    public static ExamOptionEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20742, new Class[]{JSONObject.class}, ExamOptionEntity.class);
        if (result.isSupported) {
            return (ExamOptionEntity) result.result;
        }
        ExamOptionEntity optionEntity = new ExamOptionEntity();
        if (jsonObject == null) {
            return optionEntity;
        }
        // optInt falls back to 0 for a missing or non-numeric key, so sequence and correct are 0
        // when the server omits them.
        optionEntity.sequence = jsonObject.optInt("sequence");
        optionEntity.optionTitle = jsonObject.optString("optionTitle");
        optionEntity.optionContent = jsonObject.optString("optionContent");
        optionEntity.correct = jsonObject.optInt("correct");
        return optionEntity;
    }

    public void checked(boolean checked) {
        this.optionChecked = checked;
    }

    public boolean isChecked() {
        return optionChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20745, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.sequence);
        dest.writeString(this.optionTitle);
        dest.writeString(this.optionContent);
        dest.writeInt(this.correct);
        // Each boolean goes out as a single byte, 1 or 0, which matches the readByte checks in the
        // Parcel constructor.
        dest.writeByte(this.optionChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optionEnable ? (byte) 1 : (byte) 0);
    }

    @Override
    public ExamOptionEntity clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20744, new Class[0], ExamOptionEntity.class);
        if (result.isSupported) {
            return (ExamOptionEntity) result.result;
        }
        // Builds a copy field by field, covering all six fields, instead of calling super.clone.
        // The two String references are shared with this object.
        ExamOptionEntity clonObj = new ExamOptionEntity();
        clonObj.sequence = sequence;
        clonObj.correct = correct;
        clonObj.optionTitle = optionTitle;
        clonObj.optionChecked = optionChecked;
        clonObj.optionContent = optionContent;
        clonObj.optionEnable = optionEnable;
        return clonObj;
    }
}
