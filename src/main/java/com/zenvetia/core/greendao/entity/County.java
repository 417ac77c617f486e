/*
 * Serializable holder of one area id and name, filled by City.parseJSONArray when a city carries
 * counties.
 */
package com.zenvetia.core.greendao.entity;

import java.io.Serializable;

/** A county of a city in the address pickers. */
public class County implements Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
