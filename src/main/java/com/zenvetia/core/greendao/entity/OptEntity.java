/*
 * Turns org.json data into OptEntity records and compares them by value. parseJsonArray walks an
 * array and hands each object element to parseJsonObject, which creates an instance and runs one
 * private reader per field. Each reader catches its own lookup failure and stores a default, so
 * one bad key never stops the others. The last three readers use optString instead of a try/catch.
 * equals and hashCode read the same 27 public fields, so records parsed from identical JSON
 * compare equal and hash alike.
 */
package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain mutable holder: every field is public and is set directly by the readers below, so
 * callers can also assign fields after parsing.
 */
public class OptEntity implements Serializable {

    /**
     * Int fields default to 0 when parsing fails, so a parsed 0 can't be told apart from a missing
     * or malformed key.
     */
    public int infoId;
    public int audienceid;
    public int infoType;
    public String name;
    public String content;
    public String infoImage;
    public int position;
    public int skipType;
    public int skipId;
    public String skipName;
    public String startTime;
    public String endTime;
    public String depart;
    public int userType;
    public String college;
    public String family;
    public String businessUnit;
    /**
     * JSON keys match field names exactly, including case, so Corps, Creater and Updater are read
     * from capitalized keys.
     */
    public String Corps;
    public int state;
    public String createTime;
    public String operateTime;
    public String Creater;
    public String Updater;
    public boolean deleteFlag;
    public String pagePath;
    public String appid;
    public String originalId;

    /**
     * getInt throws JSONException when the key is absent or its value can't be read as an int, and
     * the catch turns that into the default.
     */
    private void jsonInfoId(JSONObject json) {
        try {
            infoId = json.getInt("infoId");
        } catch (JSONException e) {
            infoId = 0;
        }
    }

    private void jsonAudienceid(JSONObject json) {
        try {
            audienceid = json.getInt("audienceid");
        } catch (JSONException e) {
            audienceid = 0;
        }
    }

    private void jsonInfoType(JSONObject json) {
        try {
            infoType = json.getInt("infoType");
        } catch (JSONException e) {
            infoType = 0;
        }
    }

    /**
     * String readers fall back to an empty string, not null. A parsed entity therefore holds no
     * null in these fields, while a freshly constructed one holds null in all of them.
     */
    private void jsonName(JSONObject json) {
        try {
            name = json.getString("name");
        } catch (JSONException e) {
            name = "";
        }
    }

    private void jsonContent(JSONObject json) {
        try {
            content = json.getString("content");
        } catch (JSONException e) {
            content = "";
        }
    }

    private void jsonInfoImage(JSONObject json) {
        try {
            infoImage = json.getString("infoImage");
        } catch (JSONException e) {
            infoImage = "";
        }
    }

    private void jsonPosition(JSONObject json) {
        try {
            position = json.getInt("position");
        } catch (JSONException e) {
            position = 0;
        }
    }

    private void jsonSkipType(JSONObject json) {
        try {
            skipType = json.getInt("skipType");
        } catch (JSONException e) {
            skipType = 0;
        }
    }

    private void jsonSkipId(JSONObject json) {
        try {
            skipId = json.getInt("skipId");
        } catch (JSONException e) {
            skipId = 0;
        }
    }

    private void jsonSkipName(JSONObject json) {
        try {
            skipName = json.getString("skipName");
        } catch (JSONException e) {
            skipName = "";
        }
    }

    private void jsonStartTime(JSONObject json) {
        try {
            startTime = json.getString("startTime");
        } catch (JSONException e) {
            startTime = "";
        }
    }

    private void jsonEndTime(JSONObject json) {
        try {
            endTime = json.getString("endTime");
        } catch (JSONException e) {
            endTime = "";
        }
    }

    private void jsonDepart(JSONObject json) {
        try {
            depart = json.getString("depart");
        } catch (JSONException e) {
            depart = "";
        }
    }

    private void jsonUserType(JSONObject json) {
        try {
            userType = json.getInt("userType");
        } catch (JSONException e) {
            userType = 0;
        }
    }

    private void jsonCollege(JSONObject json) {
        try {
            college = json.getString("college");
        } catch (JSONException e) {
            college = "";
        }
    }

    private void jsonFamily(JSONObject json) {
        try {
            family = json.getString("family");
        } catch (JSONException e) {
            family = "";
        }
    }

    private void jsonBusinessUnit(JSONObject json) {
        try {
            businessUnit = json.getString("businessUnit");
        } catch (JSONException e) {
            businessUnit = "";
        }
    }

    private void jsonCorps(JSONObject json) {
        try {
            Corps = json.getString("Corps");
        } catch (JSONException e) {
            Corps = "";
        }
    }

    private void jsonState(JSONObject json) {
        try {
            state = json.getInt("state");
        } catch (JSONException e) {
            state = 0;
        }
    }

    private void jsonCreateTime(JSONObject json) {
        try {
            createTime = json.getString("createTime");
        } catch (JSONException e) {
            createTime = "";
        }
    }

    private void jsonOperateTime(JSONObject json) {
        try {
            operateTime = json.getString("operateTime");
        } catch (JSONException e) {
            operateTime = "";
        }
    }

    private void jsonCreater(JSONObject json) {
        try {
            Creater = json.getString("Creater");
        } catch (JSONException e) {
            Creater = "";
        }
    }

    private void jsonUpdater(JSONObject json) {
        try {
            Updater = json.getString("Updater");
        } catch (JSONException e) {
            Updater = "";
        }
    }

    /**
     * A missing deleteFlag, or one whose value can't be read as a boolean, becomes false.
     */
    private void jsonDeleteFlag(JSONObject json) {
        try {
            deleteFlag = json.getBoolean("deleteFlag");
        } catch (JSONException e) {
            deleteFlag = false;
        }
    }

    /**
     * optString returns an empty string for an absent key instead of throwing, giving the same
     * default as the try/catch readers. The null test never fires when called from
     * parseJsonObject, which returns early on null.
     */
    private void jsonPagePath(JSONObject json) {
        pagePath = json != null ? json.optString("pagePath") : "";
    }

    private void jsonAppid(JSONObject json) {
        appid = json != null ? json.optString("appid") : "";
    }

    private void jsonOriginalId(JSONObject json) {
        originalId = json != null ? json.optString("originalId") : "";
    }

    /**
     * Builds a list with one entity per object element, in array order.
     */
    public static ArrayList<OptEntity> parseJsonArray(JSONArray array) {
        ArrayList<OptEntity> list = new ArrayList<>();
        // A null array yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (array == null) {
            return list;
        }
        // The length is read once; the loop only reads the array.
        int len = array.length();
        for (int index = 0; index < len; index++) {
            try {
                // getJSONObject throws when the element is not an object, such as a number or
                // string, and that element is skipped. The list can then be shorter than the
                // array, and list indexes stop lining up with array indexes: [{...}, 5, {...}]
                // gives a list of two.
                JSONObject json = array.getJSONObject(index);
                // json is non-null at this point, so parseJsonObject never returns null here and
                // the list holds no null entries.
                OptEntity optEntity = parseJsonObject(json);
                list.add(optEntity);
            } catch (JSONException e) {
                // This is the last statement of the loop body, so it just moves on to the next
                // index.
                continue;
            }
        }
        return list;
    }

    /**
     * Returns null only for null input; any non-null object, even an empty one, yields an entity
     * with every field filled or defaulted.
     */
    public static OptEntity parseJsonObject(JSONObject json) {
        if (json == null) {
            return null;
        }
        OptEntity optEntity = new OptEntity();
        // The readers are independent and each writes only its own field, so their order does not
        // matter. A new field needs a reader call here plus matching entries in equals and
        // hashCode.
        optEntity.jsonInfoId(json);
        optEntity.jsonAudienceid(json);
        optEntity.jsonInfoType(json);
        optEntity.jsonName(json);
        optEntity.jsonContent(json);
        optEntity.jsonInfoImage(json);
        optEntity.jsonPosition(json);
        optEntity.jsonSkipType(json);
        optEntity.jsonSkipId(json);
        optEntity.jsonSkipName(json);
        optEntity.jsonStartTime(json);
        optEntity.jsonEndTime(json);
        optEntity.jsonDepart(json);
        optEntity.jsonUserType(json);
        optEntity.jsonCollege(json);
        optEntity.jsonFamily(json);
        optEntity.jsonBusinessUnit(json);
        optEntity.jsonCorps(json);
        optEntity.jsonState(json);
        optEntity.jsonCreateTime(json);
        optEntity.jsonOperateTime(json);
        optEntity.jsonCreater(json);
        optEntity.jsonUpdater(json);
        optEntity.jsonDeleteFlag(json);
        optEntity.jsonAppid(json);
        optEntity.jsonPagePath(json);
        optEntity.jsonOriginalId(json);
        return optEntity;
    }

    /**
     * Two entities are equal only if all 27 fields match: the eight ints, the boolean and the
     * eighteen strings.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // OptEntity.
        if (o == null || getClass() != o.getClass()) return false;

        OptEntity that = (OptEntity) o;

        if (infoId != that.infoId) return false;
        if (audienceid != that.audienceid) return false;
        if (infoType != that.infoType) return false;
        if (position != that.position) return false;
        if (skipType != that.skipType) return false;
        if (skipId != that.skipId) return false;
        if (userType != that.userType) return false;
        if (state != that.state) return false;
        if (deleteFlag != that.deleteFlag) return false;
        // Strings are compared null-safely: null equals only null, and null differs from "". So
        // new OptEntity() and parseJsonObject(new JSONObject()) are not equal, because name is
        // null in the first and "" in the second.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (infoImage != null ? !infoImage.equals(that.infoImage) : that.infoImage != null)
            return false;
        if (skipName != null ? !skipName.equals(that.skipName) : that.skipName != null)
            return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;
        if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) return false;
        if (depart != null ? !depart.equals(that.depart) : that.depart != null) return false;
        if (college != null ? !college.equals(that.college) : that.college != null) return false;
        if (family != null ? !family.equals(that.family) : that.family != null) return false;
        if (businessUnit != null ? !businessUnit.equals(that.businessUnit) : that.businessUnit != null)
            return false;
        if (Corps != null ? !Corps.equals(that.Corps) : that.Corps != null) return false;
        if (createTime != null ? !createTime.equals(that.createTime) : that.createTime != null)
            return false;
        if (operateTime != null ? !operateTime.equals(that.operateTime) : that.operateTime != null)
            return false;
        if (Creater != null ? !Creater.equals(that.Creater) : that.Creater != null) return false;
        if (Updater != null ? !Updater.equals(that.Updater) : that.Updater != null) return false;
        if (pagePath != null ? !pagePath.equals(that.pagePath) : that.pagePath != null)
            return false;
        if (appid != null ? !appid.equals(that.appid) : that.appid != null) return false;
        // The last field decides the result directly instead of adding another early return.
        return originalId != null ? originalId.equals(that.originalId) : that.originalId == null;
    }

    /**
     * Uses the same fields as equals, so equal entities always hash alike. Because the fields are
     * public, changing one after the entity is stored in a HashSet or used as a HashMap key leaves
     * it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Folds each field in with a multiplier of 31, and int overflow simply wraps. A new
        // OptEntity() with all zeros, nulls and false hashes to 0, since every step computes
        // 31*0+0.
        int result = infoId;
        result = 31 * result + audienceid;
        result = 31 * result + infoType;
        // A null string contributes 0, matching the null handling in equals.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (infoImage != null ? infoImage.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + skipType;
        result = 31 * result + skipId;
        result = 31 * result + (skipName != null ? skipName.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (depart != null ? depart.hashCode() : 0);
        result = 31 * result + userType;
        result = 31 * result + (college != null ? college.hashCode() : 0);
        result = 31 * result + (family != null ? family.hashCode() : 0);
        result = 31 * result + (businessUnit != null ? businessUnit.hashCode() : 0);
        result = 31 * result + (Corps != null ? Corps.hashCode() : 0);
        result = 31 * result + state;
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (operateTime != null ? operateTime.hashCode() : 0);
        result = 31 * result + (Creater != null ? Creater.hashCode() : 0);
        result = 31 * result + (Updater != null ? Updater.hashCode() : 0);
        // The boolean contributes 1 when true and 0 when false.
        result = 31 * result + (deleteFlag ? 1 : 0);
        result = 31 * result + (pagePath != null ? pagePath.hashCode() : 0);
        result = 31 * result + (appid != null ? appid.hashCode() : 0);
        result = 31 * result + (originalId != null ? originalId.hashCode() : 0);
        // The result depends on field order, so swapping two fields with different values usually
        // changes the hash.
        return result;
    }
}
