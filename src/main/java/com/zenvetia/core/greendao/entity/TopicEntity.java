/*
 * Holds one discussion topic as an observable data-binding model that can also be passed between
 * Android components in a Parcel. Instances come from parseJsonArray feeding each element to
 * parseJsonObject, from the Parcel constructor via CREATOR, or from the empty constructor plus
 * setters. Each setter stores its value and then calls notifyPropertyChanged with the matching
 * BindingIds entry. writeToParcel and the Parcel constructor must keep the same field order. Most
 * methods first ask the changeQuickRedirect hook through PatchProxy and return its result instead
 * of running their body when it reports isSupported.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.BindingIds;

public class TopicEntity extends BaseObservable implements Parcelable {

    /**
     * Android uses this factory to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<TopicEntity> CREATOR = new Creator<TopicEntity>() {
        @Override
        public TopicEntity createFromParcel(Parcel in) {
            // When the hook reports isSupported, its object is returned and the Parcel is not read
            // here.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 14124, new Class[]{Parcel.class}, TopicEntity.class);
            if (result.isSupported) {
                return (TopicEntity) result.result;
            }
            return new TopicEntity(in);
        }

        @Override
        public TopicEntity[] newArray(int size) {
            return new TopicEntity[size];
        }
    };

    /**
     * Static redirect hook shared by every instance and static method; each PatchProxy.proxy call
     * passes it with its own number, argument values and types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads fields in the same order writeToParcel writes them; booleans arrive as ints where only
     * 1 means true. Fields are assigned directly, so no binding notification fires.
     */
    public TopicEntity(Parcel in) {
        topicId = in.readInt();
        topicTitle = in.readString();
        topicBrief = in.readString();
        discussCount = in.readInt();
        mediaLinks = in.readString();
        isConcerned = in.readInt() == 1;
        isPostedRead = in.readInt() == 1;
    }

    public TopicEntity() {

    }

    private int topicId;//主题ID
    private String topicTitle;//主题标题
    private String topicBrief;//简介
    private int discussCount;//讨论数
    private String mediaLinks;
    private boolean isConcerned;//是否关注
    /**
     * From JSON this defaults to true when the key is absent, while isConcerned defaults to false.
     */
    private boolean isPostedRead;

    @Bindable
    public int getTopicId() {
        return topicId;
    }

    /**
     * A null or empty array gives an empty list rather than null. An element that is not a JSON
     * object makes getJSONObject throw; that element is skipped and the loop goes on, so
     * [{"topicId":1}, 5, {"topicId":2}] yields two topics.
     */
    public static ArrayList<TopicEntity> parseJsonArray(JSONArray jsonArray) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14121, new Class[]{JSONArray.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }

        ArrayList<TopicEntity> list = new ArrayList<>();
        if (jsonArray == null) return list;
        int length = jsonArray.length();
        if (length < 1) return list;
        for (int i = 0; i < length; i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TopicEntity topicEntity = TopicEntity.parseJsonObject(jsonObject);
                if (topicEntity != null) {
                    list.add(topicEntity);
                }
            } catch (JSONException e) {
            }
        }
        return list;
    }

    public static TopicEntity parseJsonObject(JSONObject jsonObject) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14120, new Class[]{JSONObject.class}, TopicEntity.class);
        if (result.isSupported) {
            return (TopicEntity) result.result;
        }

        // Missing keys fall back to 0 for numbers and an empty string for text. Flags are read
        // with optInt and only 1 counts as true; a JSON boolean true is not a number, so it falls
        // back to the default, giving concerned false and posted-read true.
        if (jsonObject == null) return null;
        // Values go through the setters, so each field also fires a binding notification on this
        // fresh object.
        TopicEntity topicEntity = new TopicEntity();
        topicEntity.setTopicId(jsonObject.optInt("topicId", 0));
        topicEntity.setTopicTitle(jsonObject.optString("topicTitle", ""));
        topicEntity.setTopicBrief(jsonObject.optString("topicBrief", ""));
        topicEntity.setDiscussCount(jsonObject.optInt("discussCount", 0));
        topicEntity.setMediaLinks(jsonObject.optString("mediaLinks", ""));
        topicEntity.setConcerned(jsonObject.optInt("isConcerned", 0) == 1);
        topicEntity.setPostedRead(jsonObject.optInt("isPostedRead", 1) == 1);
        return topicEntity;
    }

    public void setTopicId(int topicId) {
        // If the hook handles the call, the field keeps its old value and no notification fires.
        if (PatchProxy.proxy(new Object[]{topicId}, this, changeQuickRedirect, false, 14113, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.topicId = topicId;

        notifyPropertyChanged(BindingIds.topicId);
    }

    @Bindable
    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        if (PatchProxy.proxy(new Object[]{topicTitle}, this, changeQuickRedirect, false, 14114, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.topicTitle = topicTitle;

        notifyPropertyChanged(BindingIds.topicTitle);
    }

    @Bindable
    public String getTopicBrief() {
        return topicBrief;
    }

    public void setTopicBrief(String topicBrief) {
        if (PatchProxy.proxy(new Object[]{topicBrief}, this, changeQuickRedirect, false, 14115, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.topicBrief = topicBrief;

        notifyPropertyChanged(BindingIds.topicBrief);
    }

    @Bindable
    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        if (PatchProxy.proxy(new Object[]{discussCount}, this, changeQuickRedirect, false, 14116, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.discussCount = discussCount;

        notifyPropertyChanged(BindingIds.discussCount);
    }

    @Bindable
    public String getMediaLinks() {
        return mediaLinks;
    }

    public void setMediaLinks(String mediaLinks) {
        if (PatchProxy.proxy(new Object[]{mediaLinks}, this, changeQuickRedirect, false, 14117, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mediaLinks = mediaLinks;

        notifyPropertyChanged(BindingIds.mediaLinks);
    }

    @Bindable
    public boolean isConcerned() {
        return isConcerned;
    }

    public void setConcerned(boolean concerned) {
        // The boolean is passed to the hook as a byte of 1 or 0, while the declared parameter type
        // stays boolean.class.
        if (PatchProxy.proxy(new Object[]{(byte) (concerned ? 1 : 0)}, this, changeQuickRedirect, false, 14118, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        isConcerned = concerned;

        // The entry is concerned, the getter name without its is prefix, not the field name.
        notifyPropertyChanged(BindingIds.concerned);
    }

    @Bindable
    public boolean isPostedRead() {
        return isPostedRead;
    }

    public void setPostedRead(boolean postedRead) {
        if (PatchProxy.proxy(new Object[]{(byte) (postedRead ? 1 : 0)}, this, changeQuickRedirect, false, 14119, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        isPostedRead = postedRead;

        notifyPropertyChanged(BindingIds.postedRead);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14123, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return "TopicEntity{" +
                "topicId=" + topicId +
                ", topicTitle='" + topicTitle + '\'' +
                ", topicBrief='" + topicBrief + '\'' +
                ", discussCount=" + discussCount +
                ", mediaLinks='" + mediaLinks + '\'' +
                ", isConcerned=" + isConcerned +
                ", isPostedRead=" + isPostedRead +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 14122, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // Order must match TopicEntity(Parcel)
        dest.writeInt(getTopicId());
        dest.writeString(getTopicTitle());
        dest.writeString(getTopicBrief());
        dest.writeInt(getDiscussCount());
        dest.writeString(getMediaLinks());
        // Written as 1 or 0 because the Parcel constructor treats only 1 as true.
        dest.writeInt(isConcerned() ? 1 : 0);
        dest.writeInt(isPostedRead() ? 1 : 0);
    }
}
