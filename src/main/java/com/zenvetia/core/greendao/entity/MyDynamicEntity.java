/*
 * Holds one post-like record (title, content, author nickname, praise and reply counts, album,
 * product, score and rich-text data) and builds lists of them from JSON. parseJSONArray walks the
 * array and hands each element to parseJSONObject, which reads every key on its own, so a missing
 * or mistyped key leaves only that field at its default. Nested data is delegated: postLinkList
 * goes to ImageLinkEntity.parseJsonArray and userInfoList to AtUserEntity.parseList. Both parsers
 * and toString first ask PatchProxy whether a patch handles the call and return its result if so.
 * hasUnfold is never read from JSON and stays false until a caller sets it.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.at.AtUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的动态
 */

public class MyDynamicEntity {
    /**
     * Static patch hook consulted by PatchProxy.proxy at the start of each parser and of toString.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int relId;
    private int relType;
    private String relTitle;
    private String relContent;
    private String relRemark;
    private String userNickname;
    private String relUrl;
    private String createTime;
    private String modifyTime;
    private int praiseCount;//点赞数
    private int isPraise;// 是否点赞   1/0
    private int replyCount;// 回复数量
    private int albumParentId;
    private String albumParentName;
    private int albumChildId;
    private String albumChildName;
    private String prodImage;
    private int prodId;
    private int categoryId;
    private int scores;
    private List<ImageLinkEntity> postLinkList;
    private boolean hasUnfold;// 是否展开
    private int relStyleType; // 0 普通， 1富文本
    private String richText;
    private List<AtUserEntity> userInfoList;

    /**
     * 将Json转化为实体类对象
     */
    public static List<MyDynamicEntity> parseJSONArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13901, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<MyDynamicEntity>) result.result;
        }
        // On the unpatched path a new list is always returned, never null, so callers can iterate
        // without a null check; null or empty input leaves it empty.
        List<MyDynamicEntity> list = new ArrayList<MyDynamicEntity>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return list;
        }
        // The try wraps the whole loop. If element i is not a JSONObject, getJSONObject throws and
        // parsing stops with only elements 0 to i-1 kept; for example, [obj, obj, 5, obj] yields
        // two entries.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // parseJSONObject returns an entity for every object, even {}, so each element
                // that is an object adds exactly one entry.
                MyDynamicEntity entity = parseJSONObject(jsonObject);
                list.add(entity);
            }
        } catch (JSONException ex) {
        }
        return list;
    }

    /**
     * Fills a new entity key by key; each key sits in its own try, so a failure on one key does
     * not skip the rest.
     */
    private static MyDynamicEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13902, new Class[]{JSONObject.class}, MyDynamicEntity.class);
        if (result.isSupported) {
            return (MyDynamicEntity) result.result;
        }
        MyDynamicEntity entity = new MyDynamicEntity();
        // A null or empty object gives a blank entity rather than null: ints 0, Strings and lists
        // null, and richText null too. A non-empty object without richText gets an empty string
        // instead.
        if (jsonObject == null || jsonObject.length() == 0) {
            return entity;
        }
        try {
            // getInt throws when the key is missing or cannot be converted. A numeric string such
            // as "12" is accepted as 12, and a fractional number is truncated, so 12.9 becomes 12.
            int relId = jsonObject.getInt("relId");
            entity.setRelId(relId);
        } catch (JSONException e) {
        }
        try {
            int relType = jsonObject.getInt("relType");
            entity.setRelType(relType);
        } catch (JSONException e) {
        }
        try {
            // getString fails only on a missing key. A JSON null comes back as the text "null" and
            // a number as its string form, so these fields may hold "null" rather than Java null.
            String relTitle = jsonObject.getString("relTitle");
            entity.setRelTitle(relTitle);
        } catch (JSONException e) {
        }
        try {
            String relContent = jsonObject.getString("relContent");
            entity.setRelContent(relContent);
        } catch (JSONException e) {
        }
        try {
            String relRemark = jsonObject.getString("relRemark");
            entity.setRelRemark(relRemark);
        } catch (JSONException e) {
        }
        try {
            String userNickName = jsonObject.getString("userNickname");
            entity.setUserNickname(userNickName);
        } catch (JSONException e) {
        }
        try {
            String relUrl = jsonObject.getString("relUrl");
            entity.setRelUrl(relUrl);
        } catch (JSONException e) {
        }
        try {
            String createTime = jsonObject.getString("createTime");
            entity.setCreateTime(createTime);
        } catch (JSONException e) {
        }
        try {
            String modifyTime = jsonObject.getString("modifyTime");
            entity.setModifyTime(modifyTime);
        } catch (JSONException e) {
        }
        try {
            int praiseCount = jsonObject.getInt("praiseCount");
            entity.setPraiseCount(praiseCount);
        } catch (JSONException e) {
        }
        try {
            // The value is stored as given; nothing here forces it to 0 or 1.
            int isPraise = jsonObject.getInt("isPraise");
            entity.setIsPraise(isPraise);
        } catch (JSONException e) {
        }
        try {
            int replyCount = jsonObject.getInt("replyCount");
            entity.setReplyCount(replyCount);
        } catch (JSONException e) {
        }
        try {
            int albumParentId = jsonObject.getInt("albumParentId");
            entity.setAlbumParentId(albumParentId);
        } catch (JSONException e) {
        }
        try {
            String albumParentName = jsonObject.getString("albumParentName");
            entity.setAlbumParentName(albumParentName);
        } catch (JSONException e) {
        }
        try {
            int albumChildId = jsonObject.getInt("albumChildId");
            entity.setAlbumChildId(albumChildId);
        } catch (JSONException e) {
        }
        try {
            String albumChildName = jsonObject.getString("albumChildName");
            entity.setAlbumChildName(albumChildName);
        } catch (JSONException e) {
        }
        try {
            String prodImage = jsonObject.getString("prodImage");
            entity.setProdImage(prodImage);
        } catch (JSONException e) {

        }
        try {
            int prodId = jsonObject.getInt("prodId");
            entity.setProdId(prodId);
        } catch (JSONException e) {

        }
        try {
            int categoryId = jsonObject.getInt("categoryId");
            entity.setCategoryId(categoryId);
        } catch (JSONException e) {
        }
        // The JSON key scores is read as an int, so a value such as 4.5 or "4.5" is stored as 4.
        try {
            int score = jsonObject.getInt("scores");
            entity.setScores(score);
        } catch (JSONException e) {
        }
        try {
            // A missing or non-array postLinkList leaves the field null instead of an empty list,
            // so readers of getPostLinkList must handle null.
            JSONArray postLinkList = jsonObject.getJSONArray("postLinkList");
            entity.setPostLinkList(ImageLinkEntity.parseJsonArray(postLinkList));
        } catch (JSONException e) {
        }
        // optInt and optString never throw. An absent relStyleType becomes 0 and an absent
        // richText becomes an empty string, unlike the other Strings, which stay null when their
        // key is missing.
        entity.setRelStyleType(jsonObject.optInt("relStyleType"));
        entity.setRichText(jsonObject.optString("richText"));

        // optJSONArray yields null when the key is absent or not an array, and that null is passed
        // to AtUserEntity.parseList as is; its result is stored without further checks.
        List<AtUserEntity> atUserEntities = AtUserEntity.parseList(jsonObject.optJSONArray("userInfoList"));
        entity.setUserInfoList(atUserEntities);
        return entity;
    }

    public int getAlbumChildId() {
        return albumChildId;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public String getAlbumChildName() {
        return albumChildName;
    }

    public void setAlbumChildName(String albumChildName) {
        this.albumChildName = albumChildName;
    }

    public int getAlbumParentId() {
        return albumParentId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public String getAlbumParentName() {
        return albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return postLinkList;
    }

    /**
     * Stores the list reference itself, so later changes to the passed list show through
     * getPostLinkList.
     */
    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public String getProdImage() {
        return prodImage;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public String getRelContent() {
        return relContent;
    }

    public void setRelContent(String relContent) {
        this.relContent = relContent;
    }

    public int getRelId() {
        return relId;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public String getRelRemark() {
        return relRemark;
    }

    public void setRelRemark(String relRemark) {
        this.relRemark = relRemark;
    }

    public String getRelTitle() {
        return relTitle;
    }

    public void setRelTitle(String relTitle) {
        this.relTitle = relTitle;
    }

    public int getRelType() {
        return relType;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public String getRelUrl() {
        return relUrl;
    }

    public void setRelUrl(String relUrl) {
        this.relUrl = relUrl;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public boolean isHasUnfold() {
        return hasUnfold;
    }

    /**
     * This setter is the only way hasUnfold changes; neither parser touches it.
     */
    public void setHasUnfold(boolean hasUnfold) {
        this.hasUnfold = hasUnfold;
    }

    public List<AtUserEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public int getRelStyleType() {
        return relStyleType;
    }

    public void setRelStyleType(int relStyleType) {
        this.relStyleType = relStyleType;
    }

    /**
     * Concatenates the fields for logging. String fields appear in single quotes except richText,
     * lists print through their own toString, and null values print as null. It takes the same
     * patched path first as the parsers.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13900, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "MyDynamicEntity{" +
                "relId=" + relId +
                ", relType=" + relType +
                ", relTitle='" + relTitle + '\'' +
                ", relContent='" + relContent + '\'' +
                ", relRemark='" + relRemark + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", relUrl='" + relUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", replyCount=" + replyCount +
                ", albumParentId=" + albumParentId +
                ", albumParentName='" + albumParentName + '\'' +
                ", albumChildId=" + albumChildId +
                ", albumChildName='" + albumChildName + '\'' +
                ", prodImage='" + prodImage + '\'' +
                ", prodId=" + prodId +
                ", categoryId=" + categoryId +
                ", scores=" + scores +
                ", postLinkList=" + postLinkList +
                ", hasUnfold=" + hasUnfold +
                ", richText=" + richText +
                ", userInfoList=" + userInfoList +
                '}';
    }
}
