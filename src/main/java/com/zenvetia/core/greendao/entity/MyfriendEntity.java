/*
 * Holds one friend entry: user and IM ids, avatar, nickname, signature, isVip and relation as
 * ints, and create and modify times as strings. It turns a JSONArray into a list of such entries.
 * parseJSONArray feeds each element to parseJSONObject, which fills a default instance key by key
 * via the setters. The class extends BaseEntity and is Serializable. The static
 * changeQuickRedirect is shared by the patched methods and, being static, is not part of the
 * serialized form.
 */
package com.zenvetia.core.greendao.entity;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.BaseEntity;

/**
 * 我的好友实体对象
 */

public class MyfriendEntity extends BaseEntity implements Serializable {

  public static ChangeQuickRedirect changeQuickRedirect;

  private int userId;
  private int imId;
  private String userImg;
  private String userNickName;
  private String signature;
  private int isVip;
  private int relation;
  private String createTime;
  private String modifyTime;

  public int getUserId() {
    return userId;
  }

  public int getImId() {
    return imId;
  }

  public String getUserImg() {
    return userImg;
  }

  public String getUserNickName() {
    return userNickName;
  }

  public String getSignature() {
    return signature;
  }

  public int getIsVip() {
    return isVip;
  }

  public int getRelation() {
    return relation;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setUserId(int userId) {

    this.userId = userId;
  }

  public void setImId(int imId) {

    this.imId = imId;
  }

  public void setUserImg(String userImg) {

    this.userImg = userImg;
  }

  public void setUserNickName(String userNickName) {

    this.userNickName = userNickName;
  }

  public void setSignature(String signature) {

    this.signature = signature;
  }

  public void setIsVip(int isVip) {

    this.isVip = isVip;
  }

  public void setRelation(int relation) {

    this.relation = relation;
  }

  public void setCreateTime(String createTime) {

    this.createTime = createTime;
  }

  public void setModifyTime(String modifyTime) {

    this.modifyTime = modifyTime;
  }

  @Override
  public String toString() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13911, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Only string fields are quoted; a null string prints as 'null', e.g. MyfriendEntity{userId=5,
    // imId=0, userImg='null', ...}.
    return "MyfriendEntity{" +
        "userId=" + userId +
        ", imId=" + imId +
        ", userImg='" + userImg + '\'' +
        ", userNickName='" + userNickName + '\'' +
        ", signature='" + signature + '\'' +
        ", isVip=" + isVip +
        ", relation=" + relation +
        ", createTime='" + createTime + '\'' +
        ", modifyTime='" + modifyTime + '\'' +
        '}';
  }

  /**
   * On the unpatched path the result is never null, since null or empty input returns an empty
   * list.
   */
  @NonNull
  public static List<MyfriendEntity> parseJSONArray(JSONArray jsonArray) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13912, new Class[]{JSONArray.class}, List.class);
    if (result.isSupported) {
      return (List<MyfriendEntity>) result.result;
    }
    List<MyfriendEntity> list = new ArrayList<>();
    if (jsonArray == null || jsonArray.length() == 0) {

      return list;
    }
    // One try wraps the whole loop, so the first element that is not an object ends parsing and
    // only the entries before it are kept.
    try {
      for (int i = 0; i < jsonArray.length(); i++) {
        list.add(parseJSONObject(jsonArray.getJSONObject(i)));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return list;

  }

  private static MyfriendEntity parseJSONObject(JSONObject jsonObject) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13913, new Class[]{JSONObject.class}, MyfriendEntity.class);
    if (result.isSupported) {
      return (MyfriendEntity) result.result;
    }

    // The class declares no constructor, so this uses the implicit no-argument one and leaves
    // every field at its default.
    MyfriendEntity entity = new MyfriendEntity();
    // An object with no keys is treated like null and returns the default entity without trying
    // each key.
    if (jsonObject == null || jsonObject.length() == 0) {

      return entity;
    }
    // Each key is guarded separately and only JSONException is caught, so a missing userId leaves
    // 0 while the later keys are still read.
    try {
      entity.setUserId(jsonObject.getInt("userId"));
    } catch (JSONException e) {
    }

    try {
      entity.setImId(jsonObject.getInt("imId"));
    } catch (JSONException e) {
    }

    try {
      entity.setUserImg(jsonObject.getString("userImg"));
    } catch (JSONException e) {
    }

    try {
      entity.setUserNickName(jsonObject.getString("userNickName"));
    } catch (JSONException e) {
    }

    try {
      entity.setSignature(jsonObject.getString("signature"));
    } catch (JSONException e) {
    }

    try {
      entity.setIsVip(jsonObject.getInt("isVip"));
    } catch (JSONException e) {
    }

    try {
      entity.setRelation(jsonObject.getInt("relation"));
    } catch (JSONException e) {
    }

    try {
      entity.setCreateTime(jsonObject.getString("createTime"));
    } catch (JSONException e) {
    }

    try {
      entity.setModifyTime(jsonObject.getString("modifyTime"));
    } catch (JSONException e) {
    }

    return entity;

  }

}
