/*
 * Holds one group record parsed from JSON and builds such records from a JSON object or array.
 * fromJson reads seven keys with optInt and optString, so a missing key yields 0 or an empty
 * string rather than null. listFromJson passes each array element through fromJson. Both static
 * builders first ask PatchProxy whether a replacement handles the call, and return its result when
 * it does.
 */
package app.message.group;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Integer groupId;
    private String groupName;
    private Integer status;
    private String groupPortrait;
    private String creatorNickName;
    private Integer memberSize;
    private Integer limit;

    public static GroupInfo fromJson(JSONObject json) {
        // When PatchProxy reports the call as supported, its result is returned and the parsing
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 37086, new Class[]{JSONObject.class}, GroupInfo.class);
        if (result.isSupported) {
            return ((GroupInfo) result.result);
        }
        if (json == null) {
            return null;
        }
        GroupInfo groupInfo = new GroupInfo();
        // optInt gives 0 for a missing or non-numeric key and optString gives an empty string, so
        // every field ends up set even on a sparse object.
        groupInfo.setGroupId(json.optInt("groupId"));
        groupInfo.setGroupName(json.optString("groupName"));
        groupInfo.setStatus(json.optInt("status"));
        groupInfo.setGroupPortrait(json.optString("groupPortrait"));
        groupInfo.setCreatorNickName(json.optString("creatorNickName"));
        groupInfo.setMemberSize(json.optInt("memberSize"));
        groupInfo.setLimit(json.optInt("limit"));
        return groupInfo;
    }

    public static List<GroupInfo> listFromJson(JSONArray array) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 37087, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return ((List) result.result);
        }
        // Returns null, not an empty list, for a null or zero-length array, so callers must check
        // for null before reading the size.
        if (array == null || array.length() == 0) {
            return null;
        }

        List<GroupInfo> groups = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject yields null for an element that is not an object, and fromJson turns
            // that into a null entry. For example, the array [{"groupId":3}, 5] gives a list of a
            // group with id 3, then null.
            groups.add(fromJson(array.optJSONObject(i)));
        }

        return groups;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPortrait() {
        return groupPortrait;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getMemberSize() {
        return memberSize;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPortrait(String groupPortrait) {
        this.groupPortrait = groupPortrait;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMemberSize(Integer memberSize) {
        this.memberSize = memberSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
