/*
 * Holds a resume point as plain values with a default constructor and setters. Nothing here checks
 * that completeNum stays within totalNum or that nodeId appears in nodeIds. userPaperId,
 * userQuestionId and questionId can be set but have no getters in this class, so code here never
 * reads them back; their values still travel with the object when it is serialized.
 */
package com.zenvetia.core.greendao.entity;

import java.io.Serializable;

/**
 * Where the student left off in knowledge-tree practice: the node (and its path nodeIds), the paper and
 * question of the last answer, and the node's done/total counts.
 */
public class QuestionHistoryEntity implements Serializable {

    private int nodeId;
    private String nodeIds;
    private String nodeName;
    private int userPaperId;
    private int userQuestionId;
    private int questionId;
    private int totalNum;
    private int completeNum;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeIds() {
        return nodeIds;
    }

    public void setNodeIds(String nodeIds) {
        this.nodeIds = nodeIds;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * This value has no getter in this class; it is kept only so that it goes along with the
     * object.
     */
    public void setUserPaperId(int userPaperId) {
        this.userPaperId = userPaperId;
    }

    public void setUserQuestionId(int userQuestionId) {
        this.userQuestionId = userQuestionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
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
