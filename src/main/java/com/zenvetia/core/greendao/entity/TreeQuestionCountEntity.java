package com.zenvetia.core.greendao.entity;

import java.io.Serializable;

/**
 * Question counts of one knowledge-tree node: how many questions it has and how many the student has done.
 */
public class TreeQuestionCountEntity implements Serializable {

    private int nodeId;
    private int totalNum;
    private int completeNum;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }
}
