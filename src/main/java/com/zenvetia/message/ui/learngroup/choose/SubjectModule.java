/*
 * Carries a subject's id and name. It is built from the objects in a subjectList JSON array, shown
 * by the adapter and passed between screens as a Parcelable extra. writeToParcel and the Parcel
 * constructor must keep the same field order, since CREATOR rebuilds the object through that
 * constructor.
 */
package com.zenvetia.message.ui.learngroup.choose;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectModule implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Boxed so it can be null; the parcel format stores a presence byte before it.
     */
    private Integer subjectId;
    private String subjectName;

    public SubjectModule() {
    }

    private static SubjectModule fromJson(JSONObject jobj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jobj}, null, changeQuickRedirect, true, 37084, new Class[]{JSONObject.class}, SubjectModule.class);
        if (result.isSupported) {
            return (SubjectModule) result.result;
        }
        // A null object gives a null element, which listFromJson still adds to the list.
        if (jobj == null) return null;
        SubjectModule subjectModule = new SubjectModule();
        // Through org.json, a missing or non-numeric subjectId becomes 0, and a missing
        // subjectName becomes an empty string.
        subjectModule.setSubjectId(jobj.optInt("subjectId"));
        subjectModule.setSubjectName(jobj.optString("subjectName"));
        return subjectModule;
    }

    public static List<SubjectModule> listFromJson(JSONArray jarr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jarr}, null, changeQuickRedirect, true, 37083, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Null or empty input returns null, not an empty list.
        if (jarr == null || jarr.length() == 0) return null;
        List<SubjectModule> subjectModules = new ArrayList<>();
        for (int i = 0; i < jarr.length(); i++) {
            // optJSONObject yields null for elements that are not objects, so such elements turn
            // into null entries.
            subjectModules.add(fromJson(jarr.optJSONObject(i)));
        }
        return subjectModules;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 37082, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: id 12 is written as byte 1 then int 12; a null id is written as byte 0 with no
        // int after it.
        if (this.subjectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.subjectId);
        }
        dest.writeString(this.subjectName);
    }

    /**
     * Reads in the same order as writeToParcel, so a 0 byte means no int follows.
     */
    public SubjectModule(Parcel in) {
        if (in.readByte() == 0) {
            this.subjectId = null;
        } else {
            this.subjectId = in.readInt();
        }
        this.subjectName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<SubjectModule> CREATOR = new Parcelable.Creator<SubjectModule>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SubjectModule createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 37085, new Class[]{Parcel.class}, SubjectModule.class);
            if (result.isSupported) {
                return (SubjectModule) result.result;
            }
            return new SubjectModule(source);
        }

        @Override
        public SubjectModule[] newArray(int size) {
            return new SubjectModule[size];
        }
    };
}
