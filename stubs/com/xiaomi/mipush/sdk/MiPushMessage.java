// Stand-in for the Xiaomi push SDK's message (com.xiaomi.mipush.sdk, not served): the members the
// app's receiver reads, set by whoever plays the SDK (see PushMessageReceiver).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries only the fields that whoever sends the broadcast sets. The Xiaomi SDK's message also has
 * members such as getMessageId and getDescription, which this stub lacks.
 */
public class MiPushMessage implements Serializable {
    private String content;
    private String title;
    private String topic;
    private String alias;
    private String userAccount;
    private int notifyId;
    private boolean notified;
    private HashMap<String, String> extra = new HashMap<>();

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTopic() { return topic; }
    public void setTopic(String topic) { this.topic = topic; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public int getNotifyId() { return notifyId; }
    public void setNotifyId(int notifyId) { this.notifyId = notifyId; }
    public boolean isNotified() { return notified; }
    public void setNotified(boolean notified) { this.notified = notified; }
    public Map<String, String> getExtra() { return extra; }
    public void setExtra(Map<String, String> extra) { this.extra = extra == null ? null : new HashMap<>(extra); }
}
