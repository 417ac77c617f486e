/*
 * Describes one subject in a download list: its id and name, planned and actual download counts,
 * total file size, and a flag for showing selection boxes. equals and hashCode both use only
 * subjectId and subjectName. Two entries that differ only in counts, size or flag therefore
 * compare equal and collapse to one entry in hash-based collections. A patch can replace equals
 * through PatchProxy; hashCode has no such check.
 */
package com.zenvetia.core.greendao.entity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DownloadSubjectEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int subjectId;
    private String subjectName;
    private int preDownloadNum;
    private int downloadNum;
    /**
     * Public and also reachable through getFileAllSize and setFileAllSize, so it can change
     * without going through the setter.
     */
    public long fileAllSize;
    //标识控制子条目是否需要显示复选框下载状态
    public int isShowSelect;

    @Override
    public boolean equals(@Nullable Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 13838, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof DownloadSubjectEntity) {
            DownloadSubjectEntity tmp = (DownloadSubjectEntity) obj;
            // Both the id and the name must match. Download counts, size and isShowSelect play no
            // part in the result.
            if (tmp.subjectId == subjectId && tmp.subjectName.equals(subjectName)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes. Example: id 5
        // with a null name gives 31 * 5 + 0 = 155. A non-null name adds its String hash instead of
        // 0.
        return 31 * subjectId + (subjectName != null ? subjectName.hashCode() : 0);
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public long getFileAllSize() {
        return fileAllSize;
    }

    public int getPreDownloadNum() {
        return preDownloadNum;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public void setFileAllSize(long fileAllSize) {
        this.fileAllSize = fileAllSize;
    }

    public void setPreDownloadNum(int preDownloadNum) {
        this.preDownloadNum = preDownloadNum;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

}
