package com.zenvetia.core.greendao.imentity;

/**
 * Row of the GROUP_BULLETIN_ENTITY table (greenDAO entity); the columns follow its Dao's Properties.
 */
public class GroupBulletinEntity implements java.io.Serializable, com.zenvetia.core.IKeepEntity {

    private Long id;
    private long groupId;
    private int updateId;
    private String updateTime;
    private String content;
    private int flag;
    private String remark;

    public GroupBulletinEntity() {
    }

    public GroupBulletinEntity(Long id, long groupId, int updateId, String updateTime, String content, int flag, String remark) {
        this.id = id;
        this.groupId = groupId;
        this.updateId = updateId;
        this.updateTime = updateTime;
        this.content = content;
        this.flag = flag;
        this.remark = remark;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public int getUpdateId() { return updateId; }
    public void setUpdateId(int updateId) { this.updateId = updateId; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
