package com.zenvetia.course.entity;

/**
 * A course package of the student in the collected-questions screen (read with Gson): its order
 * detail id, name and state (FREEZED, EXPIRED or normal).
 */
public class PackageInfoEntity {
    private int ordDetailId;
    private String packageName;
    private String stuPackageStatus;

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStuPackageStatus() {
        return stuPackageStatus;
    }
}
