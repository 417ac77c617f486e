/*
 * Copies a group member kick reply from protobuf into plain fields, on top of whatever
 * CommonStateModel provides. Only the first entry of the reply's repeated member id and member
 * name fields is kept. A reply naming several members therefore reduces to one.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

public class GroupMemberKickRespModel extends CommonStateModel {
    private int creator_id;
    private int group_id;
    private int member_id;
    private String member_name;
    private int result_code;

    /**
     * A null reply leaves all fields at zero or null. Otherwise the reply must hold at least one
     * member id and one member name, since index 0 is read from each.
     */
    public GroupMemberKickRespModel(IMGroup.IMGroupMemberKickResp memPrivilegeResp) {
        if (memPrivilegeResp== null) {
            return;
        }
        setCreator_id(memPrivilegeResp.getCreatorId());
        setGroup_id(memPrivilegeResp.getGroupId());
        setMember_id(memPrivilegeResp.getMemberId(0));
        setMember_name(memPrivilegeResp.getMemberName(0));
        setResult_code(memPrivilegeResp.getResultCode());
    }

    public int getCreator_id() {
        return creator_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public int getResult_code() {
        return result_code;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    /**
     * Output like GroupMemberKickRespModel{creator_id=1, group_id=2, member_id=3, member_name='a',
     * result_code=0}, for logging.
     */
    @Override
    public String toString() {
        return "GroupMemberKickRespModel{" +
                "creator_id=" + creator_id +
                ", group_id=" + group_id +
                ", member_id=" + member_id +
                ", member_name='" + member_name + '\'' +
                ", result_code=" + result_code +
                '}';
    }
}
