package com.zenvetia.core.greendao.imentity;

/**
 * Row of the GROUP_BULLETIN_ENTITY table (greenDAO entity); the columns follow its Dao's Properties.
 */
public class GroupBulletinEntity implements java.io.Serializable, com.zenvetia.core.IKeepEntity {

    private Long id;
    private String updateTime;
    private String content;
    private String remark;

    public GroupBulletinEntity() {
    }

    public GroupBulletinEntity(Long id, String updateTime, String content, String remark) {
        this.id = id;
        this.updateTime = updateTime;
        this.content = content;
        this.remark = remark;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
