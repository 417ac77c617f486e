/*
 * Parses a JSON array of objects with packageId and secProjName into SecProjectInfo beans.
 * parseProjects walks the array and passes each element to parseProject, which reads both fields
 * with the lenient opt getters of org.json.
 */
package app.project;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecProjectInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * packageId : 0
     * secProjName : string
     */

    private Integer packageId;
    private String secProjName;

    public static List<SecProjectInfo> parseProjects(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 37080, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<SecProjectInfo>) result.result;
        }

        // A null or empty array gives null rather than an empty list, so callers must check for
        // null.
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        List<SecProjectInfo> secProjectInfoList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // An element that is not an object yields a null entry, so list positions still match
            // array positions.
            secProjectInfoList.add(parseProject(jsonArray.optJSONObject(i)));
        }
        return secProjectInfoList;
    }

    private static SecProjectInfo parseProject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 37081, new Class[]{JSONObject.class}, SecProjectInfo.class);
        if (result.isSupported) {
            return (SecProjectInfo) result.result;
        }

        if (jsonObject == null) {
            return null;
        }
        SecProjectInfo info = new SecProjectInfo();
        // Missing keys fall back to 0 and an empty string, so packageId is never null after
        // parsing.
        info.setPackageId(jsonObject.optInt("packageId"));
        info.setSecProjName(jsonObject.optString("secProjName"));
        return info;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public String getSecProjName() {
        return secProjName;
    }

    public void setSecProjName(String secProjName) {
        this.secProjName = secProjName;
    }
}
