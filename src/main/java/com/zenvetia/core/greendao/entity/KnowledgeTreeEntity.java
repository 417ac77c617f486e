/*
 * Represents one node of a tree: a name, an id, an isLastNode flag, an optional question count and
 * a list of child nodes of the same type, so a whole tree hangs from its root. Because it is
 * Serializable, a root carries its children with it, provided the list and TreeQuestionCountEntity
 * are serializable too. toString walks the same structure.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

public class KnowledgeTreeEntity implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String nodeName;
    private int nodeId;
    private int isLastNode;
    private TreeQuestionCountEntity countEntity;
    /**
     * Child nodes; nothing here initializes the list, so it stays null until a setter or the full
     * constructor supplies one.
     */
    private List<KnowledgeTreeEntity> childList;

    public KnowledgeTreeEntity() {
    }

    public List<KnowledgeTreeEntity> getChildList() {
        return childList;
    }

    public TreeQuestionCountEntity getCountEntity() {
        return countEntity;
    }

    public int getIsLastNode() {
        return isLastNode;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setChildList(List<KnowledgeTreeEntity> childList) {
        this.childList = childList;
    }

    public void setCountEntity(TreeQuestionCountEntity countEntity) {
        this.countEntity = countEntity;
    }

    public void setIsLastNode(int isLastNode) {
        this.isLastNode = isLastNode;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13890, new Class[]{}, String.class);

        if(patchProxyResult.isSupported){
            return (String)patchProxyResult.result;
        }

        // Recurses through childList, because a list's toString calls each child's toString, so a
        // deep tree prints as one long string; a null list or countEntity prints as null.
        return "KnowledgeTreeEntity{" +
                "nodeName='" + nodeName + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", isLastNode=" + isLastNode +
                ", countEntity=" + countEntity +
                ", childList=" + childList +
                '}';
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up in this node.
     */
    public KnowledgeTreeEntity(String nodeName, int nodeId, int isLastNode, TreeQuestionCountEntity countEntity, List<KnowledgeTreeEntity> childList) {
        this.nodeName = nodeName;
        this.nodeId = nodeId;
        this.isLastNode = isLastNode;
        this.countEntity = countEntity;
        this.childList = childList;
    }
}
