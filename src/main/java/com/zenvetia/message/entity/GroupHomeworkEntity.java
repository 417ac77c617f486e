/*
 * Turns group homework messages from JSON into entities. getGroupHomeworkEntityList walks a
 * JSONArray and calls getGroupHomeworkEntity on each element. That method copies the snake_case
 * fields into a new instance and formats create_ts into a display string. The getters for the
 * creation time, sender name and message data return an empty string or an empty
 * GroupMessageEntitiy instead of null.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupHomeworkEntity {
  public static ChangeQuickRedirect changeQuickRedirect;
  private String createTs;
  private GroupMessageEntitiy messageEntitiyList;
  private long messageId;
  private int messageType;
  private int senderDegree;
  private long senderId;
  private String senderName;
  private int senderType;

  public static GroupHomeworkEntity getGroupHomeworkEntity(JSONObject object) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 34065, new Class[] { JSONObject.class }, GroupHomeworkEntity.class);
    if (result.isSupported) {
      return (GroupHomeworkEntity) result.result;
    }
    // A null object yields null, which the list builder uses to drop elements that are not JSON
    // objects.
    if (object == null) {
      return null;
    }
    GroupHomeworkEntity entity = new GroupHomeworkEntity();
    // create_ts is in seconds; the formatter takes milliseconds
    entity.setCreateTs(DensityUtils.formatTimestamp(object.optLong("create_ts") * 1000L));
    // optJSONObject gives null when message_data is absent or is not an object, and that null is
    // passed on to getGroupMessageEntity.
    entity.setMessageEntitiyList(GroupMessageEntitiy.getGroupMessageEntity(object.optJSONObject("message_data")));
    entity.setMessageId(object.optLong("message_id"));
    entity.setMessageType(object.optInt("message_type"));
    entity.setSenderDegree(object.optInt("sender_degree"));
    entity.setSenderId(object.optLong("sender_id"));
    // optString returns an empty string when sender_name is missing, while the numeric opt calls
    // above fall back to 0.
    entity.setSenderName(object.optString("sender_name"));
    entity.setSenderType(object.optInt("sender_type"));
    return entity;
  }

  @SuppressWarnings("unchecked")
  public static List<GroupHomeworkEntity> getGroupHomeworkEntityList(JSONArray array) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { array }, null, changeQuickRedirect, true, 34064, new Class[] { JSONArray.class }, List.class);
    if (result.isSupported) {
      return (List<GroupHomeworkEntity>) result.result;
    }
    // Null or empty arrays return null, not an empty list, so callers must check for null.
    // Otherwise, elements that are not objects are skipped: an array of three where one element is
    // a number gives a list of two.
    if (array != null && array.length() > 0) {
      List<GroupHomeworkEntity> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        GroupHomeworkEntity entity = getGroupHomeworkEntity(array.optJSONObject(i));
        if (entity != null) {
          list.add(entity);
        }
      }
      return list;
    }
    return null;
  }

  public String getCreateTs()
  {
    if (createTs == null) {
      return "";
    }
    return createTs;
  }

  public GroupMessageEntitiy getMessageEntitiyList() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34063, new Class[0], GroupMessageEntitiy.class);
    if (result.isSupported) {
      return (GroupMessageEntitiy) result.result;
    }
    // When unset, a fresh empty instance is returned on every call and is not stored, so changes
    // made to it are lost.
    if (messageEntitiyList == null) {
      return new GroupMessageEntitiy();
    }
    return messageEntitiyList;
  }

  public long getMessageId() {
    return messageId;
  }

  public int getMessageType() {
    return messageType;
  }

  public int getSenderDegree() {
    return senderDegree;
  }

  public long getSenderId() {
    return senderId;
  }

  public String getSenderName() {
    if (senderName == null) {
      return "";
    }
    return senderName;
  }

  public int getSenderType() {
    return senderType;
  }

  /**
   * Always true, whatever the entity holds.
   */
  public boolean isShowStickyHeader() {
    return true;
  }

  public void setCreateTs(String createTs) {
    this.createTs = createTs;
  }

  public void setMessageEntitiyList(GroupMessageEntitiy messageEntitiyList) {
    this.messageEntitiyList = messageEntitiyList;
  }

  public void setMessageId(long messageId) {
    this.messageId = messageId;
  }

  public void setMessageType(int messageType) {
    this.messageType = messageType;
  }

  public void setSenderDegree(int senderDegree) {
    this.senderDegree = senderDegree;
  }

  public void setSenderId(long senderId) {
    this.senderId = senderId;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public void setSenderType(int senderType) {
    this.senderType = senderType;
  }
}
