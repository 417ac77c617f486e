/*
 * Plain holder for five values about one node, with an id, a name and three integer measures, plus
 * a toString that labels its output "lastLevelNodeList". Getters and setters are unguarded stores,
 * and only toString checks PatchProxy for a replacing patch first.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LastLevelNodeListEntity {
    /**
     * Consulted only by toString; with no redirect installed, toString builds its own text.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int lastLevelNodeId;
    private String lastLevelNodeName;
    /**
     * Stored exactly as given; no range is enforced here, unlike the clamped counts in the lecture
     * entities.
     */
    private int lastLevelNodeMastery;
    private int lastLevelNodeExamineNum;
    private int lastLevelNodeExamineScore;

    public int getLastLevelNodeId() {
        return lastLevelNodeId;
    }

    public void setLastLevelNodeId(int lastLevelNodeId) {
        this.lastLevelNodeId = lastLevelNodeId;
    }

    public String getLastLevelNodeName() {
        return lastLevelNodeName;
    }

    public void setLastLevelNodeName(String lastLevelNodeName) {
        this.lastLevelNodeName = lastLevelNodeName;
    }

    public int getLastLevelNodeMastery() {
        return lastLevelNodeMastery;
    }

    public void setLastLevelNodeMastery(int lastLevelNodeMastery) {
        this.lastLevelNodeMastery = lastLevelNodeMastery;
    }

    public int getLastLevelNodeExamineNum() {
        return lastLevelNodeExamineNum;
    }

    public void setLastLevelNodeExamineNum(int lastLevelNodeExamineNum) {
        this.lastLevelNodeExamineNum = lastLevelNodeExamineNum;
    }

    public int getLastLevelNodeExamineScore() {
        return lastLevelNodeExamineScore;
    }

    public void setLastLevelNodeExamineScore(int lastLevelNodeExamineScore) {
        this.lastLevelNodeExamineScore = lastLevelNodeExamineScore;
    }

    @Override
    public String toString() {
        // If a patch handles this call, its string is returned and the builder below is never run.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20412, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        // The label differs from the class name, so log searches must use "lastLevelNodeList";
        // fields appear in declaration order with the name quoted.
        sb.append("lastLevelNodeList")
                .append("{lastLevelNodeId=").append(lastLevelNodeId)
                .append(", lastLevelNodeName='").append(lastLevelNodeName).append('\'')
                .append(", lastLevelNodeMastery=").append(lastLevelNodeMastery)
                .append(", lastLevelNodeExamineNum=").append(lastLevelNodeExamineNum)
                .append(", lastLevelNodeExamineScore=").append(lastLevelNodeExamineScore)
                .append('}');
        return sb.toString();
    }
}
