// Stand-in for Meituan Robust's Patch (hot-patch library, not served): the description of one
// patch file that a PatchManipulate hands to the PatchExecutor.
package com.meituan.robust;

public class Patch {
    private String name;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getTempPath() { return tempPath; }
    public void setTempPath(String tempPath) { this.tempPath = tempPath; }
    public String getPatchesInfoImplClassFullName() { return patchesInfoImplClassFullName; }
    public void setPatchesInfoImplClassFullName(String name) { this.patchesInfoImplClassFullName = name; }
}
