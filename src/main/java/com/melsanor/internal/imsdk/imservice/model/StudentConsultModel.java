/*
 * Holds one student's consultation state as sent in a state-query protobuf response. The
 * constructor copies each field of IMConsultStudentGetStateResp into plain int fields, except the
 * general state, which it stores through the inherited setState. Getters and setters then expose
 * the copied values, and toString prints them after the parent's own text.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;

/**
 * Extends CommonStateModel so that the response's general state is held by the parent class, not
 * by a field declared here.
 */
public class StudentConsultModel extends CommonStateModel {

    /**
     * 学员用户id
     */
    private int studentId;

    /**
     * 订单号
     */
    private int orderId;

    /**
     * 咨询工单
     */
    private int consultId;

    /**
     * 当前咨询负责老师id
     */
    private int teacherId;

    /**
     * 当前咨询负责老师身份
     */
    private int teacherIdentity;

    /**
     * 咨询类型
     */
    private int type;

    /**
     * 服务状态
     */
    private int service;

    /**
     * 当前咨询状态
     */
    private int consultStatus;

    /**
     * 当前排队人数
     */
    private int queue_cnt;


    /**
     * 获取咨询工单
     */
    public int getConsultId() {
        return consultId;
    }

    /**
     * 获取当前用户咨询状态
     */
    public int getConsultStatus() {
        return consultStatus;
    }

    /**
     * 获取订单号
     */
    public int getOrderId() {
        return orderId;
    }

    /**
     * 获取当前排队的人数
     */
    public int getQueue_cnt() {
        return queue_cnt;
    }

    /**
     * 获取服务状态
     */
    public int getService() {
        return service;
    }

    /**
     * 获取学员用户id
     */
    public int getStudentId() {
        return studentId;
    }

    /**
     * 获取咨询老师id
     */
    public int getTeacherId() {
        return teacherId;
    }

    /**
     * 获取老师身份
     */
    public int getTeacherIdentity() {
        return teacherIdentity;
    }

    /**
     * 获取咨询类型
     */
    public int getType() {
        return type;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public void setConsultStatus(int consultStatus) {
        this.consultStatus = consultStatus;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setQueue_cnt(int queue_cnt) {
        this.queue_cnt = queue_cnt;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherIdentity(int teacherIdentity) {
        this.teacherIdentity = teacherIdentity;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null response returns early and leaves every field here at 0, so the caller gets an
     * all-zero model rather than an exception.
     */
    public StudentConsultModel(IMConsult.IMConsultStudentGetStateResp getStateResp) {
        super();
        if (getStateResp == null) {
            return;
        }

        // Teacher id and identity come from the response's consult-teacher fields, and type comes
        // from its consult-type field.
        this.studentId = getStateResp.getStudentId();
        this.orderId = getStateResp.getOrderId();
        this.consultId = getStateResp.getConsultId();
        this.teacherId = getStateResp.getConsultTeacherId();
        this.teacherIdentity = getStateResp.getConsultTeacherIdentity();
        this.type = getStateResp.getConsultType();

        // The state goes through the parent's setter, so it lives in CommonStateModel alongside
        // whatever else that class keeps.
        this.setState(getStateResp.getState());

        this.service = getStateResp.getService();
        this.consultStatus = getStateResp.getConsultStatus();
        this.queue_cnt = getStateResp.getQueueCnt();
    }

    @Override
    public String toString() {
        // The parent's toString output comes first, and queue_cnt is printed before consultStatus,
        // which is not the order the fields are declared in.
        return "StudentConsultModel{" +
                super.toString() +
                ", studentId=" + studentId +
                ", orderId=" + orderId +
                ", consultId=" + consultId +
                ", teacherId=" + teacherId +
                ", teacherIdentity=" + teacherIdentity +
                ", type=" + type +
                ", service=" + service +
                ", queue_cnt=" + queue_cnt +
                ", consultStatus=" + consultStatus +
                '}';
    }
}
