/*
 * Bean for one student record: an int userId, a nickname, a head image string, a signature, a list
 * of label strings and an online status string. The list is stored and returned by reference, so a
 * change made through getLabelList shows up both in the entity and in the list first passed to
 * setLabelList. toString tries PatchProxy before it builds its own text.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 同校学员实体
 */
public class LorvedorEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int userId;
    private String nickName;
    private String headImage;
    private String signature;
    /**
     * Null until set; getLabelList then returns null rather than an empty list.
     */
    private List<String> labelList;
    /**
     * A free-form string; no set of allowed values is enforced here.
     */
    private String onlineStatus;

    public String getHeadImage() {
        return headImage;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserId() {
        return userId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // When the proxy result reports isSupported, its value is returned and the listing is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34121, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // labelList prints through List.toString, so the labels a and b appear as labelList=[a, b]
        // without quotes, and a null list appears as null.
        return "LorvedorEntity{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", headImage='" + headImage + '\'' +
                ", signature='" + signature + '\'' +
                ", labelList=" + labelList +
                ", onlineStatus='" + onlineStatus + '\'' +
                '}';
    }
}
