/*
 * Turns JSON reply records into FloorReplyEntity objects and holds their ids, nicknames and
 * content. parseJsonArray walks an array and hands each element to parseJsonObject, which fills a
 * fresh instance field by field through the setters. Each key is read in its own guard, so one
 * missing or unreadable key never loses the others. The only shared state is the static
 * changeQuickRedirect, which every parser passes to PatchProxy.proxy before doing its own work, so
 * a registered Robust patch can answer in place of the method body.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 楼中楼的相关实体
 */

public class FloorReplyEntity {

    //楼主的id
    private int postMasterId;
    //楼层id
    private int postSlaveId;
    //帖子id
    private int topicId;
    //楼中楼id
    private int replyId;
    //被回复楼中楼id
    private int replyToReplyId;
    //回复人id//userid
    private int userId;
    //被回复人id
    private int replyToUserId;
    //回复用户昵称
    private String userNickname;
    //被回复用户名称
    private String replyToUserNickname;
    //回复内容
    private String content;

    /**
     * Filled from the "postMasterUserId" key, which is the last key parseJsonObject reads; it
     * stays 0 when that key is missing.
     */
    private int postMasterUserId;

    /**
     * Returns null, not an empty list, for a null or zero-length array, so callers must
     * null-check; otherwise it returns a new ArrayList in array order.
     */
    public static List<FloorReplyEntity> parseJsonArray(JSONArray array) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, (Object)null, changeQuickRedirect, true, 13853, new Class[]{JSONArray.class}, List.class);
        // When a patch handles the call, its result is returned as is and none of the parsing
        // below runs.
        if (result.isSupported) {
            return (List)result.result;
        } else if (array != null && array.length() != 0) {
            ArrayList<FloorReplyEntity> posts = new ArrayList<>();
            int size = array.length();

            // 解析失败时停止，返回已解析的部分
            try {
                // Stops at the first element that getJSONObject cannot return as an object; with
                // [obj, 5, obj], for example, the list ends up holding only the first entry.
                for(int i = 0; i < size; ++i) {
                    FloorReplyEntity post = parseJsonObject(array.getJSONObject(i));
                    // parseJsonObject returns null only for a null argument; any null result is
                    // dropped rather than stored.
                    if (post != null) {
                        posts.add(post);
                    }
                }
            } catch (JSONException e) {
                ;
            }

            // May be shorter than size if an exception cut the loop short, but it is never null on
            // this path.
            return posts;
        } else {
            return null;
        }
    }

    /**
     * Never throws. A null input gives null, and any non-null object yields an instance even if
     * every key is missing, leaving the ints at 0 and the Strings at null.
     */
    public static FloorReplyEntity parseJsonObject(JSONObject object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, (Object)null, changeQuickRedirect, true, 13852, new Class[]{JSONObject.class}, FloorReplyEntity.class);
        if (result.isSupported) {
            return (FloorReplyEntity)result.result;
        } else if (object == null) {
            return null;
        } else {
            FloorReplyEntity post = new FloorReplyEntity();

            try {
                // Each key has its own try, so a missing key or a value getInt cannot read as an
                // int leaves only that field at its default, and the next read still runs.
                post.setReplyId(object.getInt("replyId"));
            } catch (JSONException e) {
                ;
            }

            try {
                // The key is spelled "replyToUserid", with a lowercase final "id", unlike the
                // field name; the incoming JSON has to use this spelling to fill it.
                post.setReplyToUserId(object.getInt("replyToUserid"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setReplyToReplyId(object.getInt("replyToReplyId"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setUserId(object.getInt("userId"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setTopicId(object.getInt("topicId"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setPostMasterId(object.getInt("postMasterId"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setPostSlaveId(object.getInt("postSlaveId"));
            } catch (JSONException e) {
                ;
            }

            try {
                // getString throws for a missing key, so content stays null rather than becoming
                // an empty string.
                post.setContent(object.getString("content"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setReplyToUserNickname(object.getString("replyToUserNickname"));
            } catch (JSONException e) {
                ;
            }

            try {
                post.setUserNickname(object.getString("userNickname"));
            } catch (JSONException e) {
                ;
            }
            try {
                post.setPostMasterUserId(object.getInt("postMasterUserId"));
            } catch (JSONException e) {
                ;
            }

            return post;
        }
    }

    /**
     * Static field passed to every PatchProxy.proxy call in this class, so one assignment affects
     * all the proxied methods at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getContent() {
        return this.content;
    }

    public int getPostMasterId() {
        return this.postMasterId;
    }

    public int getPostMasterUserId() {
        return this.postMasterUserId;
    }

    public int getPostSlaveId() {
        return this.postSlaveId;
    }

    public int getReplyId() {
        return this.replyId;
    }

    public int getReplyToReplyId() {
        return this.replyToReplyId;
    }

    public int getReplyToUserId() {
        return this.replyToUserId;
    }

    public String getReplyToUserNickname() {
        return this.replyToUserNickname;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public void setPostMasterUserId(int postMasterUserId) {
        this.postMasterUserId = postMasterUserId;
    }

    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyToReplyId(int replyToReplyId) {
        this.replyToReplyId = replyToReplyId;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public void setReplyToUserNickname(String replyToUserNickname) {
        this.replyToUserNickname = replyToUserNickname;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
