package com.zenvetia.core.greendao.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province of the address pickers: its area id and name as the gift-address endpoints send them
 * (getAllProvince.action), and its cities once they are loaded.
 */
public class Province implements Serializable {
    private String areaId;
    private String areaName;
    private ArrayList<City> cities = new ArrayList<>();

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

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities == null ? new ArrayList<>() : cities;
    }

    /** Items without an object are skipped; a null array gives an empty list. */
    public static List<Province> parseJSONArray(JSONArray array) {
        List<Province> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) continue;
            Province province = new Province();
            province.setAreaId(item.optString("areaId"));
            province.setAreaName(item.optString("areaName"));
            list.add(province);
        }
        return list;
    }
}
