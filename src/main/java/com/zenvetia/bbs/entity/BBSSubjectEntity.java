/*
 * Observable, parcelable model of a forum subject with an id, an image URL, a name, a post count
 * and a participant count. parseJsonObject and parseJsonArray fill it through the setters, so each
 * field assignment also fires notifyPropertyChanged for data binding. The Parcel constructor, by
 * contrast, assigns fields directly and sends no notifications. getChatNum formats the two counts
 * into a localized string, and writeToParcel and the Parcel constructor must keep one shared field
 * order.
 */
package com.zenvetia.bbs.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.StringRes2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BBSSubjectEntity extends BaseObservable implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int participantNum;
    private int postNum;
    private int subjectId;
    private String subjectImageUrl;
    private String subjectName;

    public BBSSubjectEntity() {}

    /**
     * Returns null for null input. Missing keys fall back to the defaults of optInt and optString,
     * so an empty object gives subjectId 0 and both counts 0.
     */
    public static BBSSubjectEntity parseJsonObject(JSONObject object) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 9033, new Class[]{JSONObject.class}, BBSSubjectEntity.class);
        if (patchProxyResult.isSupported) {
            return (BBSSubjectEntity) patchProxyResult.result;
        } else if (object == null) {
            return null;
        } else {
            BBSSubjectEntity subjectEntity = new BBSSubjectEntity();
            subjectEntity.setSubjectId(object.optInt("subjectId"));
            subjectEntity.setSubjectImageUrl(object.optString("subjectImageUrl"));
            subjectEntity.setSubjectName(object.optString("subjectName"));
            subjectEntity.setPostNum(object.optInt("postNum"));
            subjectEntity.setParticipantNum(object.optInt("participantNum"));
            return subjectEntity;
        }
    }

    /**
     * Returns null, not an empty list, when the array is null or has zero elements. Elements that
     * are not JSON objects come back null from optJSONObject and are skipped, so a three-element
     * array holding one string yields a list of two.
     */
    public static List<BBSSubjectEntity> parseJsonArray(JSONArray array) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 9034, new Class[]{JSONArray.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        List<BBSSubjectEntity> entities = null;
        if (array != null) {
            int count = array.length();
            if (count >= 1) {
                entities = new ArrayList();
                for (int i = 0; i < count; i++) {
                    BBSSubjectEntity subjectEntity = parseJsonObject(array.optJSONObject(i));
                    if (subjectEntity != null) {
                        entities.add(subjectEntity);
                    }
                }
            }
        }
        return entities;
    }

    /**
     * Returns str for a null entity; otherwise postNum and then participantNum are passed as the
     * format arguments in that order. The resource's first placeholder therefore receives the post
     * count. context must be non-null whenever the entity is non-null.
     */
    public static String getChatNum(Context context, BBSSubjectEntity subjectEntity) {
        String str = "";
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, subjectEntity}, null, changeQuickRedirect, true, 9032, new Class[]{Context.class, BBSSubjectEntity.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (subjectEntity == null) {
            return str;
        }
        return context.getString(StringRes2.homebbs_subject_chatnum, new Object[]{Integer.valueOf(subjectEntity.postNum), Integer.valueOf(subjectEntity.participantNum)});
    }

    @Bindable
    public int getParticipantNum() {
        return this.participantNum;
    }

    /**
     * Each setter stores the value and then notifies with its own BindingIds entry; a supported
     * proxy result skips both steps.
     */
    public void setParticipantNum(int participantNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(participantNum)}, this, changeQuickRedirect, false, 9031, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.participantNum = participantNum;
        // Without this call, bound views would keep showing the old count until something else
        // triggered a rebind.
        notifyPropertyChanged(BindingIds.participantNum);
    }

    @Bindable
    public int getPostNum() {
        return this.postNum;
    }

    public void setPostNum(int postNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(postNum)}, this, changeQuickRedirect, false, 9030, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.postNum = postNum;
        notifyPropertyChanged(BindingIds.postNum);
    }

    @Bindable
    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(subjectId)}, this, changeQuickRedirect, false, 9027, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.subjectId = subjectId;
        notifyPropertyChanged(BindingIds.subjectId);
    }

    @Bindable
    public String getSubjectImageUrl() {
        return this.subjectImageUrl;
    }

    public void setSubjectImageUrl(String subjectImageUrl) {
        if (PatchProxy.proxy(new Object[]{subjectImageUrl}, this, changeQuickRedirect, false, 9028, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subjectImageUrl = subjectImageUrl;
        notifyPropertyChanged(BindingIds.subjectImageUrl);
    }

    @Bindable
    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        if (PatchProxy.proxy(new Object[]{subjectName}, this, changeQuickRedirect, false, 9029, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subjectName = subjectName;
        notifyPropertyChanged(BindingIds.subjectName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only when the proxy does not handle the call, in the order id, image URL, name,
        // post count, participant count.
        if (!PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 9035, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            dest.writeInt(this.subjectId);
            dest.writeString(this.subjectImageUrl);
            dest.writeString(this.subjectName);
            dest.writeInt(this.postNum);
            dest.writeInt(this.participantNum);
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two reads misassigns values; for
     * example, reading postNum first would place the subject id into postNum.
     */
    public BBSSubjectEntity(Parcel in) {
        this.subjectId = in.readInt();
        this.subjectImageUrl = in.readString();
        this.subjectName = in.readString();
        this.postNum = in.readInt();
        this.participantNum = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; createFromParcel hands the
     * parcel to the Parcel constructor.
     */
    public static final Creator<BBSSubjectEntity> CREATOR = new Creator<BBSSubjectEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public BBSSubjectEntity createFromParcel(Parcel source) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 9036, new Class[]{Parcel.class}, BBSSubjectEntity.class);
            if (patchProxyResult.isSupported) {
                return (BBSSubjectEntity) patchProxyResult.result;
            }
            return new BBSSubjectEntity(source);
        }

        @Override
        public BBSSubjectEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new BBSSubjectEntity[size];
        }
    };
}
