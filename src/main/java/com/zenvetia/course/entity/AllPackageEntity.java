/*
 * Turns the JSON array of a student's course packages into entities for the package tabs, and
 * carries a selection flag the screen sets itself. parseJSONArray copies four fields from each
 * object; select is never read from JSON, so every parsed entity starts unselected until setSelect
 * is called.
 */
package com.zenvetia.course.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the student's course packages (queryStuAllPackages), as the question bank's package tabs
 * show it; stuPackageStatus is FREEZED, EXPIRED or the normal state.
 */
public class AllPackageEntity {
    private int ordDetailId;
    private String packageName;
    private String projectSecondName;
    private String stuPackageStatus;
    /**
     * Screen state only: false after parsing and changed only through setSelect.
     */
    private boolean select;

    /** Never null; entries that are not objects are skipped. */
    public static List<AllPackageEntity> parseJSONArray(JSONArray array) {
        List<AllPackageEntity> list = new ArrayList<>();
        // A null array gives an empty list rather than null, so callers can iterate without a
        // check.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) {
                continue;
            }
            AllPackageEntity entity = new AllPackageEntity();
            // optInt yields 0 when the key is missing or not a number, so 0 here can mean an
            // absent id.
            entity.ordDetailId = json.optInt("ordDetailId");
            entity.packageName = json.optString("packageName");
            entity.projectSecondName = json.optString("projectSecondName");
            entity.stuPackageStatus = json.optString("stuPackageStatus");
            list.add(entity);
        }
        return list;
    }

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProjectSecondName() {
        return projectSecondName;
    }

    public String getStuPackageStatus() {
        return stuPackageStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
