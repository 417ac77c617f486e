/*
 * Holds one consult's ids, teacher and state, filled by one constructor per source: the
 * create-consult JSON, the server's state reply, the queue notice, or a copy of another model.
 * Subclasses fill the same protected fields from their own notices, so every source ends up as
 * this type. Fields that a source lacks keep Java's defaults, 0 for ints and null for strings.
 */
package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.message.im.consult.ConsultStatus;

import org.json.JSONObject;

/**
 * One consult session as ConsultManager keeps it: order, consult, service, the teacher serving it,
 * its state (a ConsultStatus ordinal) and queue position. Built from the create-consult reply, the
 * IM server's state reply and its queue/transfer notices.
 */
public class ConsultInfoModel extends BaseModel implements java.io.Serializable {
    protected int orderId;
    protected int consultId;
    protected int type;
    protected int service;
    protected int studentId;
    protected int teacherId;
    protected String teacherName;
    protected String teacherPortrait;
    protected int teacherIdentity;
    protected int mQueueCnt;
    protected int robotConsultId;
    /**
     * Of the constructors here only the copy sets closeType; every other path leaves it 0.
     */
    protected int closeType;
    protected String script;

    public ConsultInfoModel() {
    }

    /** The create-consult reply: the consult's state and, when a teacher took it, the teacher. */
    public ConsultInfoModel(JSONObject json) {
        // A null reply gives a model with every field at its default, so the caller gets an object
        // rather than an exception.
        if (json == null) {
            return;
        }
        // optInt and optString do not throw on a missing key: a reply without a teacher leaves
        // teacherId 0 and the teacher strings empty.
        orderId = json.optInt("orderId");
        consultId = json.optInt("consultId");
        type = json.optInt("type");
        service = json.optInt("service");
        studentId = json.optInt("studentId");
        teacherId = json.optInt("teacherId");
        teacherName = json.optString("teacherName");
        teacherPortrait = json.optString("teacherPortrait");
        teacherIdentity = json.optInt("teacherIdentity");
        mQueueCnt = json.optInt("queueCnt");
        robotConsultId = json.optInt("robotConsultId");
        script = json.optString("script");
    }

    /** The IM server's state reply: state 2 is consulting, 3 is queueing. */
    public ConsultInfoModel(StudentConsultModel model) {
        // There is no null check, so the model must be non-null. Teacher name, portrait, robot
        // consult id and script are not read from this reply and stay null or 0.
        orderId = model.getOrderId();
        consultId = model.getConsultId();
        service = model.getService();
        studentId = model.getStudentId();
        teacherId = model.getTeacherId();
        teacherIdentity = model.getTeacherIdentity();
        mQueueCnt = model.getQueue_cnt();
        // State 2 gives CONSULT_NORMAL.ordinal() and 3 gives CONSULT_IN_QUEUE.ordinal(); any other
        // value, such as 0 or 4, gives CONSULT_UNKNOWN.ordinal().
        type = model.getState() == 2 ? ConsultStatus.CONSULT_NORMAL.ordinal()
                : model.getState() == 3 ? ConsultStatus.CONSULT_IN_QUEUE.ordinal() : ConsultStatus.CONSULT_UNKNOWN.ordinal();
    }

    /**
     * A queue notice fills only the order, queue count and service. consultId and the teacher
     * fields stay unset, and the state is set to in-queue whatever else the notice holds.
     */
    public ConsultInfoModel(IMConsult.IMConsultQueueInfoNotify notify) {
        orderId = notify.getOrderId();
        mQueueCnt = notify.getQueueCnt();
        service = notify.getService();
        type = ConsultStatus.CONSULT_IN_QUEUE.ordinal();
    }

    /** A copy (a transfer becomes the open consult). */
    public ConsultInfoModel(ConsultInfoModel other) {
        // Copies all thirteen fields; the strings are shared references to immutable objects.
        // Passing a subclass such as ConsultTransferNotifyModel yields a plain ConsultInfoModel
        // with the same values.
        orderId = other.orderId;
        consultId = other.consultId;
        type = other.type;
        service = other.service;
        studentId = other.studentId;
        teacherId = other.teacherId;
        teacherName = other.teacherName;
        teacherPortrait = other.teacherPortrait;
        teacherIdentity = other.teacherIdentity;
        mQueueCnt = other.mQueueCnt;
        robotConsultId = other.robotConsultId;
        closeType = other.closeType;
        script = other.script;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getConsultId() {
        return consultId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getStudentId() {
        return studentId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPortrait() {
        return teacherPortrait;
    }

    public void setTeacherPortrait(String teacherPortrait) {
        this.teacherPortrait = teacherPortrait;
    }

    public int getTeacherIdentity() {
        return teacherIdentity;
    }

    public int getmQueueCnt() {
        return mQueueCnt;
    }

    public int getRobotConsultId() {
        return robotConsultId;
    }

    public int getCloseType() {
        return closeType;
    }

    public String getScript() {
        return script;
    }

    @Override
    public String toString() {
        // getSimpleName() names the runtime class, so a subclass logs under its own name.
        return getClass().getSimpleName() + "{orderId=" + orderId + ", consultId=" + consultId + ", type=" + type
                + ", service=" + service + ", teacherId=" + teacherId + ", teacherName=" + teacherName
                + ", teacherIdentity=" + teacherIdentity + ", queueCnt=" + mQueueCnt + ", robotConsultId=" + robotConsultId
                + ", closeType=" + closeType + "}";
    }
}
