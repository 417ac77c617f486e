/*
 * Bean for one row of the table that ModuleEntityDao maps. id is the SQLite row key, and the other
 * six fields are the stored columns, in the same order as the Dao's Properties. The Dao's
 * readEntity builds an entity with the no-argument constructor and then its setters; the
 * seven-argument constructor sets every field at once.
 */
package com.zenvetia.core.greendao.dao;

/**
 * One module of a course package (table MODULE_ENTITY), as getModuleList.action returns it
 * (ModuleEntityUtil). packageId is set by CourseDBHelper before saving, so that the modules of a
 * package can be loaded back by it.
 */
public class ModuleEntity {
    /**
     * id is a Long so that null can mean "not inserted yet". The Dao binds no key for a null id,
     * SQLite assigns one, and updateKeyAfterInsert writes it back here.
     */
    private Long id;
    private int moduleId;
    private String moduleType;
    private String moduleName;
    private boolean isPresent;
    /**
     * classIds is a single string rather than a list; its format is whatever the source sent,
     * because the Dao stores and reads it unchanged.
     */
    private String classIds;
    /**
     * packageId is a plain int defaulting to 0, so a module saved without it set lands under
     * package 0.
     */
    private int packageId;

    public ModuleEntity() {
    }

    public ModuleEntity(Long id, int moduleId, String moduleType, String moduleName, boolean isPresent, String classIds, int packageId) {
        this.id = id;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.moduleName = moduleName;
        this.isPresent = isPresent;
        this.classIds = classIds;
        this.packageId = packageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * The getter is named getIsPresent, not isPresent; this is the name the Dao calls when it
     * binds the column as 1 or 0.
     */
    public boolean getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(boolean isPresent) {
        this.isPresent = isPresent;
    }

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }
}
