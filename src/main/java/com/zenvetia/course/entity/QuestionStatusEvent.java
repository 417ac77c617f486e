/*
 * Carries the status of an exercise record, built through one of two constructors that fill
 * different sets of fields. The six-argument form sets record id, submit flag, name, exercise
 * type, node id and position. The four-argument form sets node id, done chapter count, exercise
 * type and finish flag. Fields a constructor skips stay 0 or null until a setter fills them.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class QuestionStatusEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int doneChapterCount;
    private String exerciseType;
    /**
     * Both flags are plain int, and no check limits them to 0 or 1.
     */
    private int hasFinish;
    private int hasSubmit;
    private int recordId;
    private int lastLevelNodeId;
    private String recordName;
    private int position;

    /**
     * Leaves doneChapterCount and hasFinish at 0, so a reader cannot tell them from a real 0.
     */
    public QuestionStatusEvent(int recordId, int hasSubmit, String recordName, String exerciseType, int lastLevelNodeId, int position) {
        this.recordId = recordId;
        this.hasSubmit = hasSubmit;
        this.recordName = recordName;
        this.exerciseType = exerciseType;
        this.lastLevelNodeId = lastLevelNodeId;
        this.position = position;
    }

    /**
     * Leaves recordId, hasSubmit and position at 0 and recordName null; the two leading int
     * arguments share a type, so swapping them compiles without error.
     */
    public QuestionStatusEvent(int lastLevelNodeId, int doneChapterCount, String exerciseType, int hasFinish) {
        this.lastLevelNodeId = lastLevelNodeId;
        this.doneChapterCount = doneChapterCount;
        this.exerciseType = exerciseType;
        this.hasFinish = hasFinish;
    }

    public int getDoneChapterCount() {
        return this.doneChapterCount;
    }

    public String getExerciseType() {
        return this.exerciseType;
    }

    public int getHasFinish() {
        return this.hasFinish;
    }

    public int getHasSubmit() {
        return this.hasSubmit;
    }

    public int getLastLevelNodeId() {
        return this.lastLevelNodeId;
    }

    public int getPosition() {
        return this.position;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public void setDoneChapterCount(int doneChapterCount) {
        this.doneChapterCount = doneChapterCount;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setHasFinish(int hasFinish) {
        this.hasFinish = hasFinish;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setLastLevelNodeId(int lastLevelNodeId) {
        this.lastLevelNodeId = lastLevelNodeId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String toString() {
        // Prints all eight fields whichever constructor was used, so the fields it skipped show as
        // 0 or null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20460, new Class[0], String.class);
        if (!result.isSupported) {
            return "QuestionStatusEvent{recordId=" + this.recordId + ", hasSubmit=" + this.hasSubmit + ", recordName='" + this.recordName + '\'' + ", exerciseType='" + this.exerciseType + '\'' + ", lastLevelNodeId=" + this.lastLevelNodeId + ", position=" + this.position + ", doneChapterCount=" + this.doneChapterCount + ", hasFinish=" + this.hasFinish + '}';
        }
        return (String) result.result;
    }
}
